/*
 * Wires VideoActivity's four annotated view fields to the views found in source by resource id,
 * and routes clicks on backs to onViewClicked; unbind clears the same fields.
 */
package com.callator.myapplication.ui.video;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.callator.myapplication.R;

public class VideoActivity$$ViewBinder<T extends VideoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = finder.castView(view, R.id.img, "field 'img'");
    view = finder.findRequiredView(source, R.id.videoplayer, "field 'videoplayer'");
    target.videoplayer = finder.castView(view, R.id.videoplayer, "field 'videoplayer'");
    // The description names both the field and the click method, so a missing backs view reports
    // both bindings in its error.
    view = finder.findRequiredView(source, R.id.backs, "field 'backs' and method 'onViewClicked'");
    target.backs = finder.castView(view, R.id.backs, "field 'backs'");
    // DebouncingOnClickListener ignores a click that arrives right after another, so rapid taps
    // call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.layout, "field 'layout'");
    target.layout = finder.castView(view, R.id.layout, "field 'layout'");
  }

  /**
   * Nulls each field set in bind, so the activity holds no views after unbinding.
   */
  @Override public void unbind(T target) {
    target.img = null;
    target.videoplayer = null;
    target.backs = null;
    target.layout = null;
  }
}
