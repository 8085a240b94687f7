/*
 * Sends debug and error lines under one fixed tag so they can be filtered together; the warning
 * method alone takes its own tag.
 */
package cn.vellavex.util;

import android.util.Log;

/** The online module's log. */
public final class LogUtil {
    private static final String TAG = "Online";

    private LogUtil() {
    }

    public static void d(String message) {
        Log.d(TAG, message);
    }

    public static void e(String message) {
        Log.e(TAG, message);
    }

    public static void w(String tag, String message) {
        Log.w(tag, message);
    }
}
