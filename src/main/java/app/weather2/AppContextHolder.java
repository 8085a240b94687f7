/*
 * Static, mutable holder for one shared Android Context; null until assigned.
 */
package app.weather2;

import android.content.Context;

/**
 * 全局Context持有者
 *
 */

public class AppContextHolder {
    public static Context context;
}
