/*
 * Looks up the three views PdfActivity needs in the given source and stores them in its fields,
 * then clears the same fields on unbind so the activity no longer holds those view references.
 */
package com.callator.myapplication.ui.pdf;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.github.barteksc.pdfviewer.PDFView;
import com.callator.myapplication.R;

public class PdfActivity$$ViewBinder<T extends PdfActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The description string names the field in the error that findRequiredView raises when a
   * required id is absent from the layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pdfView, "field 'pdfView'");
    target.pdfView = finder.castView(view, R.id.pdfView, "field 'pdfView'");
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.asdf, "field 'asdf'");
    target.asdf = finder.castView(view, R.id.asdf, "field 'asdf'");
  }

  @Override public void unbind(T target) {
    target.pdfView = null;
    target.back = null;
    target.asdf = null;
  }
}
