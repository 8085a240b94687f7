package com.valrotia.base;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/**
 * Holds the application context for code that has no other context at hand. BaseApplication
 * sets it when the app starts.
 */
public class RootApp {
    public static Context o;

    /** True in a debuggable build of the app. */
    public static boolean isDebugMode() {
        return o != null && (o.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
