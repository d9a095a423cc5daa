/*
 * Ties the screen that adds a quality-check record to its presenter: Save sends the record as
 * JSON, and getData2 reports that the save succeeded.
 */
package com.callator.myapplication.ui.zljytest;

import android.app.Activity;

import com.callator.myapplication.mvp.BasePresenter;
import com.callator.myapplication.mvp.BaseView;

public class ZljyTestContract {
    interface View extends BaseView {
        void getData2();
    }

    interface Presenter extends BasePresenter<View> {
        void Save(String json, Activity activity);
    }
}
