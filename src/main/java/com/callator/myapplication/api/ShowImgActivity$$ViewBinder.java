/*
 * Binds ShowImgActivity's back button, title and image view from its layout into the activity's
 * fields, and routes taps on the back button to onViewClicked. unbind clears the three fields so
 * the views are no longer held.
 */
package com.callator.myapplication.api;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.callator.myapplication.R;

public class ShowImgActivity$$ViewBinder<T extends ShowImgActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with the quoted description if the id is missing, so the layout must
    // keep all three ids.
    view = finder.findRequiredView(source, R.id.go_back, "field 'goBack' and method 'onViewClicked'");
    target.goBack = (LinearLayout) finder.castView(view, R.id.go_back, "field 'goBack'");
    // The debouncing listener ignores a further tap until the current one has been dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = (TextView) finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = (ImageView) finder.castView(view, R.id.img, "field 'img'");
  }

  @Override public void unbind(T target) {
    target.goBack = null;
    target.title = null;
    target.img = null;
  }
}
