/*
 * Posts zipCode, orgName and a token to the server, parses the reply, and hands the data or the
 * error message to the attached view.
 */
package com.callator.myapplication.ui.zbrck;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.callator.myapplication.api.MyApplication;
import com.callator.myapplication.api.Urls;
import com.callator.myapplication.callback.StringDialogCallback;
import com.callator.myapplication.mvp.BasePresenterImpl;

public class ZbrCkPresenter extends BasePresenterImpl<ZbrCkContract.View> implements ZbrCkContract.Presenter {

    @Override
    public void getData(String zipCode, String orgName, Activity activity) {
        OkGo.<String>post(Urls.JAVASERVER + "pms/fourroad/app/getDigitalSponsorByZipCode")
                .params("zipCode",zipCode)
                .params("orgName",orgName)
                .params("token","Bearer$" + MyApplication.spUtils.getString("Token"))
                .execute(new StringDialogCallback(activity
                ) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The body is parsed as JSON into ZbrCkBean. A code of exactly "200"
                        // counts as success, and any other code sends the bean's message to
                        // onRequestError.
                        ZbrCkBean bean = JSON.parseObject(response.body(), ZbrCkBean.class);
                        // Skips delivery when no view is attached at the moment the response
                        // arrives.
                        if (mView != null) {
                            if (bean.getCode().equals("200")) {
                                mView.getDatas(bean.getData());
                            } else {
                                mView.onRequestError(bean.getMessage());
                            }

                        }
                    }
                });
    }
}
