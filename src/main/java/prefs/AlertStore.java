package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * When the policy alert was last shown, and how often the app has been opened since it began
 * counting.
 */
public class AlertStore {
    private static final String NAME = "alert_store";
    private static final String KEY_LAST_ALERT_TIME = "last_alert_time";
    private static final String KEY_ALERT_COUNT = "alert_count";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static long getLastAlertTime(Context context) {
        return prefs(context).getLong(KEY_LAST_ALERT_TIME, 0L);
    }

    public static void saveAlertTime(Context context, long time) {
        prefs(context).edit().putLong(KEY_LAST_ALERT_TIME, time).apply();
    }

    /** How many times this was asked, this time included: the app asks once per opening. */
    public static int getAlertCount(Context context) {
        int count = prefs(context).getInt(KEY_ALERT_COUNT, 0) + 1;
        prefs(context).edit().putInt(KEY_ALERT_COUNT, count).apply();
        return count;
    }
}
