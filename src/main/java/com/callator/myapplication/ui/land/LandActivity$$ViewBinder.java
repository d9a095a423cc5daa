/*
 * Binds the login screen's account field, password field and login button into LandActivity, and
 * routes button taps to onViewClicked. unbind nulls all three fields.
 */
package com.callator.myapplication.ui.land;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.callator.myapplication.R;

public class LandActivity$$ViewBinder<T extends LandActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with the quoted description if the id is missing from the layout, so
    // the login layout must keep all three ids.
    view = finder.findRequiredView(source, R.id.account_et, "field 'accountEt'");
    target.accountEt = (EditText) finder.castView(view, R.id.account_et, "field 'accountEt'");
    view = finder.findRequiredView(source, R.id.password_et, "field 'passwordEt'");
    target.passwordEt = (EditText) finder.castView(view, R.id.password_et, "field 'passwordEt'");
    // The login button is the only view with a click handler. DebouncingOnClickListener ignores a
    // further tap until the current one has been dispatched.
    view = finder.findRequiredView(source, R.id.land_te, "field 'landTe' and method 'onViewClicked'");
    target.landTe = (TextView) finder.castView(view, R.id.land_te, "field 'landTe'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override public void unbind(T target) {
    target.accountEt = null;
    target.passwordEt = null;
    target.landTe = null;
  }
}
