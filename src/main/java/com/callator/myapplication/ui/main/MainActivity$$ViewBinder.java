/*
 * Fills MainActivity.webView from R.id.web_view on bind, failing with the field description if the
 * view is missing, and clears the field on unbind so the activity drops the view.
 */
package com.callator.myapplication.ui.main;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.callator.myapplication.R;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.web_view, "field 'webView'");
    target.webView = (WebView) finder.castView(view, R.id.web_view, "field 'webView'");
  }

  @Override public void unbind(T target) {
    target.webView = null;
  }
}
