/*
 * Static helpers over one private SharedPreferences file. The runtime type of a value or default
 * picks the matching SharedPreferences accessor. Other helpers remove keys, clear the file, store
 * whole objects as Gson JSON strings and look up a saved city by id. putValue, removeKey and
 * clearAll write through ApplyCompat, which uses Editor.apply when it can be found and commit
 * otherwise; putObject commits directly. Nothing here ties a key constant to a type, so a reader
 * must use the type its writer stored.
 */
package app.weather;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.syberel.weather.ui.bean.CityBean;
import com.syberel.weather.ui.bean.CityBeanList;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.Objects;

public class PrefsStore {

    /**
     * Every helper opens this file; renaming it leaves values written under the old name
     * unreachable.
     */
    public static final String PREFS_NAME = "fanghe_data";

    public static final String KEY_LAUNCH_NUM = "launch_num_myapp";
    public static final String KEY_PERSONAL_HEIGHT = "personal_height";
    public static final String KEY_FIRST_DISTANCE_MEASURE = "is_first_distance_measure";
    public static final String KEY_FIRST_PROTRACTOR = "is_first_protractor";

    public static final String KEY_SKIN_COMPASS = "skin_compass";

    public static final String KEY_SKIN_AVAILABLE = "skin_available";

    public static final String KEY_SKIN_COMPASS_CHINA = "skin_compass_china";

    public static final String KEY_SKIN_AVAILABLE_CHINA = "skin_available_china";

    public static final String KEY_SKIN_HIGH_COMPASS_CHINA = "skin_high_compass_china";

    public static final String KEY_SKIN_HIGH_AVAILABLE_CHINA = "skin_high_available_china";

    public static final String KEY_SCREEN_BG = "screen_bg";
    public static final String KEY_LED_TEXT_COLOR = "led_text_color";
    public static final String KEY_LED_TEXT_BACKGROUND = "led_text_background";
    public static final String KEY_LED_TEXT_SPEED = "led_text_speed";
    public static final String KEY_LED_TEXT_DIRECTION = "led_text_direction";

    public static final String KEY_PRIVATE_AGREE = "private_agree";
    public static final String KEY_MY_DEVICE_ID = "my_device_id";

    public static final String KEY_VIDEO_FREE = "video_free";
    public static final String KEY_MAP_VIDEO = "map_video";

    public static final String KEY_PHONE_DEVICE = "phone_device";
    public static final String KEY_PHONE_STORAGE = "phone_storage";
    public static final String KEY_PHONE_LOCATION = "phone_location";
    public static final String KEY_PHONE_CAMERA = "phone_camera";
    public static final String KEY_CAMERA_VIDEO = "camera_video";
    public static final String KEY_VIEW_VIDEO = "view_video";
    public static final String KEY_PHONE_AUDIO = "phone_audio";

    public static final String KEY_VIDEO_FLAG = "video_flag";

    public static final String KEY_NOW_CITY_NAME = "now_city_name";
    public static final String KEY_NOW_LON = "now_lon";
    public static final String KEY_NOW_LAT = "now_lat";

    @Deprecated
    public static final String KEY_TOKEN = "token";

    public static final String KEY_CONTACT_USER_ID = "contact_user_id";

    public static final String KEY_TIDE_PORT_NOW = "tide_port_now";

    public static final String KEY_WEATHER_SEVEN_LOCK = "weather_seven_lock";

    public static final String KEY_RECOGNITION_FISH_NUMBER = "recognition_fish_number";

    public static final String KEY_LOGIN_TYPE = "login_type";

    @Deprecated
    public static final String KEY_USER_ID = "user_id";

    public static final String KEY_H5_USER_ID = "h5_user_id";

    public static final String KEY_USER_INFO = "user_info";


