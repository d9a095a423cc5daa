/*
 * Runs the login screen's two OkGo POST requests and delivers their results to the view. Land
 * posts the credentials string as the "user" parameter. Its callback is tied to the activity and
 * shows a dialog during the request. A code of 200 passes the data section to getLand; any other
 * code passes the server message to onRequestError. getUserInfo sends the same request as the
 * splash presenter.
 */
package com.callator.myapplication.ui.land;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.callator.myapplication.api.MyApplication;
import com.callator.myapplication.api.Urls;
import com.callator.myapplication.callback.StringDialogCallback;
import com.callator.myapplication.mvp.BasePresenterImpl;

public class LandPresenter extends BasePresenterImpl<LandContract.View> implements LandContract.Presenter {
    @Override
    public void Land(String params, final Activity activity) {
        OkGo.<String>post(Urls.LANDSERVER + "basic/apis/v1/auth/login")
                .params("user",params)
                .execute(new StringDialogCallback(activity) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The body is parsed into LandBean before the view check, so parsing
                        // happens even if the view has detached.
                        LandBean landBean =JSON.parseObject(response.body(),LandBean.class);
                        if (mView != null) {
                            // Here the code is an integer on the parsed bean, not a string as in
                            // GuideActivity.route.
                            if(landBean.getCode()==200){
                                mView.getLand(landBean.getData());
                            }else{
                                mView.onRequestError(landBean.getMsg());
                            }
                          }
                    }
                });
    }

    @Override
    public void getUserInfo() {
        // Same endpoint and "Bearer$" token form as GuidePresenter. The raw body is passed to
        // getUserInfos unparsed.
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
