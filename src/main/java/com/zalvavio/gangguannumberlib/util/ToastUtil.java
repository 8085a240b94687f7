/*
 * Shows short or long toasts from a string or a string resource id through one shared Toast. The
 * first call creates it with RootApp.o as the context. Later calls reuse it and replace its text
 * and duration, so a new message replaces the one on screen instead of queuing behind it.
 */
package com.zalvavio.gangguannumberlib.util;

import android.widget.Toast;

import com.valrotia.base.RootApp;

public class ToastUtil {
    private static Toast toast;

    public static void showToastLong(String s) {
        if (toast == null) {
            toast = Toast.makeText(RootApp.o, s, Toast.LENGTH_LONG);
        } else {
            toast.setText(s);
            toast.setDuration(Toast.LENGTH_LONG);
        }
        toast.show();
    }

    public static void showToastShort(String s) {
        if (toast == null) {
            toast = Toast.makeText(RootApp.o, s, Toast.LENGTH_SHORT);
        } else {
            toast.setText(s);
            toast.setDuration(Toast.LENGTH_SHORT);
        }
        toast.show();
    }

    /**
     * The int is a string resource id, resolved by makeText or setText.
     */
    public static void showToastLong(int s) {
        if (toast == null) {
            toast = Toast.makeText(RootApp.o, s, Toast.LENGTH_LONG);
        } else {
            toast.setText(s);
            toast.setDuration(Toast.LENGTH_LONG);
        }
        toast.show();
    }

    public static void showToastShort(int s) {
        if (toast == null) {
            toast = Toast.makeText(RootApp.o, s, Toast.LENGTH_SHORT);
        } else {
            toast.setText(s);
            toast.setDuration(Toast.LENGTH_SHORT);
        }
        toast.show();
    }
}
