/*
 * Talks to the server for the dc3 screen and reports back through the attached view. Save posts a
 * JSON string under the key data with the stored token, shows a progress dialog through
 * StringDialogCallback, and then calls getData2 when the reply code is 200, or onRequestError with
 * the reply message otherwise. getRoad asks for a project's check info for the current year and
 * month and hands the first record to getRoads.
 */
package com.callator.myapplication.ui.dc3;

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
import com.callator.myapplication.ui.dc2.DcBean;

import java.text.SimpleDateFormat;
import java.util.Date;

public class Dc3Presenter extends BasePresenterImpl<Dc3Contract.View> implements Dc3Contract.Presenter {

    @Override
    public void Save(String json,Activity activity) {
        OkGo.<String>post(Urls.JAVASERVER + "pms/fourroad/app/saveCheckInfo")
                .params("data",json)
                .params("token","Bearer$"+ MyApplication.spUtils.getString("Token"))
                .execute(new StringDialogCallback(activity) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        final BaseBean initDataBean = JSON.parseObject(response.body(), BaseBean.class);
                        // Skipped when mView is null, so a reply that arrives with no view set is
                        // dropped.
                        if (mView != null) {
                            if(initDataBean.getCode().equals("200")) {
                                mView.getData2();
                            }else{
                                mView.onRequestError(initDataBean.getMessage());
                            }
                        }
                    }
                });

    }
    @Override
    public void getRoad(String xmid) {
        // Formats today's date from the device clock in the default time zone as a four-digit
        // year, a dash and a two-digit month, and sends it as speedMonth.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        String yearMonth = sdf.format(new Date());
        OkGo.<String>get(Urls.JAVASERVER + "pms/fourroad/app/getCheckInfoByPrjId")
                .params("prjId", xmid)
                .params("speedMonth", yearMonth)
                .params("token","Bearer$"+ MyApplication.spUtils.getString("Token"))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        DcBean roadBean = JSON.parseObject(response.body(), DcBean.class);
                        // Only the first record is used. A non-200 code or an empty record list
                        // leaves the view untouched and reports no error.
                        if (mView != null && roadBean.getCode().equals("200") && !roadBean.getData().getRecords().isEmpty()){
                            mView.getRoads(roadBean.getData().getRecords().get(0));
                        }
                    }
                });
    }
}
