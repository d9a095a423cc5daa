/*
 * Connects JdyblActivity's view fields to views in a source by id, and routes clicks on selected
 * views to the activity's onViewClicked method. bind works through the ids in one pass with a
 * single reused local view variable. Each id is looked up, cast to the field's declared type and
 * stored, and a clickable id gets its listener before the variable moves on. unbind later sets
 * every field bound here back to null so the activity stops holding those views, while the click
 * listeners stay attached to the views themselves.
 */
package com.callator.myapplication.ui.jdybl;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.callator.myapplication.R;

/**
 * The bound on T lets the binder serve JdyblActivity or any subclass of it. Because it writes
 * fields straight into the instance from another class, those fields cannot be private.
 */
public class JdyblActivity$$ViewBinder<T extends com.callator.myapplication.ui.jdybl.JdyblActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is passed unchanged to the finder on every lookup, so the finder decides how each id is
   * resolved against it. target is final because the click listeners below capture it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error quoting this description when the id is missing, so the
    // description names both the field and the click method. The castView call right after names
    // only the field, because a wrong view type concerns only the field.
    view = finder.findRequiredView(source, R.id.go_back, "field 'goBack' and method 'onViewClicked'");
    target.goBack = finder.castView(view, R.id.go_back, "field 'goBack'");
    // The listener has to be attached here, before the next lookup reassigns view; moving this
    // call down would hook the click to the title view instead of goBack.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    // From title up to relProgress these are plain field bindings. A missing id or a view that
    // cannot be cast stops the whole bind at that point, leaving every later field null.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.cancle_button, "field 'cancleButton'");
    target.cancleButton = finder.castView(view, R.id.cancle_button, "field 'cancleButton'");
    view = finder.findRequiredView(source, R.id.hea, "field 'hea'");
    target.hea = finder.castView(view, R.id.hea, "field 'hea'");
    view = finder.findRequiredView(source, R.id.district, "field 'district'");
    target.district = finder.castView(view, R.id.district, "field 'district'");
    view = finder.findRequiredView(source, R.id.company, "field 'company'");
    target.company = finder.castView(view, R.id.company, "field 'company'");
    view = finder.findRequiredView(source, R.id.month_te, "field 'monthTe'");
    target.monthTe = finder.castView(view, R.id.month_te, "field 'monthTe'");
    view = finder.findRequiredView(source, R.id.te_month, "field 'teMonth'");
    target.teMonth = finder.castView(view, R.id.te_month, "field 'teMonth'");
    view = finder.findRequiredView(source, R.id.rel_month, "field 'relMonth'");
    target.relMonth = finder.castView(view, R.id.rel_month, "field 'relMonth'");
    view = finder.findRequiredView(source, R.id.ed_progress, "field 'edProgress'");
    target.edProgress = finder.castView(view, R.id.ed_progress, "field 'edProgress'");
    // relProgress gets the same click routing as goBack, while edProgress just above is bound
    // without any listener.
    view = finder.findRequiredView(source, R.id.rel_progress, "field 'relProgress' and method 'onViewClicked'");
    target.relProgress = finder.castView(view, R.id.rel_progress, "field 'relProgress'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    // The run from xmztzTe to bcwclc binds fields only. castView takes its target type from the
    // assignment, so each view is cast to whatever type the matching JdyblActivity field declares.
    view = finder.findRequiredView(source, R.id.xmztz_te, "field 'xmztzTe'");
    target.xmztzTe = finder.castView(view, R.id.xmztz_te, "field 'xmztzTe'");
    view = finder.findRequiredView(source, R.id.bndjhwctz, "field 'bndjhwctz'");
    target.bndjhwctz = finder.castView(view, R.id.bndjhwctz, "field 'bndjhwctz'");
    view = finder.findRequiredView(source, R.id.zncljwctz, "field 'zncljwctz'");
    target.zncljwctz = finder.castView(view, R.id.zncljwctz, "field 'zncljwctz'");
    view = finder.findRequiredView(source, R.id.zkgljwctz, "field 'zkgljwctz'");
    target.zkgljwctz = finder.castView(view, R.id.zkgljwctz, "field 'zkgljwctz'");
    view = finder.findRequiredView(source, R.id.ed_sqzycgs, "field 'edSqzycgs'");
    target.edSqzycgs = finder.castView(view, R.id.ed_sqzycgs, "field 'edSqzycgs'");
    view = finder.findRequiredView(source, R.id.ed_sqsbsn, "field 'edSqsbsn'");
    target.edSqsbsn = finder.castView(view, R.id.ed_sqsbsn, "field 'edSqsbsn'");
    view = finder.findRequiredView(source, R.id.ed_bfzycgs, "field 'edBfzycgs'");
    target.edBfzycgs = finder.castView(view, R.id.ed_bfzycgs, "field 'edBfzycgs'");
    view = finder.findRequiredView(source, R.id.ed_bfsbsn, "field 'edBfsbsn'");
    target.edBfsbsn = finder.castView(view, R.id.ed_bfsbsn, "field 'edBfsbsn'");
    view = finder.findRequiredView(source, R.id.jslc_te, "field 'jslcTe'");
    target.jslcTe = finder.castView(view, R.id.jslc_te, "field 'jslcTe'");
    view = finder.findRequiredView(source, R.id.zkgljwclc, "field 'zkgljwclc'");
    target.zkgljwclc = finder.castView(view, R.id.zkgljwclc, "field 'zkgljwclc'");
    view = finder.findRequiredView(source, R.id.zncljwclc, "field 'zncljwclc'");
    target.zncljwclc = finder.castView(view, R.id.zncljwclc, "field 'zncljwclc'");
    view = finder.findRequiredView(source, R.id.bcwclc, "field 'bcwclc'");
    target.bcwclc = finder.castView(view, R.id.bcwclc, "field 'bcwclc'");
    view = finder.findRequiredView(source, R.id.new_cd_layout, "field 'newCdLayout'");
    target.newCdLayout = finder.castView(view, R.id.new_cd_layout, "field 'newCdLayout'");
    view = finder.findRequiredView(source, R.id.explain_et, "field 'explainEt'");
    target.explainEt = finder.castView(view, R.id.explain_et, "field 'explainEt'");
    // gcjzBu sends its clicks to the same onViewClicked as every other wired view, so the activity
    // gets one entry point and must look at the passed view to react per button.
    view = finder.findRequiredView(source, R.id.gcjz_bu, "field 'gcjzBu' and method 'onViewClicked'");
    target.gcjzBu = finder.castView(view, R.id.gcjz_bu, "field 'gcjzBu'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    // caiJiPictureAddGrid and zjLay are plain bindings sitting between the clickable gcjzBu and
    // the run of clickable views that follows.
    view = finder.findRequiredView(source, R.id.cai_ji_picture_add_grid, "field 'caiJiPictureAddGrid'");
    target.caiJiPictureAddGrid = finder.castView(view, R.id.cai_ji_picture_add_grid, "field 'caiJiPictureAddGrid'");
    view = finder.findRequiredView(source, R.id.zj_lay, "field 'zjLay'");
    target.zjLay = finder.castView(view, R.id.zj_lay, "field 'zjLay'");
    // The six views from shigongqian to shigonghoude each get their own debounced listener object,
    // and all six call the same method with their own view as the argument.
    view = finder.findRequiredView(source, R.id.shigongqian, "field 'shigongqian' and method 'onViewClicked'");
    target.shigongqian = finder.castView(view, R.id.shigongqian, "field 'shigongqian'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.shigongqiande, "field 'shigongqiande' and method 'onViewClicked'");
    target.shigongqiande = finder.castView(view, R.id.shigongqiande, "field 'shigongqiande'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.shigongzhong, "field 'shigongzhong' and method 'onViewClicked'");
    target.shigongzhong = finder.castView(view, R.id.shigongzhong, "field 'shigongzhong'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.shigongzhongde, "field 'shigongzhongde' and method 'onViewClicked'");
    target.shigongzhongde = finder.castView(view, R.id.shigongzhongde, "field 'shigongzhongde'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.shigonghou, "field 'shigonghou' and method 'onViewClicked'");
    target.shigonghou = finder.castView(view, R.id.shigonghou, "field 'shigonghou'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.shigonghoude, "field 'shigonghoude' and method 'onViewClicked'");
    target.shigonghoude = finder.castView(view, R.id.shigonghoude, "field 'shigonghoude'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    // wgLay through gps are field-only bindings with no listeners attached.
    view = finder.findRequiredView(source, R.id.wg_lay, "field 'wgLay'");
    target.wgLay = finder.castView(view, R.id.wg_lay, "field 'wgLay'");
    view = finder.findRequiredView(source, R.id.tttt, "field 'tttt'");
    target.tttt = finder.castView(view, R.id.tttt, "field 'tttt'");
    view = finder.findRequiredView(source, R.id.location, "field 'location'");
    target.location = finder.castView(view, R.id.location, "field 'location'");
    view = finder.findRequiredView(source, R.id.sx, "field 'sx'");
    target.sx = finder.castView(view, R.id.sx, "field 'sx'");
    view = finder.findRequiredView(source, R.id.no_bridge_fw, "field 'noBridgeFw'");
    target.noBridgeFw = finder.castView(view, R.id.no_bridge_fw, "field 'noBridgeFw'");
    view = finder.findRequiredView(source, R.id.is_bridge_fw, "field 'isBridgeFw'");
    target.isBridgeFw = finder.castView(view, R.id.is_bridge_fw, "field 'isBridgeFw'");
    view = finder.findRequiredView(source, R.id.sssss, "field 'sssss'");
    target.sssss = finder.castView(view, R.id.sssss, "field 'sssss'");
    view = finder.findRequiredView(source, R.id.gps, "field 'gps'");
    target.gps = finder.castView(view, R.id.gps, "field 'gps'");
    // add is the last clickable view, and its listener is attached before view is reused for the
    // scroll view lookup.
    view = finder.findRequiredView(source, R.id.add, "field 'add' and method 'onViewClicked'");
    target.add = finder.castView(view, R.id.add, "field 'add'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    // The last three lookups are field-only. Since switch2 is the final field bound, a failure at
    // any earlier id leaves it null.
    view = finder.findRequiredView(source, R.id.activity_disease_new_scrollview, "field 'activityDiseaseNewScrollview'");
    target.activityDiseaseNewScrollview = finder.castView(view, R.id.activity_disease_new_scrollview, "field 'activityDiseaseNewScrollview'");
    view = finder.findRequiredView(source, R.id.lay_rel, "field 'layRel'");
    target.layRel = finder.castView(view, R.id.lay_rel, "field 'layRel'");
    view = finder.findRequiredView(source, R.id.switch2, "field 'switch2'");
    target.switch2 = finder.castView(view, R.id.switch2, "field 'switch2'");
  }

  /**
   * Fields are cleared in the same order bind set them, one assignment per bound field. A field
   * added to bind needs a matching null here, or the activity keeps a reference to that view.
   */
  @Override public void unbind(T target) {
    target.goBack = null;
    target.title = null;
    target.cancleButton = null;
    target.hea = null;
    target.district = null;
    target.company = null;
    target.monthTe = null;
    target.teMonth = null;
    target.relMonth = null;
    target.edProgress = null;
    target.relProgress = null;
    target.xmztzTe = null;
    target.bndjhwctz = null;
    target.zncljwctz = null;
    target.zkgljwctz = null;
    target.edSqzycgs = null;
    target.edSqsbsn = null;
    target.edBfzycgs = null;
    target.edBfsbsn = null;
    target.jslcTe = null;
    target.zkgljwclc = null;
    target.zncljwclc = null;
    target.bcwclc = null;
    target.newCdLayout = null;
    target.explainEt = null;
    target.gcjzBu = null;
    target.caiJiPictureAddGrid = null;
    target.zjLay = null;
    target.shigongqian = null;
    target.shigongqiande = null;
    target.shigongzhong = null;
    target.shigongzhongde = null;
    target.shigonghou = null;
    target.shigonghoude = null;
    target.wgLay = null;
    target.tttt = null;
    target.location = null;
    target.sx = null;
    target.noBridgeFw = null;
    target.isBridgeFw = null;
    target.sssss = null;
    target.gps = null;
    target.add = null;
    target.activityDiseaseNewScrollview = null;
    target.layRel = null;
    target.switch2 = null;
  }
}
