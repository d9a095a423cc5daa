/*
 * Binds CKWebActivity's back button, title and WebView from its layout into the activity's fields,
 * and routes taps on the back button through a debouncing listener to onViewClicked. unbind sets
 * the three fields to null.
 */
package com.callator.myapplication.ui.ckweb;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.callator.myapplication.R;

public class CKWebActivity$$ViewBinder<T extends CKWebActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.go_back, "field 'goBack' and method 'onViewClicked'");
    target.goBack = (LinearLayout) finder.castView(view, R.id.go_back, "field 'goBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = (TextView) finder.castView(view, R.id.title, "field 'title'");
    // findRequiredView throws with the quoted text if web_view is missing, so the layout that
    // CKWebActivity sets must contain it.
    view = finder.findRequiredView(source, R.id.web_view, "field 'webView'");
    target.webView = (WebView) finder.castView(view, R.id.web_view, "field 'webView'");
  }

  /**
   * Nulling the fields lets the views, including the WebView, be collected. Reading the fields
   * after unbind gives null.
   */
  @Override public void unbind(T target) {
    target.goBack = null;
    target.title = null;
    target.webView = null;
  }
}
