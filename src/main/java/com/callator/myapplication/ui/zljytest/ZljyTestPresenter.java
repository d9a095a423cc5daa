/*
 * Sends a new quality-check record to the server and reports the outcome to the attached view.
 * Save posts the JSON under "data" with the saved Token prefixed by "Bearer$"; a reply whose code
 * is "200" calls getData2, and any other code passes the message to onRequestError.
 */
package com.callator.myapplication.ui.zljytest;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.callator.myapplication.api.MyApplication;
import com.callator.myapplication.api.Urls;
import com.callator.myapplication.callback.StringDialogCallback;
import com.callator.myapplication.entity.BaseBean;
import com.callator.myapplication.mvp.BasePresenterImpl;

public class ZljyTestPresenter extends BasePresenterImpl<ZljyTestContract.View> implements ZljyTestContract.Presenter {

    @Override
    public void Save(String json, Activity activity) {
        OkGo.<String>post(Urls.JAVASERVER + "pms/fourroad/app/saveQualityCheckDetail")
                .params("data", json)
                .params("token", "Bearer$" + MyApplication.spUtils.getString("Token"))
                .execute(new StringDialogCallback(activity) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Only code and message of the reply are used, so it is read as a
                        // BaseBean.
                        BaseBean bean = JSON.parseObject(response.body(), BaseBean.class);
                        // The view may have detached before the reply arrives, so neither callback
                        // runs without it.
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
}
