/*
 * Pairs an empty view contract and an empty presenter contract for the detail screen.
 */
package com.callator.myapplication.ui.dw;

import com.callator.myapplication.mvp.BasePresenter;
import com.callator.myapplication.mvp.BaseView;

public class DwContract {

    interface View extends BaseView {

    }
    interface Presenter extends BasePresenter<View> {
    }
}
