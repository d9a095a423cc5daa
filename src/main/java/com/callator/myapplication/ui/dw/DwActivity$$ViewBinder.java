/*
 * Binds the detail screen's views into a DwActivity and clears them again. bind finds each id
 * under source and casts it into the matching field of target, and unbind sets the same fields
 * back to null. The fields listed here must match DwActivity's @Bind fields, because bind assigns
 * to them directly.
 */
package com.callator.myapplication.ui.dw;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.amap.api.maps.MapView;
import com.callator.myapplication.R;

/**
 * The type parameter lets this binder also serve subclasses of DwActivity, since each assignment
 * goes through target's inherited fields.
 */
public class DwActivity$$ViewBinder<T extends DwActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls follows one pattern. findRequiredView looks up the id in source and throws,
   * naming the field in its message, if the layout lacks it. castView then converts the View to
   * the field's declared type. So a layout that drops or retypes any of these ids fails here,
   * inside ButterKnife.bind, rather than later as a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.go_back, "field 'goBack'");
    target.goBack = finder.castView(view, R.id.go_back, "field 'goBack'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.cancle_button, "field 'cancleButton'");
    target.cancleButton = finder.castView(view, R.id.cancle_button, "field 'cancleButton'");
    view = finder.findRequiredView(source, R.id.hea, "field 'hea'");
    target.hea = finder.castView(view, R.id.hea, "field 'hea'");
    // The map view is bound like the other views, so DwActivity can call mMapView.onCreate right
    // after binding.
    view = finder.findRequiredView(source, R.id.map, "field 'mMapView'");
    target.mMapView = finder.castView(view, R.id.map, "field 'mMapView'");
    view = finder.findRequiredView(source, R.id.xmlx_te, "field 'xmlxTe'");
    target.xmlxTe = finder.castView(view, R.id.xmlx_te, "field 'xmlxTe'");
    view = finder.findRequiredView(source, R.id.ed_xmlx, "field 'edXmlx'");
    target.edXmlx = finder.castView(view, R.id.ed_xmlx, "field 'edXmlx'");
    view = finder.findRequiredView(source, R.id.xmmc_te, "field 'xmmcTe'");
    target.xmmcTe = finder.castView(view, R.id.xmmc_te, "field 'xmmcTe'");
    view = finder.findRequiredView(source, R.id.ed_xmmc, "field 'edXmmc'");
    target.edXmmc = finder.castView(view, R.id.ed_xmmc, "field 'edXmmc'");
    view = finder.findRequiredView(source, R.id.lxbm_te, "field 'lxbmTe'");
    target.lxbmTe = finder.castView(view, R.id.lxbm_te, "field 'lxbmTe'");
    view = finder.findRequiredView(source, R.id.ed_lxbm, "field 'edLxbm'");
    target.edLxbm = finder.castView(view, R.id.ed_lxbm, "field 'edLxbm'");
    view = finder.findRequiredView(source, R.id.xmqd_te, "field 'xmqdTe'");
    target.xmqdTe = finder.castView(view, R.id.xmqd_te, "field 'xmqdTe'");
    view = finder.findRequiredView(source, R.id.ed_xmqd, "field 'edXmqd'");
    target.edXmqd = finder.castView(view, R.id.ed_xmqd, "field 'edXmqd'");
    view = finder.findRequiredView(source, R.id.xmzd_te, "field 'xmzdTe'");
    target.xmzdTe = finder.castView(view, R.id.xmzd_te, "field 'xmzdTe'");
    view = finder.findRequiredView(source, R.id.ed_xmzd, "field 'edXmzd'");
    target.edXmzd = finder.castView(view, R.id.ed_xmzd, "field 'edXmzd'");
    view = finder.findRequiredView(source, R.id.jslc_te, "field 'jslcTe'");
    target.jslcTe = finder.castView(view, R.id.jslc_te, "field 'jslcTe'");
    view = finder.findRequiredView(source, R.id.ed_jslc, "field 'edJslc'");
    target.edJslc = finder.castView(view, R.id.ed_jslc, "field 'edJslc'");
    view = finder.findRequiredView(source, R.id.jsdw_te, "field 'jsdwTe'");
    target.jsdwTe = finder.castView(view, R.id.jsdw_te, "field 'jsdwTe'");
    view = finder.findRequiredView(source, R.id.ed_jsdw, "field 'edJsdw'");
    target.edJsdw = finder.castView(view, R.id.ed_jsdw, "field 'edJsdw'");
    view = finder.findRequiredView(source, R.id.xmtz_te, "field 'xmtzTe'");
    target.xmtzTe = finder.castView(view, R.id.xmtz_te, "field 'xmtzTe'");
    view = finder.findRequiredView(source, R.id.ed_xmtz, "field 'edXmtz'");
    target.edXmtz = finder.castView(view, R.id.ed_xmtz, "field 'edXmtz'");
    // The last two bindings are the layout containers. Like every field here they must exist in
    // the inflated layout.
    view = finder.findRequiredView(source, R.id.lay, "field 'lay'");
    target.lay = finder.castView(view, R.id.lay, "field 'lay'");
    view = finder.findRequiredView(source, R.id.lay_rel, "field 'layRel'");
    target.layRel = finder.castView(view, R.id.lay_rel, "field 'layRel'");
  }

  /**
   * Nulls every field that bind set, in the same order, so the activity holds no view references
   * after unbinding. A field added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.goBack = null;
    target.title = null;
    target.cancleButton = null;
    target.hea = null;
    target.mMapView = null;
    target.xmlxTe = null;
    target.edXmlx = null;
    target.xmmcTe = null;
    target.edXmmc = null;
    target.lxbmTe = null;
    target.edLxbm = null;
    target.xmqdTe = null;
    target.edXmqd = null;
    target.xmzdTe = null;
    target.edXmzd = null;
    target.jslcTe = null;
    target.edJslc = null;
    target.jsdwTe = null;
    target.edJsdw = null;
    target.xmtzTe = null;
    target.edXmtz = null;
    target.lay = null;
    target.layRel = null;
  }
}
