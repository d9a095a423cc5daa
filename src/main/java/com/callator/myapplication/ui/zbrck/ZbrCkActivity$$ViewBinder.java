/*
 * Binds sixteen ZbrCkActivity fields to views found in source by resource id, using one
 * findRequiredView and castView pair per field and no click listeners; unbind nulls the same
 * sixteen fields.
 */
package com.callator.myapplication.ui.zbrck;

import android.view.View;

import butterknife.ButterKnife;

import com.callator.myapplication.R;

public class ZbrCkActivity$$ViewBinder<T extends ZbrCkActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is absent from the
    // layout, so a layout edit that drops a view surfaces here at bind time.
    view = finder.findRequiredView(source, R.id.go_back, "field 'goBack'");
    // castView casts to the field's declared type, so a view of another class in the layout fails
    // here rather than at first use.
    target.goBack = finder.castView(view, R.id.go_back, "field 'goBack'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.cancle_button, "field 'cancleButton'");
    target.cancleButton = finder.castView(view, R.id.cancle_button, "field 'cancleButton'");
    view = finder.findRequiredView(source, R.id.hea, "field 'hea'");
    target.hea = finder.castView(view, R.id.hea, "field 'hea'");
    view = finder.findRequiredView(source, R.id.one_te, "field 'oneTe'");
    target.oneTe = finder.castView(view, R.id.one_te, "field 'oneTe'");
    view = finder.findRequiredView(source, R.id.one_ms, "field 'oneMs'");
    target.oneMs = finder.castView(view, R.id.one_ms, "field 'oneMs'");
    view = finder.findRequiredView(source, R.id.two_te, "field 'twoTe'");
    target.twoTe = finder.castView(view, R.id.two_te, "field 'twoTe'");
    view = finder.findRequiredView(source, R.id.two_ms, "field 'twoMs'");
    target.twoMs = finder.castView(view, R.id.two_ms, "field 'twoMs'");
    view = finder.findRequiredView(source, R.id.three_te, "field 'threeTe'");
    target.threeTe = finder.castView(view, R.id.three_te, "field 'threeTe'");
    view = finder.findRequiredView(source, R.id.three_ms, "field 'threeMs'");
    target.threeMs = finder.castView(view, R.id.three_ms, "field 'threeMs'");
    view = finder.findRequiredView(source, R.id.four_te, "field 'fourTe'");
    target.fourTe = finder.castView(view, R.id.four_te, "field 'fourTe'");
    // nameTe, phoneTe, drzwTe and zbrzhTe are declared as EditText in the activity, so these four
    // casts need EditText widgets under the matching ids in the layout.
    view = finder.findRequiredView(source, R.id.name_te, "field 'nameTe'");
    target.nameTe = finder.castView(view, R.id.name_te, "field 'nameTe'");
    view = finder.findRequiredView(source, R.id.phone_te, "field 'phoneTe'");
    target.phoneTe = finder.castView(view, R.id.phone_te, "field 'phoneTe'");
    view = finder.findRequiredView(source, R.id.ssjg_te, "field 'ssjgTe'");
    target.ssjgTe = finder.castView(view, R.id.ssjg_te, "field 'ssjgTe'");
    view = finder.findRequiredView(source, R.id.drzw_te, "field 'drzwTe'");
    target.drzwTe = finder.castView(view, R.id.drzw_te, "field 'drzwTe'");
    view = finder.findRequiredView(source, R.id.zbrzh_te, "field 'zbrzhTe'");
    target.zbrzhTe = finder.castView(view, R.id.zbrzh_te, "field 'zbrzhTe'");
  }

  /**
   * Clears every field set in bind, in the same order, so the activity keeps no view references
   * after unbinding; a field added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.goBack = null;
    target.title = null;
    target.cancleButton = null;
    target.hea = null;
    target.oneTe = null;
    target.oneMs = null;
    target.twoTe = null;
    target.twoMs = null;
    target.threeTe = null;
    target.threeMs = null;
    target.fourTe = null;
    target.nameTe = null;
    target.phoneTe = null;
    target.ssjgTe = null;
    target.drzwTe = null;
    target.zbrzhTe = null;
  }
}
