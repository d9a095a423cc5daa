/*
 * Sends two OkGo requests for the main screen: a user-code update whose reply body is not read,
 * and a multipart file upload. Both carry the stored token, prefixed with "Bearer$", as a request
 * parameter. The upload's reply is parsed with fastjson and reported to the view. Results reach
 * the view only while mView is non-null; otherwise the reply is dropped.
 */
package com.callator.myapplication.ui.main;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.callator.myapplication.api.MyApplication;
import com.callator.myapplication.api.Urls;
import com.callator.myapplication.callback.StringDialogCallback;
import com.callator.myapplication.mvp.BasePresenterImpl;

import java.io.File;

/**
 * <p>描述：主界面Presenter</p>
 * <p>
 */
public class MainPresenter extends BasePresenterImpl<MainContract.View> implements MainContract.Presenter {


    @Override
    public void addType(final String UserID) {

        // The token is read from spUtils on each call, so whatever token is stored at that moment
        // is sent.
        PostRequest<String> postRequest = OkGo.<String>post(Urls.JAVASERVER + "pms/fourroad/app/updateDigitalSponsorOnlineState")
                .params("token", "Bearer$"+ MyApplication.spUtils.getString("Token"));
        postRequest.params("userCode", UserID);
        postRequest.execute( new StringCallback() {

            @Override
            public void onSuccess(Response<String> response) {
                for ( int i = 0;i< 30;i++){


                }


            }
        });
    }

    @Override
    public void SaveJdybInfo(String xmids ,String filetypes, String Path , Activity activity) {


            // The path is wrapped as a File and sent as the part named "file". The same xmids
            // value fills both dataId and prjId.
            File vidfile = new File(Path);

            PostRequest<String> postRequest = OkGo.<String>post(Urls.JAVASERVER + "pms/file/uploadfile")
                    .params("token", "Bearer$"+ MyApplication.spUtils.getString("Token"));
            postRequest.params("dataId", xmids);
            postRequest.params("file", vidfile);
            postRequest.params("fileClass", filetypes);
            postRequest.params("prjId", xmids);

            postRequest.execute( new StringDialogCallback(activity){


                @Override
                    public void onSuccess(Response<String> response) {
                        UploadBean uploadBean = JSON.parseObject(response.body(), UploadBean.class);
                        if (mView != null) {
                            // Success is judged by the numeric type field. With type 200, getData2
                            // is called; a body with type 500 sends its msg to onRequestError
                            // instead.
                            if (uploadBean.getType() == 200) {
                                mView.getData2();
                            } else {
                                mView.onRequestError(uploadBean.getMsg());
                            }
                        }
                }


        });
    }

}