    public static boolean containsKey(Context context, String key) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .contains(key);
    }

    /**
     * The checks run in the order String, Integer, Boolean, Float, Long. Any other type, for
     * example a Double 1.5, is saved as the string "1.5" and must be read back as a String. A null
     * value reaches value.toString() and throws NullPointerException.
     */
    public static void putValue(Context context, String key, Object value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .edit();

        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            editor.putString(key, value.toString());
        }


        ApplyCompat.applyOrCommit(editor);
    }

    /**
     * The default's runtime type selects the getter, so getValue(ctx, k, 0) reads an int. A null
     * default, or one of any other type, returns null without reading. If the stored value has a
     * different type, SharedPreferences throws ClassCastException.
     */
    public static Object getValue(Context context, String key,
                                  Object defaultObj) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                PREFS_NAME, Context.MODE_PRIVATE);

        if (defaultObj instanceof String) {
            return sharedPreferences.getString(key, (String) defaultObj);
        } else if (defaultObj instanceof Integer) {
            return sharedPreferences.getInt(key, (Integer) defaultObj);
        } else if (defaultObj instanceof Boolean) {
            return sharedPreferences.getBoolean(key, (Boolean) defaultObj);
        } else if (defaultObj instanceof Float) {
            return sharedPreferences.getFloat(key, (Float) defaultObj);
        } else if (defaultObj instanceof Long) {
            return sharedPreferences.getLong(key, (Long) defaultObj);
        } else {
            return null;
        }
    }

    public static void removeKey(Context context, String key) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .edit();
        editor.remove(key);
        ApplyCompat.applyOrCommit(editor);
    }

    public static void clearAll(Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .edit();
        editor.clear();
        ApplyCompat.applyOrCommit(editor);
    }

    /**
     * Returns the map that SharedPreferences.getAll gives for this whole file.
     */
    public static Map<String, ?> getAll2(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                PREFS_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getAll();
    }

    public static void putObject(Context context, String key, Object object) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                PREFS_NAME, Context.MODE_PRIVATE);
        // commit writes synchronously on the calling thread, unlike the ApplyCompat path used by
        // the other writers.
        sharedPreferences.edit()
                .putString(key, new Gson().toJson(object))
                .commit();
    }

    public static <T> T getObject(Context context, String key,
                                  Class<T> clazz) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                PREFS_NAME, Context.MODE_PRIVATE);
        // A missing key yields the empty string, for which Gson.fromJson returns null; malformed
        // JSON throws JsonSyntaxException instead.
        String jsonRss = sharedPreferences.getString(key, "");
        return new Gson().fromJson(jsonRss, clazz);
    }

    /**
     * Reads the list saved under "cityBean" and returns the first entry whose id equals cityid.
     * Objects.equals makes a null id match only a null id. Returns null when the list is absent,
     * has no entries or has no match.
     */
    public static CityBean findCityBean(String cityid) {

        CityBeanList list = PrefsStore.getObject(Utils.getApp(), "cityBean", CityBeanList.class);

        if (list != null && list.getCityBeans() != null) {

            for (CityBean cityBean : list.getCityBeans()) {
                if (Objects.equals(cityBean.getCityId(), cityid)) {
                    return cityBean;
                }
            }
        }


        return null;
    }


    // Uses Editor.apply() through reflection when it exists, otherwise commit().
    public static class ApplyCompat {
        /**
         * Resolved once when ApplyCompat is initialized; null when Editor has no public apply
         * method.
         */
        public static final Method applyMethod = lookupApplyMethod();

        /**
         * apply queues the write and returns without waiting for disk. If invoking it throws one
         * of the caught exceptions, control leaves the try block and reaches commit, so the edit
         * is still written.
         */
        public static void applyOrCommit(SharedPreferences.Editor editor) {

            try {
                if (applyMethod != null) {
                    applyMethod.invoke(editor);
                    return;
                }
            } catch (InvocationTargetException | IllegalAccessException ignored) {
                // Fall through.
            } catch (IllegalArgumentException ignored) {

            }
            editor.commit();
        }

        /**
         * A NoSuchMethodException becomes null, so the class still initializes and callers fall
         * back to commit.
         */
        public static Method lookupApplyMethod() {
            try {
                return SharedPreferences.Editor.class.getMethod("apply");
            } catch (NoSuchMethodException ignored) {
                return null;
            }
        }
    }

}
