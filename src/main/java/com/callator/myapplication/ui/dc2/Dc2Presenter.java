/*
 * Sends this screen's two requests through OkGo, each with the stored token prefixed by Bearer$.
 * getRoad fetches check info for a project and the current month, and Save posts a JSON payload
 * through a dialog callback. Replies are parsed with fastjson and passed to the view only while
 * mView is non-null.
 */
package com.callator.myapplication.ui.dc2;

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

import java.text.SimpleDateFormat;
import java.util.Date;

public class Dc2Presenter extends BasePresenterImpl<Dc2Contract.View> implements Dc2Contract.Presenter {


    @Override
    public void getRoad(String xmid) {
        // The month key is a four-digit year, a dash and a two-digit month taken from the device
        // clock, so each call queries the current month.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        String date = format.format(new Date());
        OkGo.<String>get(Urls.JAVASERVER + "pms/fourroad/app/getCheckInfoByPrjId")
                .params("prjId", xmid)
               .params("speedMonth", date)
                .params("token", "Bearer$" + MyApplication.spUtils.getString("Token"))
                .execute(new StringCallback() {

            @Override
            public void onSuccess(Response<String> response) {
                DcBean roadBean = JSON.parseObject(response.body(), DcBean.class);
                // Skips delivery once the view has been detached.
                if (mView != null) {
                    // Only a 200 code with at least one record reaches the view, and only the
                    // first record is passed; all other replies are dropped without notice.
                    if (roadBean.getCode().equals("200") && !roadBean.getData().getRecords().isEmpty()) {
                        mView.getRoads( roadBean.getData().getRecords().get(0));

                    }
                }
            }
        });
    }


    @Override
    public void Save(String baseJson, Activity activity) {
        OkGo.<String>post(Urls.JAVASERVER + "pms/fourroad/app/saveCheckInfo")
                .params("data", baseJson)
                .params("token", "Bearer$" + MyApplication.spUtils.getString("Token"))
                .execute(new StringDialogCallback(activity) {
            @Override
            public void onSuccess(Response<String> response) {
                BaseBean initDataBean = JSON.parseObject(response.body(), BaseBean.class);
                if (mView != null) {
                    // A 200 code triggers getData2; any other code passes the server message to
                    // onRequestError.
                    if (initDataBean.getCode().equals("200")) {
                        mView.getData2();
                    } else {

                        mView.onRequestError(initDataBean.getMessage());
                    }
                }


            }
        });
    }
}
