/*
 * Defines the screen contract: the presenter loads one record for a project id and saves a JSON
 * payload, and the view receives that record, a save-success callback and request errors.
 */
package com.callator.myapplication.ui.dc2;

import android.app.Activity;

import com.callator.myapplication.mvp.BasePresenter;
import com.callator.myapplication.mvp.BaseRequestView;

public class Dc2Contract {
    interface View extends BaseRequestView {
        void getRoads(DcBean.DataBean.RecordsBean roadBean);

        void getData2();
    }

    interface Presenter extends BasePresenter<View> {
        void getRoad(String xmid);

        void Save(String baseJson, Activity activity);
    }


}
