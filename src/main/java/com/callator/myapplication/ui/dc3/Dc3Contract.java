/*
 * Pairs the dc3 view and presenter interfaces: the presenter saves a JSON string or loads a
 * project's record, then answers through the view's getData2 or getRoads callbacks.
 */
package com.callator.myapplication.ui.dc3;

import android.app.Activity;

import com.callator.myapplication.mvp.BasePresenter;
import com.callator.myapplication.mvp.BaseRequestView;
import com.callator.myapplication.ui.dc2.DcBean;

public class Dc3Contract {
    interface View extends BaseRequestView {
        void getData2();
        void getRoads(DcBean.DataBean.RecordsBean bean);
    }

    interface Presenter extends BasePresenter<View> {
        void Save(String json, Activity activity);
        void getRoad(String xmid);
    }
}
