package helper;

import android.app.Activity;
import android.view.WindowManager;

/**
 * Keeps a camera page's screen on while it is shown.
 */
public class ActivityHelper {
    public ActivityHelper(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
