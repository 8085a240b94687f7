/*
 * Holds one LoadingDialog created for an Activity and exposes show and dismiss. The one-argument
 * constructor makes it non-cancelable by back press or outside touch.
 */
package com.selnovel.common.utils;

import android.app.Activity;

import com.zalvavio.gangguannumberlib.util.LoadingDialog;

public class ProgressDialogHelper {

    public LoadingDialog dialog;

    public ProgressDialogHelper(Activity context) {
        this(context, false);
    }

    public ProgressDialogHelper(Activity context, boolean cancelable) {
        dialog = new LoadingDialog(context);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public void show() {
        dialog.show();
    }
}
