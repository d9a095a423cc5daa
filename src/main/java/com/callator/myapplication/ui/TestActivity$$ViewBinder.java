/*
 * Connects TestActivity's two TextView fields to the views with ids wt_te and wt1_te in the given
 * source, and unbind sets both fields back to null. bind can only succeed once a layout containing
 * both ids exists.
 */
package com.callator.myapplication.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.callator.myapplication.R;

public class TestActivity$$ViewBinder<T extends com.callator.myapplication.ui.TestActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.wt_te, "field 'wtTe'");
    target.wtTe = finder.castView(view, R.id.wt_te, "field 'wtTe'");
    view = finder.findRequiredView(source, R.id.wt1_te, "field 'wt1Te'");
    target.wt1Te = finder.castView(view, R.id.wt1_te, "field 'wt1Te'");
  }

  @Override public void unbind(T target) {
    target.wtTe = null;
    target.wt1Te = null;
  }
}
