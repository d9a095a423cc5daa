/*
 * Posts requests to the Java server through OkGo and passes the results to the attached view. Each
 * request sends the stored token as "Bearer$" plus the saved Token value. For example, a Token of
 * "abc" gives "Bearer$abc". Each response body is parsed with fastjson. Code "200" counts as
 * success, and any other code passes the server's message to onRequestError.
 */
package com.callator.myapplication.ui.dyhc;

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

public class DyhcPresenter extends BasePresenterImpl<DyhcContract.View> implements DyhcContract.Presenter {

    @Override
    public void getData(String zipCode, String speedMonth) {


        /**
         * 巡查地区获取数据
         */

        OkGo.<String>post(Urls.JAVASERVER + "pms/fourroad/app/getPrjCheckCityByZipCodeAndSpeedMonth")
                .params("zipCode", zipCode)
                .params("speedMonth", speedMonth)
                .params("token", "Bearer" + "$" + MyApplication.spUtils.getString("Token"))
                .execute(new StringCallback() {
                    // Only onSuccess is overridden, so this block runs only for responses that
                    // OkGo delivers as successful.
                    @Override
                    public void onSuccess(Response<String> response) {

                        // Parsing happens before the view check, so the body is decoded even when
                        // no view will receive it.
                        DyhcBean dyhcBean = JSON.parseObject(response.body(), DyhcBean.class);

                        // Results are dropped when mView is null, so a closed screen is not
                        // updated.
                        if (mView!=null){
                        // The code is compared as a string. For example, "500" goes to
                        // onRequestError with the message.
                        if (dyhcBean.getCode().equals("200")){
                            mView.getDatas(dyhcBean.getData().getRecords());
                        }else {
                            mView.onRequestError(dyhcBean.getMessage());
                        }
                        }


                    }
                });


    }

    /**
     * Unlike getData, this call uses StringDialogCallback bound to the given activity, so the
     * caller must pass a live activity.
     */
    @Override
    public void Save(String data, Activity activity) {

        /**
         * 保存巡查地区数据
         */

        OkGo.<String>post(Urls.JAVASERVER + "pms/fourroad/app/savePrjCheckCity")
                .params("data", data)
                .params("token", "Bearer" + "$" + MyApplication.spUtils.getString("Token"))
                .execute(new StringDialogCallback(activity){
                    @Override
                    public void onSuccess(Response<String> response) {

                        // Only the shared BaseBean fields, code and message, are read from the
                        // save response.
                        BaseBean baseBean= JSON.parseObject(response.body(),BaseBean.class);

                        if (mView!=null){
                            // On code "200" the view is simply told to continue, with no data
                            // attached.
                            if (baseBean.getCode().equals("200")){
                                mView.getData2();
                            }else {
                                mView.onRequestError(baseBean.getMessage());
                            }
                        }

                    }
                });

    }


}
