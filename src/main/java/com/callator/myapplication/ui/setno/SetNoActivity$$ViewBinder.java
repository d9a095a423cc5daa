/*
 * Binds the eleven views of SetNoActivity by id into its fields and routes clicks on four of them
 * to the activity's single onViewClicked handler, which switches on the clicked id. unbind nulls
 * every field it set, but the click listeners stay attached to the views themselves.
 */
package com.callator.myapplication.ui.setno;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.callator.myapplication.R;

public class SetNoActivity$$ViewBinder<T extends SetNoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The view found for an id is used for both the field cast and the listener, so the listener
    // sits on exactly the view stored in the field.
    view = finder.findRequiredView(source, R.id.go_back, "field 'goBack' and method 'onViewClicked'");
    target.goBack = finder.castView(view, R.id.go_back, "field 'goBack'");
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.hea, "field 'hea'");
    target.hea = finder.castView(view, R.id.hea, "field 'hea'");
    view = finder.findRequiredView(source, R.id.name_te, "field 'nameTe'");
    target.nameTe = finder.castView(view, R.id.name_te, "field 'nameTe'");
    view = finder.findRequiredView(source, R.id.phone_te, "field 'phoneTe'");
    target.phoneTe = finder.castView(view, R.id.phone_te, "field 'phoneTe'");
    view = finder.findRequiredView(source, R.id.te_name, "field 'teName'");
    target.teName = finder.castView(view, R.id.te_name, "field 'teName'");
    view = finder.findRequiredView(source, R.id.code_te, "field 'codeTe' and method 'onViewClicked'");
    target.codeTe = finder.castView(view, R.id.code_te, "field 'codeTe'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.finsh, "field 'finsh' and method 'onViewClicked'");
    target.finsh = finder.castView(view, R.id.finsh, "field 'finsh'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // codeEt gets no listener; its text is read only when the finish button is handled.
    view = finder.findRequiredView(source, R.id.code_et, "field 'codeEt'");
    target.codeEt = finder.castView(view, R.id.code_et, "field 'codeEt'");
    // The logout button's listener goes through the same handler; its id selects the
    // confirmation-dialog branch.
    view = finder.findRequiredView(source, R.id.log_out_btn, "field 'logOutBtn' and method 'onViewClicked'");
    target.logOutBtn = finder.castView(view, R.id.log_out_btn, "field 'logOutBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cancle_button, "field 'cancleButton'");
    target.cancleButton = finder.castView(view, R.id.cancle_button, "field 'cancleButton'");
  }

  /**
   * Clears the field references only; the listeners set in bind still point at target until the
   * views themselves are discarded.
   */
  @Override public void unbind(T target) {
    target.goBack = null;
    target.title = null;
    target.hea = null;
    target.nameTe = null;
    target.phoneTe = null;
    target.teName = null;
    target.codeTe = null;
    target.finsh = null;
    target.codeEt = null;
    target.logOutBtn = null;
    target.cancleButton = null;
  }
}
