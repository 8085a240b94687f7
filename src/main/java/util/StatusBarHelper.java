package util;

import android.app.Activity;

/**
 * Colours the status bar of a page.
 */
public class StatusBarHelper {
    public static void setColor(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
    }
}
