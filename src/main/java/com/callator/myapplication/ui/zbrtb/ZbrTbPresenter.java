/*
 * Sends the sponsor form's network requests for ZbrTbActivity. Save posts the serialised record
 * with the stored token and, on response code "200", calls the view's Saves, which in turn calls
 * getUserInfo. getUserInfo posts only the token and hands the raw body to getUserInfos. Both
 * callbacks skip the view call whenever mView is null.
 */
package com.callator.myapplication.ui.zbrtb;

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

public class ZbrTbPresenter extends BasePresenterImpl<ZbrTbContract.View> implements ZbrTbContract.Presenter {

    @Override
    public void Save(String json, Activity activity) {
        OkGo.<String>post(Urls.JAVASERVER + "pms/fourroad/app/saveDigitalSponsor")
                .params("data", json)
                .params("token", "Bearer$" + MyApplication.spUtils.getString("Token"))
                .execute(new StringDialogCallback(activity) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The body is parsed as BaseBean and its code is compared with the string
                        // "200". Any other code sends the server's message to onRequestError.
                        BaseBean initDataBean = JSON.parseObject(response.body(), BaseBean.class);
                        if (mView != null) {
                            if (initDataBean.getCode().equals("200")) {
                                mView.Saves();
                            } else {
                                mView.onRequestError(initDataBean.getMessage());
                            }
                        }
                    }
                });
    }

    @Override
    public void getUserInfo() {
        // Unlike Save, this token lookup falls back to an empty string. The body is not parsed
        // here, so the view decides how to read it.
        OkGo.<String>post(Urls.JAVASERVER + "pms/fourroad/app/getUserInfo1")
                .params("token", "Bearer$" + MyApplication.spUtils.getString("Token", ""))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (mView != null) {
                            mView.getUserInfos(response.body().toString());
                        }
                    }
                });

    }
}
