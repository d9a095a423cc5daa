/*
 * Pairs the PDF screen's view and presenter types; neither adds methods beyond the base MVP
 * contracts.
 */
package com.callator.myapplication.ui.pdf;

import com.callator.myapplication.mvp.BasePresenter;
import com.callator.myapplication.mvp.BaseView;

public class PdfContract {
    interface View extends BaseView {
    }
    interface Presenter extends BasePresenter<View> {
    }
}
