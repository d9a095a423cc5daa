/*
 * Contract for the sponsor screen: the presenter fetches by zipCode and orgName using an activity,
 * and the view receives the parsed data.
 */
package com.callator.myapplication.ui.zbrck;

import android.app.Activity;

import com.callator.myapplication.mvp.BasePresenter;
import com.callator.myapplication.mvp.BaseView;

public class ZbrCkContract {
    interface View extends BaseView {

        void getDatas(ZbrCkBean.DataBean data);

    }

    interface Presenter extends BasePresenter<View> {
        void  getData(String zipCode, String orgName, Activity activity);
    }
}
