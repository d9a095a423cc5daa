/*
 * Base for OkGo string-response callbacks: it keeps a progress dialog up on the given activity
 * from onStart to onFinish while a request runs. Subclasses implement onSuccess to handle the
 * response body.
 */
package com.callator.myapplication.callback;

import android.app.Activity;
import android.app.ProgressDialog;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.base.Request;

/**
 * 请求期间在 Activity 上显示进度对话框
 */
public abstract class StringDialogCallback extends StringCallback {

    private ProgressDialog dialog;

    public StringDialogCallback(Activity activity) {
        dialog = new ProgressDialog(activity);
        // Only outside touches are blocked; the back key can still cancel the dialog.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setMessage("请求网络中...");
    }

    @Override
    public void onStart(Request<String, ? extends Request> request) {
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    public void onFinish() {
        // The guard skips dismiss when the dialog was never shown.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
