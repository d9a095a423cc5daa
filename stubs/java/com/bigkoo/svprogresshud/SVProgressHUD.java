/*
 * Stand-in for SVProgressHUD (com.bigkoo.svprogresshud, not served): a plain progress dialog showing the status
 * text; the "...Cancel" mask types let the user cancel it with a tap.
 */
package com.bigkoo.svprogresshud;

import android.app.ProgressDialog;
import android.content.Context;

public class SVProgressHUD {

    public enum SVProgressHUDMaskType {
        BlackCancel
    }

    private final ProgressDialog dialog;

    public SVProgressHUD(Context context) {
        dialog = new ProgressDialog(context);
    }

    public void showWithStatus(String status, SVProgressHUDMaskType maskType) {
        dialog.setMessage(status);
        dialog.setCancelable(maskType == SVProgressHUDMaskType.BlackCancel);
        dialog.setCanceledOnTouchOutside(maskType == SVProgressHUDMaskType.BlackCancel);
        dialog.show();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
