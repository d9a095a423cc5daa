/*
 * Stand-in for XPopup's ConfirmPopupView (com.lxj.xpopup, not served): an AlertDialog with the title, the content,
 * the confirm button and, unless hidden, the cancel button; each button closes it and calls its listener.
 */
package com.lxj.xpopup.impl;

import android.app.AlertDialog;
import android.content.Context;

import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class ConfirmPopupView {

    private final AlertDialog.Builder builder;

    public ConfirmPopupView(Context context, CharSequence title, CharSequence content, CharSequence cancelBtnText,
                            CharSequence confirmBtnText, final OnConfirmListener confirmListener,
                            final OnCancelListener cancelListener) {
        builder = new AlertDialog.Builder(context).setTitle(title).setMessage(content)
                .setPositiveButton(confirmBtnText, (dialog, which) -> {
                    if (confirmListener != null) {
                        confirmListener.onConfirm();
                    }
                });
        if (cancelBtnText != null) {
            builder.setNegativeButton(cancelBtnText, (dialog, which) -> {
                if (cancelListener != null) {
                    cancelListener.onCancel();
                }
            });
        }
    }

    public ConfirmPopupView show() {
        builder.show();
        return this;
    }
}
