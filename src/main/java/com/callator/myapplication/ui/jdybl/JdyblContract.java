/*
 * Declares the view and presenter interfaces for the Jdybl screen. The presenter runs initdata,
 * getRoadCode and SaveJdybInfo, and answers through the view's getInitData, getRoadCodes and
 * getData2 callbacks.
 */
package com.callator.myapplication.ui.jdybl;

import android.app.Activity;

import com.callator.myapplication.mvp.BasePresenter;
import com.callator.myapplication.mvp.BaseRequestView;
import com.callator.myapplication.ui.monthlyeport.RoadBean;

public class JdyblContract {
    interface View extends BaseRequestView {
        void getData2();

        void getInitData(JdyblInfo.DataBean.RecordsBean data);
        void getRoadCodes(RoadBean.DataBean data);

    }

    interface Presenter extends BasePresenter<JdyblContract.View> {
        void SaveJdybInfo(String json, Activity activity);
        void initdata(String xmid, Activity activity);
        void getRoadCode(String xmid);
    }
}
