/*
 * Connects ZbrTbActivity's view fields and click handling to its inflated layout. bind looks up
 * each of 21 ids in the source, casts the view to the field's declared type and stores it on the
 * target, and unbind clears the same fields again. Four views (go_back, tcdl_te, tj_te, code_te)
 * also get a click listener that forwards to the target's onViewClicked, so that method's switch
 * must cover those ids. bind has to run after the layout is set, because every lookup is required.
 */
package com.callator.myapplication.ui.zbrtb;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.callator.myapplication.R;

/**
 * ButterKnife finds this class from the activity's class name when ButterKnife.bind is called. T
 * is bounded to ZbrTbActivity so the binder can reach the fields and onViewClicked directly, which
 * works only while they are not private.
 */
public class ZbrTbActivity$$ViewBinder<T extends ZbrTbActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The single local view is reused for each lookup, so a listener has to be set before view is
   * reassigned to the next id. The string passed with each lookup only names the field or method
   * in the error raised when the id is missing or the cast fails.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.go_back, "field 'goBack' and method 'onViewClicked'");
    target.goBack = (LinearLayout) finder.castView(view, R.id.go_back, "field 'goBack'");
    // DebouncingOnClickListener passes a click to doClick only when no other debounced click has
    // just been handled. This keeps near-simultaneous taps from reaching onViewClicked more than
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = (TextView) finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.cancle_button, "field 'cancleButton'");
    target.cancleButton = (TextView) finder.castView(view, R.id.cancle_button, "field 'cancleButton'");
    view = finder.findRequiredView(source, R.id.hea, "field 'hea'");
    target.hea = (RelativeLayout) finder.castView(view, R.id.hea, "field 'hea'");
    view = finder.findRequiredView(source, R.id.one_te, "field 'oneTe'");
    target.oneTe = (TextView) finder.castView(view, R.id.one_te, "field 'oneTe'");
    view = finder.findRequiredView(source, R.id.one_ms, "field 'oneMs'");
    target.oneMs = (TextView) finder.castView(view, R.id.one_ms, "field 'oneMs'");
    view = finder.findRequiredView(source, R.id.two_te, "field 'twoTe'");
    target.twoTe = (TextView) finder.castView(view, R.id.two_te, "field 'twoTe'");
    view = finder.findRequiredView(source, R.id.two_ms, "field 'twoMs'");
    target.twoMs = (TextView) finder.castView(view, R.id.two_ms, "field 'twoMs'");
    view = finder.findRequiredView(source, R.id.three_te, "field 'threeTe'");
    target.threeTe = (TextView) finder.castView(view, R.id.three_te, "field 'threeTe'");
    view = finder.findRequiredView(source, R.id.three_ms, "field 'threeMs'");
    target.threeMs = (TextView) finder.castView(view, R.id.three_ms, "field 'threeMs'");
    view = finder.findRequiredView(source, R.id.four_te, "field 'fourTe'");
    target.fourTe = (TextView) finder.castView(view, R.id.four_te, "field 'fourTe'");
    view = finder.findRequiredView(source, R.id.name_te, "field 'nameTe'");
    target.nameTe = (EditText) finder.castView(view, R.id.name_te, "field 'nameTe'");
    view = finder.findRequiredView(source, R.id.phone_te, "field 'phoneTe'");
    target.phoneTe = (EditText) finder.castView(view, R.id.phone_te, "field 'phoneTe'");
    view = finder.findRequiredView(source, R.id.ssjg_te, "field 'ssjgTe'");
    target.ssjgTe = (TextView) finder.castView(view, R.id.ssjg_te, "field 'ssjgTe'");
    view = finder.findRequiredView(source, R.id.drzw_te, "field 'drzwTe'");
    target.drzwTe = (TextView) finder.castView(view, R.id.drzw_te, "field 'drzwTe'");
    // Like go_back, both the field and onViewClicked depend on this id, hence the combined
    // description.
    view = finder.findRequiredView(source, R.id.tcdl_te, "field 'tcdlTe' and method 'onViewClicked'");
    target.tcdlTe = (TextView) finder.castView(view, R.id.tcdl_te, "field 'tcdlTe'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A tap on tj_te starts the submit path in onViewClicked. Debouncing helps keep
    // near-simultaneous taps from sending two verification requests.
    view = finder.findRequiredView(source, R.id.tj_te, "field 'tjTe' and method 'onViewClicked'");
    target.tjTe = (TextView) finder.castView(view, R.id.tj_te, "field 'tjTe'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.add_lay, "field 'addLay'");
    target.addLay = (LinearLayout) finder.castView(view, R.id.add_lay, "field 'addLay'");
    view = finder.findRequiredView(source, R.id.zbrzh_te, "field 'zbrzhTe'");
    target.zbrzhTe = (EditText) finder.castView(view, R.id.zbrzh_te, "field 'zbrzhTe'");
    view = finder.findRequiredView(source, R.id.code_et, "field 'codeEt'");
    target.codeEt = (EditText) finder.castView(view, R.id.code_et, "field 'codeEt'");
    // code_te is both a label and a click target. The activity keeps a reference to it so it can
    // change its countdown text and its enabled state.
    view = finder.findRequiredView(source, R.id.code_te, "field 'codeTe' and method 'onViewClicked'");
    target.codeTe = (TextView) finder.castView(view, R.id.code_te, "field 'codeTe'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Sets every bound field back to null so the target no longer holds views of the old layout. The
   * click listeners stay attached to those views and still reference the target.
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
    target.tcdlTe = null;
    target.tjTe = null;
    target.addLay = null;
    target.zbrzhTe = null;
    target.codeEt = null;
    target.codeTe = null;
  }
}
