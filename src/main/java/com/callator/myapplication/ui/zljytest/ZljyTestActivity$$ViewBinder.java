/*
 * Binds 23 views of the quality check screen to the fields of a ZljyTestActivity and wires four of
 * them to its onViewClicked handler. bind looks up each view by resource ID, casts it to the
 * field's type and stores it on the target. unbind clears the same 23 fields. bind must run after
 * the layout is set, because every lookup is required.
 */
package com.callator.myapplication.ui.zljytest;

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
 * The type bound T accepts ZljyTestActivity or a subclass, so bind and unbind can write the fields
 * that the activity declares with package access.
 */
public class ZljyTestActivity$$ViewBinder<T extends ZljyTestActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The view local is reused for every lookup. Each click listener takes its view from its own
    // parameter and its handler from target, so reassigning view later has no effect on listeners
    // already set.
    View view;
    // findRequiredView fails with the given description when the ID is absent from source, so a
    // layout missing any of these IDs stops binding at that point. castView then casts to the
    // field's declared type, here LinearLayout.
    view = finder.findRequiredView(source, R.id.go_back, "field 'goBack' and method 'onViewClicked'");
    target.goBack = finder.castView(view, R.id.go_back, "field 'goBack'");
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick. All four
    // clickable views send their clicks to the same onViewClicked, which tells them apart by view
    // ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.cancle_button, "field 'cancleButton'");
    target.cancleButton = finder.castView(view, R.id.cancle_button, "field 'cancleButton'");
    view = finder.findRequiredView(source, R.id.hea, "field 'hea'");
    target.hea = finder.castView(view, R.id.hea, "field 'hea'");
    view = finder.findRequiredView(source, R.id.ljgc_te, "field 'ljgcTe'");
    target.ljgcTe = finder.castView(view, R.id.ljgc_te, "field 'ljgcTe'");
    view = finder.findRequiredView(source, R.id.ljysd_te, "field 'ljysdTe'");
    target.ljysdTe = finder.castView(view, R.id.ljysd_te, "field 'ljysdTe'");
    view = finder.findRequiredView(source, R.id.zh_k_te, "field 'zhKTe'");
    target.zhKTe = finder.castView(view, R.id.zh_k_te, "field 'zhKTe'");
    view = finder.findRequiredView(source, R.id.zh_q_te, "field 'zhQTe'");
    target.zhQTe = finder.castView(view, R.id.zh_q_te, "field 'zhQTe'");
    view = finder.findRequiredView(source, R.id.zh_j_te, "field 'zhJTe'");
    target.zhJTe = finder.castView(view, R.id.zh_j_te, "field 'zhJTe'");
    view = finder.findRequiredView(source, R.id.zh_b_te, "field 'zhBTe'");
    target.zhBTe = finder.castView(view, R.id.zh_b_te, "field 'zhBTe'");
    view = finder.findRequiredView(source, R.id.gth_img, "field 'gthImg'");
    target.gthImg = finder.castView(view, R.id.gth_img, "field 'gthImg'");
    view = finder.findRequiredView(source, R.id.sm_img, "field 'smImg'");
    target.smImg = finder.castView(view, R.id.sm_img, "field 'smImg'");
    // newCdLayout gets a click listener like the others, but onViewClicked has no case for its ID,
    // so its clicks end in the default branch.
    view = finder.findRequiredView(source, R.id.new_cd_layout, "field 'newCdLayout' and method 'onViewClicked'");
    target.newCdLayout = finder.castView(view, R.id.new_cd_layout, "field 'newCdLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.cd_add, "field 'cdAdd' and method 'onViewClicked'");
    target.cdAdd = finder.castView(view, R.id.cd_add, "field 'cdAdd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.bz_te, "field 'bzTe'");
    target.bzTe = finder.castView(view, R.id.bz_te, "field 'bzTe'");
    view = finder.findRequiredView(source, R.id.road_edit, "field 'roadEdit'");
    target.roadEdit = finder.castView(view, R.id.road_edit, "field 'roadEdit'");
    view = finder.findRequiredView(source, R.id.yuyin, "field 'yuyin'");
    target.yuyin = finder.castView(view, R.id.yuyin, "field 'yuyin'");
    view = finder.findRequiredView(source, R.id.cai_ji_picture_add_grid, "field 'caiJiPictureAddGrid'");
    target.caiJiPictureAddGrid = finder.castView(view, R.id.cai_ji_picture_add_grid, "field 'caiJiPictureAddGrid'");
    view = finder.findRequiredView(source, R.id.address_te, "field 'addressTe'");
    target.addressTe = finder.castView(view, R.id.address_te, "field 'addressTe'");
    view = finder.findRequiredView(source, R.id.disease_new_bhcj_upload_now_txt, "field 'diseaseNewBhcjUploadNowTxt'");
    target.diseaseNewBhcjUploadNowTxt = finder.castView(view, R.id.disease_new_bhcj_upload_now_txt, "field 'diseaseNewBhcjUploadNowTxt'");
    // The bottom button layout is the submit control; its click reaches the save branch of
    // onViewClicked.
    view = finder.findRequiredView(source, R.id.activity_disease_list_bottom_btn_layout, "field 'activityDiseaseListBottomBtnLayout' and method 'onViewClicked'");
    target.activityDiseaseListBottomBtnLayout = finder.castView(view, R.id.activity_disease_list_bottom_btn_layout, "field 'activityDiseaseListBottomBtnLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.activity_disease_new_scrollview, "field 'activityDiseaseNewScrollview'");
    target.activityDiseaseNewScrollview = finder.castView(view, R.id.activity_disease_new_scrollview, "field 'activityDiseaseNewScrollview'");
    view = finder.findRequiredView(source, R.id.lay_rel, "field 'layRel'");
    target.layRel = finder.castView(view, R.id.lay_rel, "field 'layRel'");
  }

  /**
   * Sets every field that bind assigned back to null. It does not detach the click listeners, so
   * the views still hold references to target through them.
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
