// Stand-in for AMap's map SDK set-up (the served 3dmap 8.0.0 lacks the privacy calls): it keeps the user's privacy answers.
package com.amap.api.maps;

import android.content.Context;

public class MapsInitializer {
    private static boolean privacyShown;
    private static boolean privacyAgreed;

    public static void updatePrivacyShow(Context context, boolean shown, boolean contains) {
        privacyShown = shown && contains;
    }

    public static void updatePrivacyAgree(Context context, boolean agreed) {
        privacyAgreed = agreed;
    }
}
