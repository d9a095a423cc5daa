/*
 * Fills the view fields of a ZljyTest2Activity from its inflated layout, wires four of those views
 * to the activity's click handler, and clears the fields again later. bind runs once per layout
 * through the ButterKnife Finder, which looks up each id in source and casts the view to the
 * field's declared type. unbind sets the same fields back to null. The two methods must name the
 * same fields, so a field added to one has to be added to the other. The activity's @Bind field
 * types must keep matching the casts made here.
 */
package com.callator.myapplication.ui.zljytest2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.callator.myapplication.R;
import com.callator.myapplication.utils.NoScroolGridView;

/**
 * Typed on T so one binder serves ZljyTest2Activity and any subclass; every field is written
 * straight onto the target instance, which is why the activity's bound fields are package-visible
 * rather than private.
 */
public class ZljyTest2Activity$$ViewBinder<T extends ZljyTest2Activity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The single local view is reused for every lookup, so a click listener has to be attached
    // right after its own lookup, before view is reassigned to the next id.
    view = (View) finder.findRequiredView(source, R.id.go_back, "field 'goBack' and method 'onViewClicked'");
    target.goBack = (LinearLayout) finder.castView(view, R.id.go_back, "field 'goBack'");
    // Debounced listener, so rapid repeated taps produce one call; the tapped view is forwarded so
    // onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a handler are only cast and stored; each cast type must match the widget class
    // used in the layout, or the cast fails at bind time.
    view = (View) finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = (TextView) finder.castView(view, R.id.title, "field 'title'");
    view = (View) finder.findRequiredView(source, R.id.cancle_button, "field 'cancleButton'");
    target.cancleButton = (TextView) finder.castView(view, R.id.cancle_button, "field 'cancleButton'");
    view = (View) finder.findRequiredView(source, R.id.hea, "field 'hea'");
    target.hea = (RelativeLayout) finder.castView(view, R.id.hea, "field 'hea'");
    view = (View) finder.findRequiredView(source, R.id.ljgc_te, "field 'ljgcTe'");
    target.ljgcTe = (TextView) finder.castView(view, R.id.ljgc_te, "field 'ljgcTe'");
    view = (View) finder.findRequiredView(source, R.id.ljysd_te, "field 'ljysdTe'");
    target.ljysdTe = (TextView) finder.castView(view, R.id.ljysd_te, "field 'ljysdTe'");
    view = (View) finder.findRequiredView(source, R.id.zh_k_te, "field 'zhKTe'");
    target.zhKTe = (TextView) finder.castView(view, R.id.zh_k_te, "field 'zhKTe'");
    view = (View) finder.findRequiredView(source, R.id.zh_q_te, "field 'zhQTe'");
    target.zhQTe = (EditText) finder.castView(view, R.id.zh_q_te, "field 'zhQTe'");
    view = (View) finder.findRequiredView(source, R.id.zh_j_te, "field 'zhJTe'");
    target.zhJTe = (TextView) finder.castView(view, R.id.zh_j_te, "field 'zhJTe'");
    view = (View) finder.findRequiredView(source, R.id.zh_b_te, "field 'zhBTe'");
    target.zhBTe = (EditText) finder.castView(view, R.id.zh_b_te, "field 'zhBTe'");
    view = (View) finder.findRequiredView(source, R.id.gth_img, "field 'gthImg'");
    target.gthImg = (ImageView) finder.castView(view, R.id.gth_img, "field 'gthImg'");
    view = (View) finder.findRequiredView(source, R.id.sm_img, "field 'smImg'");
    target.smImg = (TextView) finder.castView(view, R.id.sm_img, "field 'smImg'");
    // new_cd_layout gets the same forwarding listener as go_back; which ids actually do anything
    // is decided by the switch in onViewClicked.
    view = (View) finder.findRequiredView(source, R.id.new_cd_layout, "field 'newCdLayout' and method 'onViewClicked'");
    target.newCdLayout = (LinearLayout) finder.castView(view, R.id.new_cd_layout, "field 'newCdLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.cd_add, "field 'cdAdd' and method 'onViewClicked'");
    target.cdAdd = (TextView) finder.castView(view, R.id.cd_add, "field 'cdAdd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.bz_te, "field 'bzTe'");
    target.bzTe = (TextView) finder.castView(view, R.id.bz_te, "field 'bzTe'");
    view = (View) finder.findRequiredView(source, R.id.road_edit, "field 'roadEdit'");
    target.roadEdit = (EditText) finder.castView(view, R.id.road_edit, "field 'roadEdit'");
    view = (View) finder.findRequiredView(source, R.id.yuyin, "field 'yuyin'");
    target.yuyin = (ImageView) finder.castView(view, R.id.yuyin, "field 'yuyin'");
    // caiJiPictureAddGrid receives the picture adapter in getDatas, so it must be bound before
    // that callback runs.
    view = (View) finder.findRequiredView(source, R.id.cai_ji_picture_add_grid, "field 'caiJiPictureAddGrid'");
    target.caiJiPictureAddGrid = (NoScroolGridView) finder.castView(view, R.id.cai_ji_picture_add_grid, "field 'caiJiPictureAddGrid'");
    view = (View) finder.findRequiredView(source, R.id.address_te, "field 'addressTe'");
    target.addressTe = (TextView) finder.castView(view, R.id.address_te, "field 'addressTe'");
    view = (View) finder.findRequiredView(source, R.id.disease_new_bhcj_upload_now_txt, "field 'diseaseNewBhcjUploadNowTxt'");
    target.diseaseNewBhcjUploadNowTxt = (TextView) finder.castView(view, R.id.disease_new_bhcj_upload_now_txt, "field 'diseaseNewBhcjUploadNowTxt'");
    view = (View) finder.findRequiredView(source, R.id.activity_disease_list_bottom_btn_layout, "field 'activityDiseaseListBottomBtnLayout' and method 'onViewClicked'");
    target.activityDiseaseListBottomBtnLayout = (LinearLayout) finder.castView(view, R.id.activity_disease_list_bottom_btn_layout, "field 'activityDiseaseListBottomBtnLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.activity_disease_new_scrollview, "field 'activityDiseaseNewScrollview'");
    target.activityDiseaseNewScrollview = (ScrollView) finder.castView(view, R.id.activity_disease_new_scrollview, "field 'activityDiseaseNewScrollview'");
    view = (View) finder.findRequiredView(source, R.id.lay_rel, "field 'layRel'");
    target.layRel = (RelativeLayout) finder.castView(view, R.id.lay_rel, "field 'layRel'");
  }

  /**
   * Drops every reference taken in bind so the target no longer holds its views; the click
   * listeners stay on the views themselves and are not removed here.
   */
  @Override
  public void unbind(T target) {
    target.goBack = null;
    target.title = null;
    target.cancleButton = null;
    target.hea = null;
    target.ljgcTe = null;
    target.ljysdTe = null;
    target.zhKTe = null;
    target.zhQTe = null;
    target.zhJTe = null;
    target.zhBTe = null;
    target.gthImg = null;
    target.smImg = null;
    target.newCdLayout = null;
    target.cdAdd = null;
    target.bzTe = null;
    target.roadEdit = null;
    target.yuyin = null;
    target.caiJiPictureAddGrid = null;
    target.addressTe = null;
    target.diseaseNewBhcjUploadNowTxt = null;
    target.activityDiseaseListBottomBtnLayout = null;
    target.activityDiseaseNewScrollview = null;
    target.layRel = null;
  }
}
