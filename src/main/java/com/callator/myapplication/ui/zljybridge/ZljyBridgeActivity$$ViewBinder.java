/*
 * Wires the activity's layout into its fields. bind looks up each required view by resource id in
 * source, casts it to the type of the matching field on target, and stores it there. Eleven of
 * these views also get a debouncing click listener, and every one of them forwards to the single
 * target.onViewClicked method. unbind later clears the same fields. bind must run once the layout
 * is in place and before the activity uses any of these fields.
 */
package com.callator.myapplication.ui.zljybridge;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.callator.myapplication.R;

/**
 * Generic over the activity type, so bind also accepts subclasses of ZljyBridgeActivity. The
 * fields are written directly from this class, so each must be visible within this package, not
 * private.
 */
public class ZljyBridgeActivity$$ViewBinder<T extends com.callator.myapplication.ui.zljybridge.ZljyBridgeActivity>
implements ButterKnife.ViewBinder<T> {
/**
 * findRequiredView fails on the first id it cannot find and puts the quoted description in the
 * error. If the layout lacks any of these ids, binding stops partway, with the fields before it
 * already set and the rest left unset.
 */
@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
View view;
// Every binding follows the same two steps: look up by id, then castView checks the view against
// the field's declared type and fails with the description on a mismatch. Changing a field's type
// in the activity therefore requires the layout widget to match.
view = finder.findRequiredView(source, R.id.go_back, "field 'goBack' and method 'onViewClicked'");
target.goBack = finder.castView(view, R.id.go_back, "field 'goBack'");
((View)view).setOnClickListener(new DebouncingOnClickListener() {
  // ButterKnife's DebouncingOnClickListener calls doClick only when it lets a click through, which
  // drops rapid repeat taps. p0 is the clicked view. Eleven views share onViewClicked, so that
  // method has to tell them apart by the view's id.
  @Override public void doClick(View p0) {
    target.onViewClicked(p0);
  }
});
// Views whose description lacks "and method" get only a field and no listener. Adding a click
// handler to one means attaching a listener here in the same way.
view = finder.findRequiredView(source, R.id.title, "field 'title'");
target.title = finder.castView(view, R.id.title, "field 'title'");
view = finder.findRequiredView(source, R.id.cancle_button, "field 'cancleButton'");
target.cancleButton = finder.castView(view, R.id.cancle_button, "field 'cancleButton'");
view = finder.findRequiredView(source, R.id.hea, "field 'hea'");
target.hea = finder.castView(view, R.id.hea, "field 'hea'");
// This block pairs a label-named view with an ed-prefixed view, such as teXmlx, edLxbm and edJslc.
// Each view is looked up on its own id, so the order of the lookups only affects which missing id
// is reported first.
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
// The ljgc, lmgc, ql and jtss groups each bind an Img view, a Lay view, a new...Layout view and an
// Add view. In all four groups the Lay and Add views route their clicks to onViewClicked.
view = finder.findRequiredView(source, R.id.ljgc_img, "field 'ljgcImg'");
target.ljgcImg = finder.castView(view, R.id.ljgc_img, "field 'ljgcImg'");
view = finder.findRequiredView(source, R.id.ljgc_lay, "field 'ljgcLay' and method 'onViewClicked'");
target.ljgcLay = finder.castView(view, R.id.ljgc_lay, "field 'ljgcLay'");
((View)view).setOnClickListener(new DebouncingOnClickListener() {
  @Override public void doClick(View p0) {
    target.onViewClicked(p0);
  }
});
view = finder.findRequiredView(source, R.id.new_ljgc_layout, "field 'newLjgcLayout'");
target.newLjgcLayout = finder.castView(view, R.id.new_ljgc_layout, "field 'newLjgcLayout'");
view = finder.findRequiredView(source, R.id.bz_te, "field 'bzTe'");
target.bzTe = finder.castView(view, R.id.bz_te, "field 'bzTe'");
view = finder.findRequiredView(source, R.id.road_edit, "field 'roadEdit'");
target.roadEdit = finder.castView(view, R.id.road_edit, "field 'roadEdit'");
view = finder.findRequiredView(source, R.id.yuyin, "field 'yuyin' and method 'onViewClicked'");
target.yuyin = finder.castView(view, R.id.yuyin, "field 'yuyin'");
((View)view).setOnClickListener(new DebouncingOnClickListener() {
  @Override public void doClick(View p0) {
    target.onViewClicked(p0);
  }
});
view = finder.findRequiredView(source, R.id.cai_ji_picture_add_grid, "field 'caiJiPictureAddGrid'");
target.caiJiPictureAddGrid = finder.castView(view, R.id.cai_ji_picture_add_grid, "field 'caiJiPictureAddGrid'");
view = finder.findRequiredView(source, R.id.address_te, "field 'addressTe'");
target.addressTe = finder.castView(view, R.id.address_te, "field 'addressTe'");
// The upload text view shares the one click handler as well, so onViewClicked must handle it
// alongside the back button, yuyin and the group toggles.
view = finder.findRequiredView(source, R.id.disease_new_bhcj_upload_now_txt, "field 'diseaseNewBhcjUploadNowTxt' and method 'onViewClicked'");
target.diseaseNewBhcjUploadNowTxt = finder.castView(view, R.id.disease_new_bhcj_upload_now_txt, "field 'diseaseNewBhcjUploadNowTxt'");
((View)view).setOnClickListener(new DebouncingOnClickListener() {
  @Override public void doClick(View p0) {
    target.onViewClicked(p0);
  }
});
view = finder.findRequiredView(source, R.id.activity_disease_list_bottom_btn_layout, "field 'activityDiseaseListBottomBtnLayout'");
target.activityDiseaseListBottomBtnLayout = finder.castView(view, R.id.activity_disease_list_bottom_btn_layout, "field 'activityDiseaseListBottomBtnLayout'");
view = finder.findRequiredView(source, R.id.activity_disease_new_scrollview, "field 'activityDiseaseNewScrollview'");
target.activityDiseaseNewScrollview = finder.castView(view, R.id.activity_disease_new_scrollview, "field 'activityDiseaseNewScrollview'");
view = finder.findRequiredView(source, R.id.lay_rel, "field 'layRel'");
target.layRel = finder.castView(view, R.id.lay_rel, "field 'layRel'");
// ljgcAdd is bound here, away from its ljgcImg and ljgcLay siblings. Its position in bind changes
// nothing except the order of lookups.
view = finder.findRequiredView(source, R.id.ljgc_add, "field 'ljgcAdd' and method 'onViewClicked'");
target.ljgcAdd = finder.castView(view, R.id.ljgc_add, "field 'ljgcAdd'");
((View)view).setOnClickListener(new DebouncingOnClickListener() {
  @Override public void doClick(View p0) {
    target.onViewClicked(p0);
  }
});
view = finder.findRequiredView(source, R.id.lmgc_img, "field 'lmgcImg'");
target.lmgcImg = finder.castView(view, R.id.lmgc_img, "field 'lmgcImg'");
view = finder.findRequiredView(source, R.id.lmgc_lay, "field 'lmgcLay' and method 'onViewClicked'");
target.lmgcLay = finder.castView(view, R.id.lmgc_lay, "field 'lmgcLay'");
((View)view).setOnClickListener(new DebouncingOnClickListener() {
  @Override public void doClick(View p0) {
    target.onViewClicked(p0);
  }
});
view = finder.findRequiredView(source, R.id.new_lmgc_layout, "field 'newLmgcLayout'");
target.newLmgcLayout = finder.castView(view, R.id.new_lmgc_layout, "field 'newLmgcLayout'");
view = finder.findRequiredView(source, R.id.lmgc_add, "field 'lmgcAdd' and method 'onViewClicked'");
target.lmgcAdd = finder.castView(view, R.id.lmgc_add, "field 'lmgcAdd'");
((View)view).setOnClickListener(new DebouncingOnClickListener() {
  @Override public void doClick(View p0) {
    target.onViewClicked(p0);
  }
});
view = finder.findRequiredView(source, R.id.ql_img, "field 'qlImg'");
target.qlImg = finder.castView(view, R.id.ql_img, "field 'qlImg'");
view = finder.findRequiredView(source, R.id.ql_lay, "field 'qlLay' and method 'onViewClicked'");
target.qlLay = finder.castView(view, R.id.ql_lay, "field 'qlLay'");
((View)view).setOnClickListener(new DebouncingOnClickListener() {
  @Override public void doClick(View p0) {
    target.onViewClicked(p0);
  }
});
view = finder.findRequiredView(source, R.id.new_ql_layout, "field 'newQlLayout'");
target.newQlLayout = finder.castView(view, R.id.new_ql_layout, "field 'newQlLayout'");
view = finder.findRequiredView(source, R.id.ql_add, "field 'qlAdd' and method 'onViewClicked'");
target.qlAdd = finder.castView(view, R.id.ql_add, "field 'qlAdd'");
((View)view).setOnClickListener(new DebouncingOnClickListener() {
  @Override public void doClick(View p0) {
    target.onViewClicked(p0);
  }
});
view = finder.findRequiredView(source, R.id.jtss_img, "field 'jtssImg'");
target.jtssImg = finder.castView(view, R.id.jtss_img, "field 'jtssImg'");
view = finder.findRequiredView(source, R.id.jtss_lay, "field 'jtssLay' and method 'onViewClicked'");
target.jtssLay = finder.castView(view, R.id.jtss_lay, "field 'jtssLay'");
((View)view).setOnClickListener(new DebouncingOnClickListener() {
  @Override public void doClick(View p0) {
    target.onViewClicked(p0);
  }
});
view = finder.findRequiredView(source, R.id.new_jtss_layout, "field 'newJtssLayout'");
target.newJtssLayout = finder.castView(view, R.id.new_jtss_layout, "field 'newJtssLayout'");
view = finder.findRequiredView(source, R.id.jtss_add, "field 'jtssAdd' and method 'onViewClicked'");
target.jtssAdd = finder.castView(view, R.id.jtss_add, "field 'jtssAdd'");
((View)view).setOnClickListener(new DebouncingOnClickListener() {
  @Override public void doClick(View p0) {
    target.onViewClicked(p0);
  }
});
// jczbxTee has a separate id and field from jczbxTe, which is bound earlier. Both are set here,
// and both are cleared in unbind.
view = finder.findRequiredView(source, R.id.jczbx_tee, "field 'jczbxTee'");
target.jczbxTee = finder.castView(view, R.id.jczbx_tee, "field 'jczbxTee'");
}
/**
 * Sets back to null each field that bind assigned, so the activity stops holding the views. The
 * click listeners are not removed and stay attached to the views themselves. Any field added to
 * bind must also be cleared here, and code that reads these fields after unbind gets null.
 */
@Override public void unbind(T target) {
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
target.jczbxTee = null;
}
}
