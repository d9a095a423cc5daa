/*
 * Pairs the user-settings screen's view and presenter types, adding nothing to the base MVP
 * contracts.
 */
package com.callator.myapplication.ui.setno;

import com.callator.myapplication.mvp.BasePresenter;
import com.callator.myapplication.mvp.BaseView;

public class SetNoContract {
    interface View extends BaseView {

    }
    interface Presenter extends BasePresenter<View> {

    }
}
