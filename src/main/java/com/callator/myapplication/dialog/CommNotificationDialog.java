/*
 * Yes/no prompt built on the given activity from dialog_comm_notification. The constructor fills
 * in the title and both button labels. Each button first closes the dialog and then calls the
 * matching CommBtnListener method. setWarmTitle changes the title after creation.
 */
package com.callator.myapplication.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.callator.myapplication.R;

/**
 * 通用提示对话框: 标题, 确定和取消; 点按钮先关闭对话框再回调
 */
public class CommNotificationDialog extends Dialog {

    private TextView warmTitle;

    public CommNotificationDialog(Activity activity, String title, String okText, String cancelText,
                                  final CommBtnListener listener) {
        super(activity);
        // The content must be set before the findViewById calls below, which search this layout.
        setContentView(R.layout.dialog_comm_notification);
        warmTitle = (TextView) findViewById(R.id.warm_title);
        warmTitle.setText(title);
        TextView ok = (TextView) findViewById(R.id.ok_btn);
        ok.setText(okText);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing first means the dialog is already gone if the listener opens another
                // screen or dialog. The listener is called on every click, so it must not be null.
                close();
                listener.CommOkBtnClick();
            }
        });
        TextView cancel = (TextView) findViewById(R.id.cancel_btn);
        cancel.setText(cancelText);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
                listener.CommCancelBtnClick();
            }
        });
    }

    public void setWarmTitle(String title) {
        warmTitle.setText(title);
    }

    /**
     * Calling close on a dialog that is not showing does nothing.
     */
    public void close() {
        if (isShowing()) {
            dismiss();
        }
    }
}
