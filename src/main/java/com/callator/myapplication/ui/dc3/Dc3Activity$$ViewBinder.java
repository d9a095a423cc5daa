/*
 * Connects each view of a Dc3Activity layout to the matching activity field and routes thirteen
 * views' clicks to its onViewClicked method. bind walks the ids in a fixed order. For each id it
 * looks the view up in the source through the Finder, casts it to the type of the field it fills,
 * stores it on the target, and for clickable ids attaches a debouncing listener. unbind sets every
 * field that bind filled back to null, so the activity stops holding references to its views. The
 * activity's view fields must not be read before bind has run or after unbind.
 */
package com.callator.myapplication.ui.dc3;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.callator.myapplication.R;

/**
 * The bound T extends Dc3Activity, so both methods can assign and clear that activity's
 * package-private view fields directly, with no reflection.
 */
public class Dc3Activity$$ViewBinder<T extends com.callator.myapplication.ui.dc3.Dc3Activity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object whose view hierarchy the Finder searches. findRequiredView fails with the
   * given description when an id is absent, so a layout missing any of these ids stops binding at
   * that id and leaves the later fields null.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each click listener is attached right after its cast,
    // before the next lookup overwrites view.
    View view;
    view = finder.findRequiredView(source, R.id.go_back, "field 'goBack' and method 'onViewClicked'");
    // castView casts to the declared type of goBack, a LinearLayout. The last argument only names
    // the field in the failure message if the view turns out to have a different type.
    target.goBack = finder.castView(view, R.id.go_back, "field 'goBack'");
    // DebouncingOnClickListener drops clicks that arrive before its re-enable step, posted after
    // the previous click, has run on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // The clicked view is passed along because onViewClicked tells its thirteen sources apart
        // by view.getId().
        target.onViewClicked(p0);
      }
    });
    // title and hea are bound as plain fields with no listener. The activity sets the title text
    // from the "name" extra.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.hea, "field 'hea'");
    target.hea = finder.castView(view, R.id.hea, "field 'hea'");
    // The *_te labels and their value views that follow are display-only TextViews, which the
    // activity fills from the loaded record in getRoads.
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
    // Each of the three collapsible sections (lmlc, snmc, qlzb) binds an arrow image, a clickable
    // header layout and a row container. The activity rotates the arrow and toggles the container
    // when the header is clicked.
    view = finder.findRequiredView(source, R.id.lmlc_img, "field 'lmlcImg'");
    target.lmlcImg = finder.castView(view, R.id.lmlc_img, "field 'lmlcImg'");
    view = finder.findRequiredView(source, R.id.lmlczb_lay, "field 'lmlczbLay' and method 'onViewClicked'");
    target.lmlczbLay = finder.castView(view, R.id.lmlczb_lay, "field 'lmlczbLay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // lmlc_ed1 through lmlc_ed4 are clickable text views, and the activity opens a different web
    // page for each.
    view = finder.findRequiredView(source, R.id.lmlc_ed1, "field 'lmlcEd1' and method 'onViewClicked'");
    target.lmlcEd1 = finder.castView(view, R.id.lmlc_ed1, "field 'lmlcEd1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Switches get no click listener here. The activity registers itself as their checked-change
    // listener in initView.
    view = finder.findRequiredView(source, R.id.lmlc_switch1, "field 'lmlcSwitch1'");
    target.lmlcSwitch1 = finder.castView(view, R.id.lmlc_switch1, "field 'lmlcSwitch1'");
    view = finder.findRequiredView(source, R.id.lmlc_ed2, "field 'lmlcEd2' and method 'onViewClicked'");
    target.lmlcEd2 = finder.castView(view, R.id.lmlc_ed2, "field 'lmlcEd2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lmlc_switch2, "field 'lmlcSwitch2'");
    target.lmlcSwitch2 = finder.castView(view, R.id.lmlc_switch2, "field 'lmlcSwitch2'");
    view = finder.findRequiredView(source, R.id.lmlc_ed3, "field 'lmlcEd3' and method 'onViewClicked'");
    target.lmlcEd3 = finder.castView(view, R.id.lmlc_ed3, "field 'lmlcEd3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lmlc_switch3, "field 'lmlcSwitch3'");
    target.lmlcSwitch3 = finder.castView(view, R.id.lmlc_switch3, "field 'lmlcSwitch3'");
    view = finder.findRequiredView(source, R.id.lmlc_ed4, "field 'lmlcEd4' and method 'onViewClicked'");
    target.lmlcEd4 = finder.castView(view, R.id.lmlc_ed4, "field 'lmlcEd4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lmlc_switch4, "field 'lmlcSwitch4'");
    target.lmlcSwitch4 = finder.castView(view, R.id.lmlc_switch4, "field 'lmlcSwitch4'");
    view = finder.findRequiredView(source, R.id.lmlczb_lay2, "field 'lmlczbLay2'");
    target.lmlczbLay2 = finder.castView(view, R.id.lmlczb_lay2, "field 'lmlczbLay2'");
    view = finder.findRequiredView(source, R.id.snmc_img, "field 'snmcImg'");
    target.snmcImg = finder.castView(view, R.id.snmc_img, "field 'snmcImg'");
    view = finder.findRequiredView(source, R.id.snmc_lay, "field 'snmcLay' and method 'onViewClicked'");
    target.snmcLay = finder.castView(view, R.id.snmc_lay, "field 'snmcLay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Unlike the lmlc_ed views, snmc_ed1 to snmc_ed3 get no click listener, so tapping them never
    // reaches onViewClicked.
    view = finder.findRequiredView(source, R.id.snmc_ed1, "field 'snmcEd1'");
    target.snmcEd1 = finder.castView(view, R.id.snmc_ed1, "field 'snmcEd1'");
    view = finder.findRequiredView(source, R.id.snmc_switch1, "field 'snmcSwitch1'");
    target.snmcSwitch1 = finder.castView(view, R.id.snmc_switch1, "field 'snmcSwitch1'");
    view = finder.findRequiredView(source, R.id.snmc_ed2, "field 'snmcEd2'");
    target.snmcEd2 = finder.castView(view, R.id.snmc_ed2, "field 'snmcEd2'");
    view = finder.findRequiredView(source, R.id.snmc_switch2, "field 'snmcSwitch2'");
    target.snmcSwitch2 = finder.castView(view, R.id.snmc_switch2, "field 'snmcSwitch2'");
    view = finder.findRequiredView(source, R.id.snmc_ed3, "field 'snmcEd3'");
    target.snmcEd3 = finder.castView(view, R.id.snmc_ed3, "field 'snmcEd3'");
    view = finder.findRequiredView(source, R.id.snmc_switch3, "field 'snmcSwitch3'");
    target.snmcSwitch3 = finder.castView(view, R.id.snmc_switch3, "field 'snmcSwitch3'");
    view = finder.findRequiredView(source, R.id.snmc_lay2, "field 'snmcLay2'");
    target.snmcLay2 = finder.castView(view, R.id.snmc_lay2, "field 'snmcLay2'");
    view = finder.findRequiredView(source, R.id.qlzb_img, "field 'qlzbImg'");
    target.qlzbImg = finder.castView(view, R.id.qlzb_img, "field 'qlzbImg'");
    view = finder.findRequiredView(source, R.id.qlzb_lay, "field 'qlzbLay' and method 'onViewClicked'");
    target.qlzbLay = finder.castView(view, R.id.qlzb_lay, "field 'qlzbLay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // qlzb_ed1 and qlzb_ed4 are cast to EditText to match their field types. The activity locks or
    // unlocks editing on them from the paired switches.
    view = finder.findRequiredView(source, R.id.qlzb_ed1, "field 'qlzbEd1'");
    target.qlzbEd1 = finder.castView(view, R.id.qlzb_ed1, "field 'qlzbEd1'");
    view = finder.findRequiredView(source, R.id.qlzb_switch1, "field 'qlzbSwitch1'");
    target.qlzbSwitch1 = finder.castView(view, R.id.qlzb_switch1, "field 'qlzbSwitch1'");
    view = finder.findRequiredView(source, R.id.qlzb_ed4, "field 'qlzbEd4'");
    target.qlzbEd4 = finder.castView(view, R.id.qlzb_ed4, "field 'qlzbEd4'");
    view = finder.findRequiredView(source, R.id.qlzb_switch4, "field 'qlzbSwitch4'");
    target.qlzbSwitch4 = finder.castView(view, R.id.qlzb_switch4, "field 'qlzbSwitch4'");
    // qlzb_ed5 is a TextView with a click listener because its value comes from a picker rather
    // than from typing.
    view = finder.findRequiredView(source, R.id.qlzb_ed5, "field 'qlzbEd5' and method 'onViewClicked'");
    target.qlzbEd5 = finder.castView(view, R.id.qlzb_ed5, "field 'qlzbEd5'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.qlzb_switch5, "field 'qlzbSwitch5'");
    target.qlzbSwitch5 = finder.castView(view, R.id.qlzb_switch5, "field 'qlzbSwitch5'");
    view = finder.findRequiredView(source, R.id.qlzb_switch6, "field 'qlzbSwitch6'");
    target.qlzbSwitch6 = finder.castView(view, R.id.qlzb_switch6, "field 'qlzbSwitch6'");
    view = finder.findRequiredView(source, R.id.qlzb_lay2, "field 'qlzbLay2'");
    target.qlzbLay2 = finder.castView(view, R.id.qlzb_lay2, "field 'qlzbLay2'");
    // gp_switch is bound like the section switches. When the record is saved, its checked state is
    // read back with the inverted mapping.
    view = finder.findRequiredView(source, R.id.gp_switch, "field 'gpSwitch'");
    target.gpSwitch = finder.castView(view, R.id.gp_switch, "field 'gpSwitch'");
    view = finder.findRequiredView(source, R.id.bz_te, "field 'bzTe'");
    target.bzTe = finder.castView(view, R.id.bz_te, "field 'bzTe'");
    view = finder.findRequiredView(source, R.id.road_edit, "field 'roadEdit'");
    target.roadEdit = finder.castView(view, R.id.road_edit, "field 'roadEdit'");
    // yuyin is an ImageView whose click starts voice dictation into roadEdit.
    view = finder.findRequiredView(source, R.id.yuyin, "field 'yuyin' and method 'onViewClicked'");
    target.yuyin = finder.castView(view, R.id.yuyin, "field 'yuyin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the photo grid view is bound here. The activity gives it an adapter after the record
    // loads.
    view = finder.findRequiredView(source, R.id.cai_ji_picture_add_grid, "field 'caiJiPictureAddGrid'");
    target.caiJiPictureAddGrid = finder.castView(view, R.id.cai_ji_picture_add_grid, "field 'caiJiPictureAddGrid'");
    view = finder.findRequiredView(source, R.id.address_te, "field 'addressTe'");
    target.addressTe = finder.castView(view, R.id.address_te, "field 'addressTe'");
    // A click on this text view runs the save path in the activity.
    view = finder.findRequiredView(source, R.id.disease_new_bhcj_upload_now_txt, "field 'diseaseNewBhcjUploadNowTxt' and method 'onViewClicked'");
    target.diseaseNewBhcjUploadNowTxt = finder.castView(view, R.id.disease_new_bhcj_upload_now_txt, "field 'diseaseNewBhcjUploadNowTxt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The bottom button layout, the scroll view and the lay_rel container are bound for the
    // activity. lay_rel's child count becomes the key of the photo grid adapter.
    view = finder.findRequiredView(source, R.id.activity_disease_list_bottom_btn_layout, "field 'activityDiseaseListBottomBtnLayout'");
    target.activityDiseaseListBottomBtnLayout = finder.castView(view, R.id.activity_disease_list_bottom_btn_layout, "field 'activityDiseaseListBottomBtnLayout'");
    view = finder.findRequiredView(source, R.id.activity_disease_new_scrollview, "field 'activityDiseaseNewScrollview'");
    target.activityDiseaseNewScrollview = finder.castView(view, R.id.activity_disease_new_scrollview, "field 'activityDiseaseNewScrollview'");
    view = finder.findRequiredView(source, R.id.lay_rel, "field 'layRel'");
    target.layRel = finder.castView(view, R.id.lay_rel, "field 'layRel'");
    // cancle_button gets a new label in the activity, and its click opens DwActivity with the
    // record's coordinates.
    view = finder.findRequiredView(source, R.id.cancle_button, "field 'cancleButton' and method 'onViewClicked'");
    target.cancleButton = finder.castView(view, R.id.cancle_button, "field 'cancleButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // xmjd_te is the last clickable id. With the twelve above, it makes up the thirteen ids listed
    // in the activity's @OnClick annotation.
    view = finder.findRequiredView(source, R.id.xmjd_te, "field 'xmjdTe' and method 'onViewClicked'");
    target.xmjdTe = finder.castView(view, R.id.xmjd_te, "field 'xmjdTe'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears exactly the fields assigned in bind, in the same order. The listeners attached in bind
   * stay set on the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.goBack = null;
    target.title = null;
    target.hea = null;
    target.xmlxTe = null;
    target.teXmlx = null;
    target.lxbmTe = null;
    target.edLxbm = null;
    target.jslcTe = null;
    target.edJslc = null;
    target.xmqdTe = null;
    target.edXmqd = null;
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
    target.lmlcImg = null;
    target.lmlczbLay = null;
    target.lmlcEd1 = null;
    target.lmlcSwitch1 = null;
    target.lmlcEd2 = null;
    target.lmlcSwitch2 = null;
    target.lmlcEd3 = null;
    target.lmlcSwitch3 = null;
    target.lmlcEd4 = null;
    target.lmlcSwitch4 = null;
    target.lmlczbLay2 = null;
    target.snmcImg = null;
    target.snmcLay = null;
    target.snmcEd1 = null;
    target.snmcSwitch1 = null;
    target.snmcEd2 = null;
    target.snmcSwitch2 = null;
    target.snmcEd3 = null;
    target.snmcSwitch3 = null;
    target.snmcLay2 = null;
    target.qlzbImg = null;
    target.qlzbLay = null;
    target.qlzbEd1 = null;
    target.qlzbSwitch1 = null;
    target.qlzbEd4 = null;
    target.qlzbSwitch4 = null;
    target.qlzbEd5 = null;
    target.qlzbSwitch5 = null;
    target.qlzbSwitch6 = null;
    target.qlzbLay2 = null;
    target.gpSwitch = null;
    target.bzTe = null;
    target.roadEdit = null;
    target.yuyin = null;
    target.caiJiPictureAddGrid = null;
    target.addressTe = null;
    target.diseaseNewBhcjUploadNowTxt = null;
    target.activityDiseaseListBottomBtnLayout = null;
    target.activityDiseaseNewScrollview = null;
    target.layRel = null;
    target.cancleButton = null;
    // After this, any activity method that reads a view field gets null, so unbind belongs at the
    // end of the views' lifetime.
    target.xmjdTe = null;
  }
}
