/*
 * Loads, saves and deletes parts of a quality-check record for the edit screen. getData posts the
 * record id and hands data.records of a ZljyTestDataBean to getDatas; Save posts the edited record
 * as JSON to the same endpoint as the add screen and calls getData2 on code "200"; delete removes
 * one measurement point and tells the view only about failures. Each request sends the saved Token
 * prefixed with "Bearer$", and each callback checks mView first because the view may be gone when
 * the reply arrives.
 */
package com.callator.myapplication.ui.zljytest2;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.callator.myapplication.api.MyApplication;
import com.callator.myapplication.api.Urls;
import com.callator.myapplication.callback.StringDialogCallback;
import com.callator.myapplication.entity.BaseBean;
import com.callator.myapplication.mvp.BasePresenterImpl;
import com.callator.myapplication.ui.zljytest.ZljyTestDataBean;

public class ZljyTest2Presenter extends BasePresenterImpl<ZljyTest2Contract.View> implements ZljyTest2Contract.Presenter {

    @Override
    public void getData(String cdid) {
        // Uses a plain StringCallback, while Save passes the activity to StringDialogCallback.
        OkGo.<String>post(Urls.JAVASERVER + "pms/fourroad/app/getQualityCheckDetailById")
                .params("id", cdid)
                .params("token", "Bearer$" + MyApplication.spUtils.getString("Token"))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The reply carries a single record under data.records, parsed into the
                        // shared ZljyTestDataBean.
                        ZljyTestDataBean bean = JSON.parseObject(response.body(), ZljyTestDataBean.class);
                        if (mView != null) {
                            if (bean.getCode().equals("200")) {
                                // On success the record object is handed over as is, measurement
                                // points and photo ids included.
                                mView.getDatas(bean.getData().getRecords());
                            } else {
                                mView.onRequestError(bean.getMessage());
                            }
                        }
                    }
                });
    }

    @Override
    public void Save(String json, Activity activity) {
        // Same endpoint and parameters as ZljyTestPresenter.Save.
        OkGo.<String>post(Urls.JAVASERVER + "pms/fourroad/app/saveQualityCheckDetail")
                .params("data", json)
                .params("token", "Bearer$" + MyApplication.spUtils.getString("Token"))
                .execute(new StringDialogCallback(activity) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        BaseBean bean = JSON.parseObject(response.body(), BaseBean.class);
                        if (mView != null) {
                            if (bean.getCode().equals("200")) {
                                mView.getData2();
                            } else {
                                mView.onRequestError(bean.getMessage());
                            }
                        }
                    }
                });
    }

    /** 删除一个测点 */
    @Override
    public void delete(String id) {
        // Posts the measurement point's id with the saved token.
        OkGo.<String>post(Urls.JAVASERVER + "pms/fourroad/app/deleteQualityCheckTargetById")
                .params("id", id)
                .params("token", "Bearer$" + MyApplication.spUtils.getString("Token"))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        BaseBean bean = JSON.parseObject(response.body(), BaseBean.class);
                        // Only a non-"200" code reaches the view; on success nothing is called, so
                        // any change to the points on screen is left to the caller.
                        if (mView != null && !bean.getCode().equals("200")) {
                            mView.onRequestError(bean.getMessage());
                        }
                    }
                });
    }
}
