/*
 * Connects ZljyActivity's fields to the views in its layout and sends clicks on selected views to
 * its onViewClicked method. bind runs first: it looks up each view by resource id, casts it to the
 * field's type and assigns it directly to the target's field. For views that also take clicks it
 * attaches a debouncing listener that forwards to onViewClicked. unbind later clears every field
 * that bind set, so the two methods must change together whenever a field is added or removed.
 * Because the fields are written directly from this class, they cannot be private in the activity.
 */
package com.callator.myapplication.ui.zljy;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.callator.myapplication.R;

/**
 * T is bounded by ZljyActivity, so an instance of a subclass can be bound through this binder as
 * well.
 */
public class ZljyActivity$$ViewBinder<T extends com.callator.myapplication.ui.zljy.ZljyActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each setOnClickListener call must come right after
    // the lookup of its own view, or the listener lands on a different view.
    View view;
    // findRequiredView throws if the id is absent from source, and the quoted text naming the
    // field and method goes into that exception message. Every id listed here must therefore exist
    // in the inflated layout, or binding fails as a whole.
    view = finder.findRequiredView(source, R.id.go_back, "field 'goBack' and method 'onViewClicked'");
    // castView casts to the declared type of goBack, so a layout element of an incompatible view
    // class makes binding fail here rather than at first use.
    target.goBack = finder.castView(view, R.id.go_back, "field 'goBack'");
    // DebouncingOnClickListener drops a click that arrives while an earlier one from any such
    // listener is still pending, which keeps a quick double tap from running onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click handler in this binder calls this one method with the clicked view, so
        // onViewClicked can only tell the sources apart by the view passed in. A new clickable
        // view needs its own case there.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.cancle_button, "field 'cancleButton'");
    target.cancleButton = finder.castView(view, R.id.cancle_button, "field 'cancleButton'");
    view = finder.findRequiredView(source, R.id.hea, "field 'hea'");
    target.hea = finder.castView(view, R.id.hea, "field 'hea'");
    // From here the form views come in pairs, a *Te field followed by a matching ed* or te* field.
    // Each member of a pair is a separate required lookup, so removing one id from the layout
    // breaks binding even if its partner remains.
    view = finder.findRequiredView(source, R.id.xmlx_te, "field 'xmlxTe'");
    target.xmlxTe = finder.castView(view, R.id.xmlx_te, "field 'xmlxTe'");
    view = finder.findRequiredView(source, R.id.te_xmlx, "field 'teXmlx'");
    target.teXmlx = finder.castView(view, R.id.te_xmlx, "field 'teXmlx'");
    view = finder.findRequiredView(source, R.id.lxbm_te, "field 'lxbmTe'");
    target.lxbmTe = finder.castView(view, R.id.lxbm_te, "field 'lxbmTe'");
    view = finder.findRequiredView(source, R.id.ed_lxbm, "field 'edLxbm'");
    target.edLxbm = finder.castView(view, R.id.ed_lxbm, "field 'edLxbm'");
    view = finder.findRequiredView(source, R.id.jslc_te, "field 'jslcTe'");
    target.jslcTe = finder.castView(view, R.id.jslc_te, "field 'jslcTe'");
    view = finder.findRequiredView(source, R.id.ed_jslc, "field 'edJslc'");
    target.edJslc = finder.castView(view, R.id.ed_jslc, "field 'edJslc'");
    view = finder.findRequiredView(source, R.id.xmqd_te, "field 'xmqdTe'");
    target.xmqdTe = finder.castView(view, R.id.xmqd_te, "field 'xmqdTe'");
    view = finder.findRequiredView(source, R.id.ed_xmqd, "field 'edXmqd'");
    target.edXmqd = finder.castView(view, R.id.ed_xmqd, "field 'edXmqd'");
    view = finder.findRequiredView(source, R.id.xmzd_te, "field 'xmzdTe'");
    target.xmzdTe = finder.castView(view, R.id.xmzd_te, "field 'xmzdTe'");
    view = finder.findRequiredView(source, R.id.ed_xmzd, "field 'edXmzd'");
    target.edXmzd = finder.castView(view, R.id.ed_xmzd, "field 'edXmzd'");
    view = finder.findRequiredView(source, R.id.jsdj_te, "field 'jsdjTe'");
    target.jsdjTe = finder.castView(view, R.id.jsdj_te, "field 'jsdjTe'");
    view = finder.findRequiredView(source, R.id.ed_jsdj, "field 'edJsdj'");
    target.edJsdj = finder.castView(view, R.id.ed_jsdj, "field 'edJsdj'");
    view = finder.findRequiredView(source, R.id.ljkd_te, "field 'ljkdTe'");
    target.ljkdTe = finder.castView(view, R.id.ljkd_te, "field 'ljkdTe'");
    view = finder.findRequiredView(source, R.id.ed_ljkd, "field 'edLjkd'");
    target.edLjkd = finder.castView(view, R.id.ed_ljkd, "field 'edLjkd'");
    view = finder.findRequiredView(source, R.id.lmkd_te, "field 'lmkdTe'");
    target.lmkdTe = finder.castView(view, R.id.lmkd_te, "field 'lmkdTe'");
    view = finder.findRequiredView(source, R.id.ed_lmkd, "field 'edLmkd'");
    target.edLmkd = finder.castView(view, R.id.ed_lmkd, "field 'edLmkd'");
    view = finder.findRequiredView(source, R.id.xmtz_te, "field 'xmtzTe'");
    target.xmtzTe = finder.castView(view, R.id.xmtz_te, "field 'xmtzTe'");
    view = finder.findRequiredView(source, R.id.ed_xmtz, "field 'edXmtz'");
    target.edXmtz = finder.castView(view, R.id.ed_xmtz, "field 'edXmtz'");
    view = finder.findRequiredView(source, R.id.jsdw_te, "field 'jsdwTe'");
    target.jsdwTe = finder.castView(view, R.id.jsdw_te, "field 'jsdwTe'");
    view = finder.findRequiredView(source, R.id.ed_jsdw, "field 'edJsdw'");
    target.edJsdw = finder.castView(view, R.id.ed_jsdw, "field 'edJsdw'");
    view = finder.findRequiredView(source, R.id.jczbx_te, "field 'jczbxTe'");
    target.jczbxTe = finder.castView(view, R.id.jczbx_te, "field 'jczbxTe'");
    // ljgcImg, ljgcLay, newLjgcLayout and ljgcAdd form the first of four groups with the same
    // shape, followed by lmgc, ql and jtss. In each group only the *Lay and *Add views get click
    // listeners, while the image and the new*Layout container are bound as plain fields.
    view = finder.findRequiredView(source, R.id.ljgc_img, "field 'ljgcImg'");
    target.ljgcImg = finder.castView(view, R.id.ljgc_img, "field 'ljgcImg'");
    view = finder.findRequiredView(source, R.id.ljgc_lay, "field 'ljgcLay' and method 'onViewClicked'");
    target.ljgcLay = finder.castView(view, R.id.ljgc_lay, "field 'ljgcLay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // newLjgcLayout is bound here, but its group's ljgcAdd is looked up further down, after the
    // upload and scroll views. The order does not change the result, because each lookup is
    // independent of the others.
    view = finder.findRequiredView(source, R.id.new_ljgc_layout, "field 'newLjgcLayout'");
    target.newLjgcLayout = finder.castView(view, R.id.new_ljgc_layout, "field 'newLjgcLayout'");
    view = finder.findRequiredView(source, R.id.bz_te, "field 'bzTe'");
    target.bzTe = finder.castView(view, R.id.bz_te, "field 'bzTe'");
    view = finder.findRequiredView(source, R.id.road_edit, "field 'roadEdit'");
    target.roadEdit = finder.castView(view, R.id.road_edit, "field 'roadEdit'");
    // yuyin is the one view among the text-entry fields that also takes a click, and it gets its
    // own listener instance like every other clickable view here.
    view = finder.findRequiredView(source, R.id.yuyin, "field 'yuyin' and method 'onViewClicked'");
    target.yuyin = finder.castView(view, R.id.yuyin, "field 'yuyin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // caiJiPictureAddGrid and addressTe are bound as fields only, and this binder attaches no
    // listener to either of them.
    view = finder.findRequiredView(source, R.id.cai_ji_picture_add_grid, "field 'caiJiPictureAddGrid'");
    target.caiJiPictureAddGrid = finder.castView(view, R.id.cai_ji_picture_add_grid, "field 'caiJiPictureAddGrid'");
    view = finder.findRequiredView(source, R.id.address_te, "field 'addressTe'");
    target.addressTe = finder.castView(view, R.id.address_te, "field 'addressTe'");
    // The long description text is used only in the exception message when this view is missing.
    // The view itself is bound and made clickable the same way as the shorter ones.
    view = finder.findRequiredView(source, R.id.disease_new_bhcj_upload_now_txt, "field 'diseaseNewBhcjUploadNowTxt' and method 'onViewClicked'");
    target.diseaseNewBhcjUploadNowTxt = finder.castView(view, R.id.disease_new_bhcj_upload_now_txt, "field 'diseaseNewBhcjUploadNowTxt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.activity_disease_list_bottom_btn_layout, "field 'activityDiseaseListBottomBtnLayout'");
    target.activityDiseaseListBottomBtnLayout = finder.castView(view, R.id.activity_disease_list_bottom_btn_layout, "field 'activityDiseaseListBottomBtnLayout'");
    view = finder.findRequiredView(source, R.id.activity_disease_new_scrollview, "field 'activityDiseaseNewScrollview'");
    target.activityDiseaseNewScrollview = finder.castView(view, R.id.activity_disease_new_scrollview, "field 'activityDiseaseNewScrollview'");
    view = finder.findRequiredView(source, R.id.lay_rel, "field 'layRel'");
    target.layRel = finder.castView(view, R.id.lay_rel, "field 'layRel'");
    // ljgcAdd completes the group begun at ljgcImg, and its listener forwards to the same
    // onViewClicked as its ljgcLay sibling.
    view = finder.findRequiredView(source, R.id.ljgc_add, "field 'ljgcAdd' and method 'onViewClicked'");
    target.ljgcAdd = finder.castView(view, R.id.ljgc_add, "field 'ljgcAdd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The lmgc group repeats the ljgc pattern, with its image, clickable layout, container and
    // clickable add view bound in that order.
    view = finder.findRequiredView(source, R.id.lmgc_img, "field 'lmgcImg'");
    target.lmgcImg = finder.castView(view, R.id.lmgc_img, "field 'lmgcImg'");
    view = finder.findRequiredView(source, R.id.lmgc_lay, "field 'lmgcLay' and method 'onViewClicked'");
    target.lmgcLay = finder.castView(view, R.id.lmgc_lay, "field 'lmgcLay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.new_lmgc_layout, "field 'newLmgcLayout'");
    target.newLmgcLayout = finder.castView(view, R.id.new_lmgc_layout, "field 'newLmgcLayout'");
    view = finder.findRequiredView(source, R.id.lmgc_add, "field 'lmgcAdd' and method 'onViewClicked'");
    target.lmgcAdd = finder.castView(view, R.id.lmgc_add, "field 'lmgcAdd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The ql group repeats the same four-view pattern.
    view = finder.findRequiredView(source, R.id.ql_img, "field 'qlImg'");
    target.qlImg = finder.castView(view, R.id.ql_img, "field 'qlImg'");
    view = finder.findRequiredView(source, R.id.ql_lay, "field 'qlLay' and method 'onViewClicked'");
    target.qlLay = finder.castView(view, R.id.ql_lay, "field 'qlLay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.new_ql_layout, "field 'newQlLayout'");
    target.newQlLayout = finder.castView(view, R.id.new_ql_layout, "field 'newQlLayout'");
    view = finder.findRequiredView(source, R.id.ql_add, "field 'qlAdd' and method 'onViewClicked'");
    target.qlAdd = finder.castView(view, R.id.ql_add, "field 'qlAdd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The jtss group is the last of the four and follows the same pattern.
    view = finder.findRequiredView(source, R.id.jtss_img, "field 'jtssImg'");
    target.jtssImg = finder.castView(view, R.id.jtss_img, "field 'jtssImg'");
    view = finder.findRequiredView(source, R.id.jtss_lay, "field 'jtssLay' and method 'onViewClicked'");
    target.jtssLay = finder.castView(view, R.id.jtss_lay, "field 'jtssLay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.new_jtss_layout, "field 'newJtssLayout'");
    target.newJtssLayout = finder.castView(view, R.id.new_jtss_layout, "field 'newJtssLayout'");
    view = finder.findRequiredView(source, R.id.jtss_add, "field 'jtssAdd' and method 'onViewClicked'");
    target.jtssAdd = finder.castView(view, R.id.jtss_add, "field 'jtssAdd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // jczbxTee is a separate view from jczbxTe despite the near-identical name. Both ids must
    // exist in the layout, and both fields are cleared in unbind.
    view = finder.findRequiredView(source, R.id.jczbx_tee, "field 'jczbxTee'");
    target.jczbxTee = finder.castView(view, R.id.jczbx_tee, "field 'jczbxTee'");
  }

  /**
   * unbind nulls each field that bind assigned, in the same order, so the activity no longer holds
   * its view references after teardown. It does not remove the click listeners, which stay
   * attached to the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.goBack = null;
    target.title = null;
    target.cancleButton = null;
    target.hea = null;
    target.xmlxTe = null;
    target.teXmlx = null;
    target.lxbmTe = null;
    target.edLxbm = null;
    target.jslcTe = null;
    target.edJslc = null;
    target.xmqdTe = null;
    target.edXmqd = null;
    target.xmzdTe = null;
    target.edXmzd = null;
    target.jsdjTe = null;
    target.edJsdj = null;
    target.ljkdTe = null;
    target.edLjkd = null;
    target.lmkdTe = null;
    target.edLmkd = null;
    target.xmtzTe = null;
    target.edXmtz = null;
    target.jsdwTe = null;
    target.edJsdw = null;
    target.jczbxTe = null;
    target.ljgcImg = null;
    target.ljgcLay = null;
    target.newLjgcLayout = null;
    target.bzTe = null;
    target.roadEdit = null;
    target.yuyin = null;
    target.caiJiPictureAddGrid = null;
    target.addressTe = null;
    target.diseaseNewBhcjUploadNowTxt = null;
    target.activityDiseaseListBottomBtnLayout = null;
    target.activityDiseaseNewScrollview = null;
    target.layRel = null;
    target.ljgcAdd = null;
    target.lmgcImg = null;
    target.lmgcLay = null;
    target.newLmgcLayout = null;
    target.lmgcAdd = null;
    target.qlImg = null;
    target.qlLay = null;
    target.newQlLayout = null;
    target.qlAdd = null;
    target.jtssImg = null;
    target.jtssLay = null;
    target.newJtssLayout = null;
    target.jtssAdd = null;
    // A field added to bind but left out of this list would keep its view reachable from the
    // activity after unbind.
    target.jczbxTee = null;
  }
}
