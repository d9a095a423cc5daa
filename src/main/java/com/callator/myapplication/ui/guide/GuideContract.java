/*
 * Contract pairing the splash presenter's single user-info request with the view callback that
 * receives raw JSON.
 */
package com.callator.myapplication.ui.guide;

import com.callator.myapplication.mvp.BasePresenter;
import com.callator.myapplication.mvp.BaseView;

public class GuideContract {
    interface Presenter extends BasePresenter<View> {
        void getUserInfo();
    }

    interface View extends BaseView {
        void getUserInfos(String json);
    }
}
