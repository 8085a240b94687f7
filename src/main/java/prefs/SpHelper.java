package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small settings of the site tools (the user's height and the like), by key.
 */
public class SpHelper {
    private static final String NAME = "site_tools";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /** Keeps an int, long, float, boolean or string; anything else as its text. */
    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = prefs(context).edit();
        if (value instanceof Integer) editor.putInt(key, (Integer) value);
        else if (value instanceof Long) editor.putLong(key, (Long) value);
        else if (value instanceof Float) editor.putFloat(key, (Float) value);
        else if (value instanceof Boolean) editor.putBoolean(key, (Boolean) value);
        else editor.putString(key, String.valueOf(value));
        editor.apply();
    }

    /** The kept value, read as the type of the default. */
    public static Object get(Context context, String key, Object def) {
        SharedPreferences prefs = prefs(context);
        if (def instanceof Integer) return prefs.getInt(key, (Integer) def);
        if (def instanceof Long) return prefs.getLong(key, (Long) def);
        if (def instanceof Float) return prefs.getFloat(key, (Float) def);
        if (def instanceof Boolean) return prefs.getBoolean(key, (Boolean) def);
        return prefs.getString(key, def == null ? null : String.valueOf(def));
    }
}
