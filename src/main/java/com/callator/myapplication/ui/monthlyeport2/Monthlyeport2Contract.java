/*
 * Declares the second monthly report screen's contract. The presenter loads road parameters and a
 * project's first speed-info record, and saves edited data as JSON. The view receives the parsed
 * data, a save success or an error.
 */
package com.callator.myapplication.ui.monthlyeport2;

import android.app.Activity;

import com.callator.myapplication.mvp.BasePresenter;
import com.callator.myapplication.mvp.BaseRequestView;
import com.callator.myapplication.ui.monthlyeport.InitDataBean;
import com.callator.myapplication.ui.monthlyeport.RoadBean;

public class Monthlyeport2Contract {
    interface View extends BaseRequestView {
        /**
         * Receives only the first record of the speed-info response.
         */
        void getInitData(InitDataBean.DataBean.RecordsBean data);
        void getRoads(RoadBean.DataBean data);
        void getData2();
    }
    interface Presenter extends BasePresenter<View> {
        void getRoad(String xmid);
        void initdata(String xmid,Activity activity);
        void SaveJdybInfo(String json, Activity activity);
    }
}
