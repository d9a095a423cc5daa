/*
 * Sends three server requests for the Jdybl screen and hands the parsed results to the attached
 * view. Each call reads the stored "Token" at request time, prefixes it with "Bearer$" and sends
 * it as the token parameter. In onSuccess it parses the body with fastjson and checks mView before
 * calling back, since the view may have detached while the request ran. A reply counts as a
 * success only when its code string equals "200".
 */
package com.callator.myapplication.ui.jdybl;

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
import com.callator.myapplication.ui.monthlyeport.RoadBean;

public class JdyblPresenter extends BasePresenterImpl<JdyblContract.View> implements JdyblContract.Presenter {

    @Override
    public void getRoadCode(String xmid) {
        OkGo.<String>get(Urls.JAVASERVER + "pms/fourroad/app/getPara")
                .params("prjId", xmid)
                .params("token", "Bearer$" + MyApplication.spUtils.getString("Token")).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                RoadBean roadBean = JSON.parseObject(response.body(), RoadBean.class);
                if (mView != null) {
                    // A reply with any other code is dropped without telling the view. This call
                    // uses a plain StringCallback, so unlike the other two it takes no activity.
                    if (roadBean.getCode().equals("200")) {
                        mView.getRoadCodes(roadBean.getData());
                    }
                }
            }
        });
    }
    @Override
    public void initdata(String xmid, Activity activity) {
        OkGo.<String>get(Urls.JAVASERVER + "pms/fourroad/app/2023/speedinfo")
                .params("prjid", xmid)
                .params("token", "Bearer$" + MyApplication.spUtils.getString("Token")).execute(new StringDialogCallback(activity) {
            @Override
            public void onSuccess(Response<String> response) {
                JdyblInfo initDataBean = JSON.parseObject(response.body(), JdyblInfo.class);
                if (mView != null) {
                    // Only the first record is passed on, so with two records the second is
                    // ignored. A non-200 code is dropped silently, just as in getRoadCode.
                    if (initDataBean.getCode().equals("200")) {
                        // 还没有填报记录的项目按新项目显示空表
                        mView.getInitData(initDataBean.getData().getRecords().size() > 0
                                ? initDataBean.getData().getRecords().get(0) : new JdyblInfo.DataBean.RecordsBean());
                    }
                }
            }
        });
    }

    @Override
    public void SaveJdybInfo(String json, Activity activity) {
        OkGo.<String>post(Urls.JAVASERVER + "pms/fourroad/app/2023/saveSpeedInfo")
                .params("data", json)
                .params("token", "Bearer$" + MyApplication.spUtils.getString("Token")).execute(new StringDialogCallback(activity) {
            @Override
            public void onSuccess(Response<String> response) {
                BaseBean baseBean = JSON.parseObject(response.body(), BaseBean.class);
                if (mView != null) {
                    // Unlike the two loads, a failed save is reported: any code other than "200"
                    // passes the server's message to onRequestError. A success calls getData2 with
                    // no payload.
                    if (baseBean.getCode().equals("200")) {
                        mView.getData2();
                    } else {
                        mView.onRequestError(baseBean.getMessage());
                    }
                }
            }
        });
    }
}
