/*
 * Ties the edit screen for a saved quality-check record to its presenter: getData loads a record
 * into getDatas, Save stores the edits and answers with getData2, and delete removes a single
 * measurement point.
 */
package com.callator.myapplication.ui.zljytest2;

import android.app.Activity;

import com.callator.myapplication.mvp.BasePresenter;
import com.callator.myapplication.mvp.BaseView;
import com.callator.myapplication.ui.zljytest.ZljyTestDataBean;

public class ZljyTest2Contract {
    interface View extends BaseView {
        void getDatas(ZljyTestDataBean.DataBean.RecordsBean recordsBean);

        void getData2();
    }

    interface Presenter extends BasePresenter<View> {
        void getData(String cdid);

        void Save(String json, Activity activity);

        void delete(String id);
    }
}
