/*
 * Wires each of DyhcActivity's 93 annotated view fields to its view and sends three clicks to
 * onViewClicked. bind looks up every id in the source through the Finder, checks the view against
 * the field's declared type and assigns it, so it must run once the layout is set; the activity
 * calls ButterKnife.bind(this) right after setContentView. Three of the lookups also get a
 * debouncing click listener that forwards to onViewClicked, which branches on the view id to
 * finish, open the web list or save. unbind nulls the same 93 fields.
 */
package com.callator.myapplication.ui.dyhc;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.callator.myapplication.R;

/**
 * Typed on the activity so bind and unbind can write its fields directly, without reflection; for
 * that the fields must not be private.
 */
public class DyhcActivity$$ViewBinder<T extends com.callator.myapplication.ui.dyhc.DyhcActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs the lookups in a fixed order. The first id missing from the layout stops binding with
   * ButterKnife's IllegalStateException, whose message quotes the description string passed in,
   * and every field after it stays null.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local serves every lookup; each listener is attached to the view just found, before the
    // next lookup overwrites the variable.
    View view;
    // The description names both the field and the method because this view gets both; the string
    // only feeds the error message.
    view = finder.findRequiredView(source, R.id.go_back, "field 'goBack' and method 'onViewClicked'");
    // castView checks the found view against the field's type, LinearLayout here, and throws with
    // a message naming the field if the layout holds another class.
    target.goBack = finder.castView(view, R.id.go_back, "field 'goBack'");
    // DebouncingOnClickListener ignores clicks that arrive while an earlier debounced click is
    // still being handled, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view; onViewClicked switches on its id, so the same forwarding body
        // serves all three listeners.
        target.onViewClicked(p0);
      }
    });
    // From here most bindings are plain: lookup, type check and assignment, with no listener.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    // hea is a RelativeLayout field, so the view under this id must be one, or castView fails.
    view = finder.findRequiredView(source, R.id.hea, "field 'hea'");
    target.hea = finder.castView(view, R.id.hea, "field 'hea'");
    view = finder.findRequiredView(source, R.id.district_te, "field 'districtTe'");
    target.districtTe = finder.castView(view, R.id.district_te, "field 'districtTe'");
    view = finder.findRequiredView(source, R.id.month_te, "field 'monthTe'");
    target.monthTe = finder.castView(view, R.id.month_te, "field 'monthTe'");
    view = finder.findRequiredView(source, R.id.rwzlc_te, "field 'rwzlcTe'");
    target.rwzlcTe = finder.castView(view, R.id.rwzlc_te, "field 'rwzlcTe'");
    view = finder.findRequiredView(source, R.id.rklc_te, "field 'rklcTe'");
    target.rklcTe = finder.castView(view, R.id.rklc_te, "field 'rklcTe'");
    view = finder.findRequiredView(source, R.id.sjjhlc_te, "field 'sjjhlcTe'");
    target.sjjhlcTe = finder.castView(view, R.id.sjjhlc_te, "field 'sjjhlcTe'");
    // sjjhlcSr is an EditText; the save path reads its text, so this binding has to succeed before
    // any save click can work.
    view = finder.findRequiredView(source, R.id.sjjhlc_sr, "field 'sjjhlcSr'");
    target.sjjhlcSr = finder.castView(view, R.id.sjjhlc_sr, "field 'sjjhlcSr'");
    view = finder.findRequiredView(source, R.id.gth_img, "field 'gthImg'");
    target.gthImg = finder.castView(view, R.id.gth_img, "field 'gthImg'");
    view = finder.findRequiredView(source, R.id.sm_img, "field 'smImg'");
    target.smImg = finder.castView(view, R.id.sm_img, "field 'smImg'");
    view = finder.findRequiredView(source, R.id.gxqlc_te, "field 'gxqlcTe'");
    target.gxqlcTe = finder.castView(view, R.id.gxqlc_te, "field 'gxqlcTe'");
    // The view must be the app's NoScroolRecyclerView class; the activity later gives it a linear
    // layout manager and an adapter over its county list.
    view = finder.findRequiredView(source, R.id.rcyh_recycle, "field 'rcyhRecycle'");
    target.rcyhRecycle = finder.castView(view, R.id.rcyh_recycle, "field 'rcyhRecycle'");
    view = finder.findRequiredView(source, R.id.glxlc_te, "field 'glxlcTe'");
    target.glxlcTe = finder.castView(view, R.id.glxlc_te, "field 'glxlcTe'");
    view = finder.findRequiredView(source, R.id.stl_name, "field 'stlName'");
    target.stlName = finder.castView(view, R.id.stl_name, "field 'stlName'");
    // Each switch group binds a name label, a switch, a layout and a remark field; the activity
    // pairs the switch with the remark EditText, not the layout, when it installs the check
    // listener.
    view = finder.findRequiredView(source, R.id.stl_switch, "field 'stlSwitch'");
    target.stlSwitch = finder.castView(view, R.id.stl_switch, "field 'stlSwitch'");
    view = finder.findRequiredView(source, R.id.stl_lay, "field 'stlLay'");
    target.stlLay = finder.castView(view, R.id.stl_lay, "field 'stlLay'");
    view = finder.findRequiredView(source, R.id.stl_sr, "field 'stlSr'");
    target.stlSr = finder.castView(view, R.id.stl_sr, "field 'stlSr'");
    view = finder.findRequiredView(source, R.id.dlyh_name, "field 'dlyhName'");
    target.dlyhName = finder.castView(view, R.id.dlyh_name, "field 'dlyhName'");
    view = finder.findRequiredView(source, R.id.dlyh_switch, "field 'dlyhSwitch'");
    target.dlyhSwitch = finder.castView(view, R.id.dlyh_switch, "field 'dlyhSwitch'");
    view = finder.findRequiredView(source, R.id.dlyh_lay, "field 'dlyhLay'");
    target.dlyhLay = finder.castView(view, R.id.dlyh_lay, "field 'dlyhLay'");
    view = finder.findRequiredView(source, R.id.dlyh_sr, "field 'dlyhSr'");
    target.dlyhSr = finder.castView(view, R.id.dlyh_sr, "field 'dlyhSr'");
    view = finder.findRequiredView(source, R.id.dgs_name, "field 'dgsName'");
    target.dgsName = finder.castView(view, R.id.dgs_name, "field 'dgsName'");
    // The id here is dsg_switch while the rest of its group uses dgs; lookup is by id alone, so
    // the id has to match the layout exactly as written.
    view = finder.findRequiredView(source, R.id.dsg_switch, "field 'dsgSwitch'");
    target.dsgSwitch = finder.castView(view, R.id.dsg_switch, "field 'dsgSwitch'");
    view = finder.findRequiredView(source, R.id.dgs_lay, "field 'dgsLay'");
    target.dgsLay = finder.castView(view, R.id.dgs_lay, "field 'dgsLay'");
    view = finder.findRequiredView(source, R.id.dgs_sr, "field 'dgsSr'");
    target.dgsSr = finder.castView(view, R.id.dgs_sr, "field 'dgsSr'");
    view = finder.findRequiredView(source, R.id.cyy_name, "field 'cyyName'");
    target.cyyName = finder.castView(view, R.id.cyy_name, "field 'cyyName'");
    view = finder.findRequiredView(source, R.id.cyy_switch, "field 'cyySwitch'");
    target.cyySwitch = finder.castView(view, R.id.cyy_switch, "field 'cyySwitch'");
    view = finder.findRequiredView(source, R.id.cyy_lay, "field 'cyyLay'");
    target.cyyLay = finder.castView(view, R.id.cyy_lay, "field 'cyyLay'");
    view = finder.findRequiredView(source, R.id.cyy_sr, "field 'cyySr'");
    target.cyySr = finder.castView(view, R.id.cyy_sr, "field 'cyySr'");
    view = finder.findRequiredView(source, R.id.wqgz_name, "field 'wqgzName'");
    target.wqgzName = finder.castView(view, R.id.wqgz_name, "field 'wqgzName'");
    view = finder.findRequiredView(source, R.id.wqgz_switch, "field 'wqgzSwitch'");
    target.wqgzSwitch = finder.castView(view, R.id.wqgz_switch, "field 'wqgzSwitch'");
    view = finder.findRequiredView(source, R.id.wqgz_lay, "field 'wqgzLay'");
    target.wqgzLay = finder.castView(view, R.id.wqgz_lay, "field 'wqgzLay'");
    view = finder.findRequiredView(source, R.id.wqgz_sr, "field 'wqgzSr'");
    target.wqgzSr = finder.castView(view, R.id.wqgz_sr, "field 'wqgzSr'");
    // The tzgm and wctzjz blocks each bind a value label, an image and a _js text view next to an
    // editable amount and a remark.
    view = finder.findRequiredView(source, R.id.tzgm_te, "field 'tzgmTe'");
    target.tzgmTe = finder.castView(view, R.id.tzgm_te, "field 'tzgmTe'");
    view = finder.findRequiredView(source, R.id.sgtzzj_te, "field 'sgtzzjTe'");
    target.sgtzzjTe = finder.castView(view, R.id.sgtzzj_te, "field 'sgtzzjTe'");
    view = finder.findRequiredView(source, R.id.sjsgtzzj_te, "field 'sjsgtzzjTe'");
    target.sjsgtzzjTe = finder.castView(view, R.id.sjsgtzzj_te, "field 'sjsgtzzjTe'");
    view = finder.findRequiredView(source, R.id.sjsgtzzj_sr, "field 'sjsgtzzjSr'");
    target.sjsgtzzjSr = finder.castView(view, R.id.sjsgtzzj_sr, "field 'sjsgtzzjSr'");
    view = finder.findRequiredView(source, R.id.tzgm_img, "field 'tzgmImg'");
    target.tzgmImg = finder.castView(view, R.id.tzgm_img, "field 'tzgmImg'");
    view = finder.findRequiredView(source, R.id.tzgm_js, "field 'tzgmJs'");
    target.tzgmJs = finder.castView(view, R.id.tzgm_js, "field 'tzgmJs'");
    view = finder.findRequiredView(source, R.id.sjsgtzzj_bz, "field 'sjsgtzzjBz'");
    target.sjsgtzzjBz = finder.castView(view, R.id.sjsgtzzj_bz, "field 'sjsgtzzjBz'");
    view = finder.findRequiredView(source, R.id.qqgzjz_te, "field 'qqgzjzTe'");
    target.qqgzjzTe = finder.castView(view, R.id.qqgzjz_te, "field 'qqgzjzTe'");
    view = finder.findRequiredView(source, R.id.fasj_name, "field 'fasjName'");
    target.fasjName = finder.castView(view, R.id.fasj_name, "field 'fasjName'");
    view = finder.findRequiredView(source, R.id.fasj_switch, "field 'fasjSwitch'");
    target.fasjSwitch = finder.castView(view, R.id.fasj_switch, "field 'fasjSwitch'");
    // In this group and the sgtsj group the third view comes from an id ending in _te but goes
    // into a LinearLayout field; castView accepts it only if that view really is a LinearLayout.
    view = finder.findRequiredView(source, R.id.fasj_te, "field 'fasjTe'");
    target.fasjTe = finder.castView(view, R.id.fasj_te, "field 'fasjTe'");
    view = finder.findRequiredView(source, R.id.fasj_sr, "field 'fasjSr'");
    target.fasjSr = finder.castView(view, R.id.fasj_sr, "field 'fasjSr'");
    view = finder.findRequiredView(source, R.id.ztb_name, "field 'ztbName'");
    target.ztbName = finder.castView(view, R.id.ztb_name, "field 'ztbName'");
    view = finder.findRequiredView(source, R.id.ztb_switch, "field 'ztbSwitch'");
    target.ztbSwitch = finder.castView(view, R.id.ztb_switch, "field 'ztbSwitch'");
    view = finder.findRequiredView(source, R.id.ztb_lay, "field 'ztbLay'");
    target.ztbLay = finder.castView(view, R.id.ztb_lay, "field 'ztbLay'");
    view = finder.findRequiredView(source, R.id.ztb_sr, "field 'ztbSr'");
    target.ztbSr = finder.castView(view, R.id.ztb_sr, "field 'ztbSr'");
    view = finder.findRequiredView(source, R.id.sgtsj_name, "field 'sgtsjName'");
    target.sgtsjName = finder.castView(view, R.id.sgtsj_name, "field 'sgtsjName'");
    view = finder.findRequiredView(source, R.id.sgtsj_switch, "field 'sgtsjSwitch'");
    target.sgtsjSwitch = finder.castView(view, R.id.sgtsj_switch, "field 'sgtsjSwitch'");
    view = finder.findRequiredView(source, R.id.sgtsj_te, "field 'sgtsjTe'");
    target.sgtsjTe = finder.castView(view, R.id.sgtsj_te, "field 'sgtsjTe'");
    view = finder.findRequiredView(source, R.id.sgtsj_sr, "field 'sgtsjSr'");
    target.sgtsjSr = finder.castView(view, R.id.sgtsj_sr, "field 'sgtsjSr'");
    view = finder.findRequiredView(source, R.id.kgba_name, "field 'kgbaName'");
    target.kgbaName = finder.castView(view, R.id.kgba_name, "field 'kgbaName'");
    view = finder.findRequiredView(source, R.id.kgba_switch, "field 'kgbaSwitch'");
    target.kgbaSwitch = finder.castView(view, R.id.kgba_switch, "field 'kgbaSwitch'");
    view = finder.findRequiredView(source, R.id.kgba_lay, "field 'kgbaLay'");
    target.kgbaLay = finder.castView(view, R.id.kgba_lay, "field 'kgbaLay'");
    view = finder.findRequiredView(source, R.id.kgba_sr, "field 'kgbaSr'");
    target.kgbaSr = finder.castView(view, R.id.kgba_sr, "field 'kgbaSr'");
    view = finder.findRequiredView(source, R.id.sgjz_te, "field 'sgjzTe'");
    target.sgjzTe = finder.castView(view, R.id.sgjz_te, "field 'sgjzTe'");
    view = finder.findRequiredView(source, R.id.kglc_te, "field 'kglcTe'");
    target.kglcTe = finder.castView(view, R.id.kglc_te, "field 'kglcTe'");
    view = finder.findRequiredView(source, R.id.sjkglc_te, "field 'sjkglcTe'");
    target.sjkglcTe = finder.castView(view, R.id.sjkglc_te, "field 'sjkglcTe'");
    view = finder.findRequiredView(source, R.id.sjkglc_sr, "field 'sjkglcSr'");
    target.sjkglcSr = finder.castView(view, R.id.sjkglc_sr, "field 'sjkglcSr'");
    view = finder.findRequiredView(source, R.id.wglc_te, "field 'wglcTe'");
    target.wglcTe = finder.castView(view, R.id.wglc_te, "field 'wglcTe'");
    view = finder.findRequiredView(source, R.id.sjwglc_te, "field 'sjwglcTe'");
    target.sjwglcTe = finder.castView(view, R.id.sjwglc_te, "field 'sjwglcTe'");
    view = finder.findRequiredView(source, R.id.sjwglc_sr, "field 'sjwglcSr'");
    target.sjwglcSr = finder.castView(view, R.id.sjwglc_sr, "field 'sjwglcSr'");
    view = finder.findRequiredView(source, R.id.sjwglc_bz, "field 'sjwglcBz'");
    target.sjwglcBz = finder.castView(view, R.id.sjwglc_bz, "field 'sjwglcBz'");
    view = finder.findRequiredView(source, R.id.byjhwg_te, "field 'byjhwgTe'");
    target.byjhwgTe = finder.castView(view, R.id.byjhwg_te, "field 'byjhwgTe'");
    // byjhwgSf is a TextView that the activity fills with a status word and color; it takes no
    // input.
    view = finder.findRequiredView(source, R.id.byjhwg_sf, "field 'byjhwgSf'");
    target.byjhwgSf = finder.castView(view, R.id.byjhwg_sf, "field 'byjhwgSf'");
    view = finder.findRequiredView(source, R.id.byjhwg_bz, "field 'byjhwgBz'");
    target.byjhwgBz = finder.castView(view, R.id.byjhwg_bz, "field 'byjhwgBz'");
    view = finder.findRequiredView(source, R.id.wctzjz_te, "field 'wctzjzTe'");
    target.wctzjzTe = finder.castView(view, R.id.wctzjz_te, "field 'wctzjzTe'");
    view = finder.findRequiredView(source, R.id.wctz_te, "field 'wctzTe'");
    target.wctzTe = finder.castView(view, R.id.wctz_te, "field 'wctzTe'");
    view = finder.findRequiredView(source, R.id.sjwctz_te, "field 'sjwctzTe'");
    target.sjwctzTe = finder.castView(view, R.id.sjwctz_te, "field 'sjwctzTe'");
    view = finder.findRequiredView(source, R.id.sjwctz_sr, "field 'sjwctzSr'");
    target.sjwctzSr = finder.castView(view, R.id.sjwctz_sr, "field 'sjwctzSr'");
    view = finder.findRequiredView(source, R.id.wctzjz_img, "field 'wctzjzImg'");
    target.wctzjzImg = finder.castView(view, R.id.wctzjz_img, "field 'wctzjzImg'");
    view = finder.findRequiredView(source, R.id.wctzjz_js, "field 'wctzjzJs'");
    target.wctzjzJs = finder.castView(view, R.id.wctzjz_js, "field 'wctzjzJs'");
    view = finder.findRequiredView(source, R.id.sjwctz_bz, "field 'sjwctzBz'");
    target.sjwctzBz = finder.castView(view, R.id.sjwctz_bz, "field 'sjwctzBz'");
    // The zjqk and xtbsqk blocks are display labels followed by one editable remark each, zjqkSr
    // and xtbsqkBz, both read at save time.
    view = finder.findRequiredView(source, R.id.zjqk_te, "field 'zjqkTe'");
    target.zjqkTe = finder.castView(view, R.id.zjqk_te, "field 'zjqkTe'");
    view = finder.findRequiredView(source, R.id.wczjba_te, "field 'wczjbaTe'");
    target.wczjbaTe = finder.castView(view, R.id.wczjba_te, "field 'wczjbaTe'");
    view = finder.findRequiredView(source, R.id.bal_te, "field 'balTe'");
    target.balTe = finder.castView(view, R.id.bal_te, "field 'balTe'");
    view = finder.findRequiredView(source, R.id.ygczjjl_te, "field 'ygczjjlTe'");
    target.ygczjjlTe = finder.castView(view, R.id.ygczjjl_te, "field 'ygczjjlTe'");
    view = finder.findRequiredView(source, R.id.wcl_te, "field 'wclTe'");
    target.wclTe = finder.castView(view, R.id.wcl_te, "field 'wclTe'");
    view = finder.findRequiredView(source, R.id.jjgxms_te, "field 'jjgxmsTe'");
    target.jjgxmsTe = finder.castView(view, R.id.jjgxms_te, "field 'jjgxmsTe'");
    view = finder.findRequiredView(source, R.id.jjgwcl_te, "field 'jjgwclTe'");
    target.jjgwclTe = finder.castView(view, R.id.jjgwcl_te, "field 'jjgwclTe'");
    view = finder.findRequiredView(source, R.id.zjqk_sr, "field 'zjqkSr'");
    target.zjqkSr = finder.castView(view, R.id.zjqk_sr, "field 'zjqkSr'");
    view = finder.findRequiredView(source, R.id.xtbsqk_te, "field 'xtbsqkTe'");
    target.xtbsqkTe = finder.castView(view, R.id.xtbsqk_te, "field 'xtbsqkTe'");
    view = finder.findRequiredView(source, R.id.wtxxms_te, "field 'wtxxmsTe'");
    target.wtxxmsTe = finder.castView(view, R.id.wtxxms_te, "field 'wtxxmsTe'");
    view = finder.findRequiredView(source, R.id.zb_te, "field 'zbTe'");
    target.zbTe = finder.castView(view, R.id.zb_te, "field 'zbTe'");
    view = finder.findRequiredView(source, R.id.xtbsqk_bz, "field 'xtbsqkBz'");
    target.xtbsqkBz = finder.castView(view, R.id.xtbsqk_bz, "field 'xtbsqkBz'");
    // Second clickable view; its click opens the web list once data is loaded. The listener goes
    // on the view just cast.
    view = finder.findRequiredView(source, R.id.ckwtxlb_te, "field 'ckwtxlbTe' and method 'onViewClicked'");
    target.ckwtxlbTe = finder.castView(view, R.id.ckwtxlb_te, "field 'ckwtxlbTe'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Third clickable view; its click copies the form into the loaded record and hands it to the
    // presenter.
    view = finder.findRequiredView(source, R.id.add_te, "field 'addTe' and method 'onViewClicked'");
    target.addTe = finder.castView(view, R.id.add_te, "field 'addTe'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.activity_disease_new_scrollview, "field 'activityDiseaseNewScrollview'");
    target.activityDiseaseNewScrollview = finder.castView(view, R.id.activity_disease_new_scrollview, "field 'activityDiseaseNewScrollview'");
    // These last bindings follow the same rule: any id missing from the layout throws and leaves
    // the field null.
    view = finder.findRequiredView(source, R.id.lay_rel, "field 'layRel'");
    target.layRel = finder.castView(view, R.id.lay_rel, "field 'layRel'");
    view = finder.findRequiredView(source, R.id.bysjwg_te, "field 'bysjwgTe'");
    target.bysjwgTe = finder.castView(view, R.id.bysjwg_te, "field 'bysjwgTe'");
  }

  /**
   * Drops the 93 references set in bind, in the same order. It does not detach the three click
   * listeners, which stay on the views.
   */
  @Override
  public void unbind(T target) {
    // After this, any code that still runs and touches these fields, onViewClicked included, gets
    // a NullPointerException.
    target.goBack = null;
    target.title = null;
    target.hea = null;
    target.districtTe = null;
    target.monthTe = null;
    target.rwzlcTe = null;
    target.rklcTe = null;
    target.sjjhlcTe = null;
    target.sjjhlcSr = null;
    target.gthImg = null;
    target.smImg = null;
    target.gxqlcTe = null;
    target.rcyhRecycle = null;
    target.glxlcTe = null;
    target.stlName = null;
    target.stlSwitch = null;
    target.stlLay = null;
    target.stlSr = null;
    target.dlyhName = null;
    target.dlyhSwitch = null;
    target.dlyhLay = null;
    target.dlyhSr = null;
    target.dgsName = null;
    target.dsgSwitch = null;
    target.dgsLay = null;
    target.dgsSr = null;
    target.cyyName = null;
    target.cyySwitch = null;
    target.cyyLay = null;
    target.cyySr = null;
    target.wqgzName = null;
    target.wqgzSwitch = null;
    target.wqgzLay = null;
    target.wqgzSr = null;
    target.tzgmTe = null;
    target.sgtzzjTe = null;
    target.sjsgtzzjTe = null;
    target.sjsgtzzjSr = null;
    target.tzgmImg = null;
    target.tzgmJs = null;
    target.sjsgtzzjBz = null;
    target.qqgzjzTe = null;
    target.fasjName = null;
    target.fasjSwitch = null;
    target.fasjTe = null;
    target.fasjSr = null;
    target.ztbName = null;
    target.ztbSwitch = null;
    target.ztbLay = null;
    target.ztbSr = null;
    target.sgtsjName = null;
    target.sgtsjSwitch = null;
    target.sgtsjTe = null;
    target.sgtsjSr = null;
    target.kgbaName = null;
    target.kgbaSwitch = null;
    target.kgbaLay = null;
    target.kgbaSr = null;
    target.sgjzTe = null;
    target.kglcTe = null;
    target.sjkglcTe = null;
    target.sjkglcSr = null;
    target.wglcTe = null;
    target.sjwglcTe = null;
    target.sjwglcSr = null;
    target.sjwglcBz = null;
    target.byjhwgTe = null;
    target.byjhwgSf = null;
    target.byjhwgBz = null;
    target.wctzjzTe = null;
    target.wctzTe = null;
    target.sjwctzTe = null;
    target.sjwctzSr = null;
    target.wctzjzImg = null;
    target.wctzjzJs = null;
    target.sjwctzBz = null;
    target.zjqkTe = null;
    target.wczjbaTe = null;
    target.balTe = null;
    target.ygczjjlTe = null;
    target.wclTe = null;
    target.jjgxmsTe = null;
    target.jjgwclTe = null;
    target.zjqkSr = null;
    target.xtbsqkTe = null;
    target.wtxxmsTe = null;
    target.zbTe = null;
    target.xtbsqkBz = null;
    target.ckwtxlbTe = null;
    target.addTe = null;
    target.activityDiseaseNewScrollview = null;
    target.layRel = null;
    target.bysjwgTe = null;
  }
}
