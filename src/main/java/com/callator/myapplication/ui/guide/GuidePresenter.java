/*
 * Fetches the current user's info for the splash screen with an asynchronous OkGo POST and hands
 * the raw body to the view. On failure it passes an empty string instead, so the view routes to
 * login.
 */
package com.callator.myapplication.ui.guide;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.callator.myapplication.api.MyApplication;
import com.callator.myapplication.api.Urls;
import com.callator.myapplication.mvp.BasePresenterImpl;

public class GuidePresenter extends BasePresenterImpl<GuideContract.View> implements GuideContract.Presenter {
    @Override
    public void getUserInfo() {
        // The token read from preferences is sent as a form parameter with a "Bearer$" prefix.
        OkGo.<String>post(Urls.JAVASERVER + "pms/fourroad/app/getUserInfo1")
                .params("token", "Bearer$" + MyApplication.spUtils.getString("Token", ""))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The view may be detached when the reply arrives. A null mView simply
                        // drops the result.
                        if (mView != null) {
                            mView.getUserInfos(response.body().toString());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (mView != null) {
                            mView.getUserInfos(""); // 取不到用户信息, 与无效信息一样回到登录
                        }
                    }
                });
    }
}
