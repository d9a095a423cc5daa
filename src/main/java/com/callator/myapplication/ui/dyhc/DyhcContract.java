/*
 * Defines how the screen and its presenter talk. The presenter loads records by zip code and month
 * or saves data, then reports back through getDatas or getData2.
 */
package com.callator.myapplication.ui.dyhc;

import android.app.Activity;

import com.callator.myapplication.mvp.BasePresenter;
import com.callator.myapplication.mvp.BaseView;

public class DyhcContract {

    interface View extends BaseView {

        void getDatas(PrjCheckCity data);
        /**
         * Takes no arguments, so the view learns only that a save succeeded.
         */
        void getData2();

    }

    interface Presenter extends BasePresenter<View> {

        void getData(String zipCode,String speedMonth);
        void Save(String data,Activity activity);

    }
}
