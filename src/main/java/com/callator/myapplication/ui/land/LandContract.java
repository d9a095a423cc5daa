/*
 * Login screen contract: the presenter logs in and fetches user info, and the view receives login
 * data and the raw user-info JSON.
 */
package com.callator.myapplication.ui.land;

import android.app.Activity;

import com.callator.myapplication.mvp.BasePresenter;
import com.callator.myapplication.mvp.BaseRequestView;

public class LandContract {
    interface Presenter extends BasePresenter<View> {
        void Land(String params, Activity activity);
        void getUserInfo();
    }

    interface View extends BaseRequestView {
        void getLand(LandBean.DataBean dataBean);
        void getUserInfos(String json);
    }
}
