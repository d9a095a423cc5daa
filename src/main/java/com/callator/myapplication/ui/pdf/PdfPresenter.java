/*
 * Presenter for the PDF screen with no behaviour beyond the base implementation.
 */
package com.callator.myapplication.ui.pdf;

import com.callator.myapplication.mvp.BasePresenterImpl;

public class PdfPresenter extends BasePresenterImpl<PdfContract.View>implements PdfContract.Presenter {
}
