/*
 * Pairs the view and presenter interfaces for the sponsor form: the presenter saves the record and
 * fetches user info, and reports back through the view's Saves and getUserInfos.
 */
package com.callator.myapplication.ui.zbrtb;

import android.app.Activity;

import com.callator.myapplication.mvp.BasePresenter;
import com.callator.myapplication.mvp.BaseView;

public class ZbrTbContract {
    interface View extends BaseView {
        void Saves();

        void getUserInfos(String json);
    }

    interface Presenter extends BasePresenter<View> {
        void Save(String json, Activity activity);

        void getUserInfo();
    }
}
