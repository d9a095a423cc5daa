/*
 * Base for OkGo file-download callbacks: it shows a progress dialog on the given activity from
 * onStart until onFinish, and outside touches do not close the dialog. Subclasses still implement
 * onSuccess to handle the downloaded File.
 */
package com.callator.myapplication.callback;

import android.app.Activity;
import android.app.ProgressDialog;

import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.request.base.Request;

import java.io.File;

/**
 * 下载期间在 Activity 上显示进度对话框
 */
public abstract class FileDialogCallback extends FileCallback {

    private ProgressDialog dialog;

    public FileDialogCallback(Activity activity) {
        // One dialog is created per callback and reused for every start and finish pair.
        dialog = new ProgressDialog(activity);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setMessage("正在加载文件...");
    }

    @Override
    public void onStart(Request<File, ? extends Request> request) {
        // The isShowing checks turn a repeated start or finish into a no-op.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    public void onFinish() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
