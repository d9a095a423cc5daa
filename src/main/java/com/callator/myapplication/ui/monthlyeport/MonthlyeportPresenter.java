/*
 * Loads and saves a project's speed-report data for the monthly report screen over OkGo and
 * forwards the results to the view. getRoad fetches road parameters. initdata fetches speed info
 * and passes on only the first record. SaveJdybInfo posts a JSON string and reports either success
 * or the server's message. Each call sends "Bearer$" plus the stored token as a parameter, parses
 * the reply with fastjson and reaches the view only while mView is non-null.
 */
package com.callator.myapplication.ui.monthlyeport;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.callator.myapplication.api.MyApplication;
import com.callator.myapplication.api.Urls;
import com.callator.myapplication.callback.StringDialogCallback;
import com.callator.myapplication.entity.BaseBean;
import com.callator.myapplication.mvp.BasePresenterImpl;


public class MonthlyeportPresenter extends BasePresenterImpl<MonthlyeportContract.View> implements MonthlyeportContract.Presenter {


    @Override
    public void getRoad(final String xmid) {

        // Parameter keys are case-sensitive: this request sends prjId, while initdata sends prjid.
        GetRequest<String> getRequest = OkGo.<String>get(Urls.JAVASERVER + "pms/fourroad/app/getPara")
                .params("prjId", xmid)
                .params("token", "Bearer$"+ MyApplication.spUtils.getString("Token"));

        getRequest.execute( new StringCallback() {

            @Override
            public void onSuccess(Response<String> response) {
                RoadBean roadBean = JSON.parseObject(response.body(), RoadBean.class);
                if (mView != null) {
                    // The code is compared as the string "200". Any other code leaves the view
                    // without a call, with no error callback.
                    if (roadBean.getCode().equals("200")) {
                        mView.getRoads(roadBean.getData());
                    }
                }
            }


        });
    }

    @Override
    public void initdata(String xmid, Activity activity) {
        GetRequest<String> getRequest = OkGo.<String>get(Urls.JAVASERVER + "pms/fourroad/app/speedinfo")
                .params("prjid", xmid)
                .params("token", "Bearer$"+ MyApplication.spUtils.getString("Token"));

        getRequest.execute( new StringDialogCallback(activity){

            @Override
            public void onSuccess(Response<String> response) {
                InitDataBean initDataBean = JSON.parseObject(response.body(), InitDataBean.class);
                if (mView != null) {
                    // Only records[0] is used. An empty list (size 0) skips the callback, so the
                    // view gets no call at all.
                    if ( initDataBean.getCode().equals("200") && initDataBean.getData().getRecords().size() > 0) {
                        mView.getInitData(initDataBean.getData().getRecords().get(0));
                    }
                }
            }


        });
    }


    @Override
    public void SaveJdybInfo(String json ,Activity activity) {
        // json is sent whole as the single form field named data; nothing here checks its content.
        PostRequest<String> postRequest = OkGo.<String>post(Urls.JAVASERVER + "pms/fourroad/app/saveSpeedInfo")
                .params("data", json)
                .params("token", "Bearer$"+ MyApplication.spUtils.getString("Token"));

        postRequest.execute( new StringDialogCallback(activity){

            @Override
            public void onSuccess(Response<String> response) {
                BaseBean baseBean = JSON.parseObject(response.body(), BaseBean.class);
                if (mView != null) {
                    // Unlike the two loads, a failure here is reported. For example, code "500"
                    // passes getMessage() to onRequestError.
                    if ( baseBean.getCode().equals("200")) {

                        mView.getData2();
                    } else {
                        mView.onRequestError(baseBean.getMessage());
                    }

                }
            }


        });
    }

}
