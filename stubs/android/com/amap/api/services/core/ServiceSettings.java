// Stand-in for AMap's search SDK settings (com.amap.api:search is not served): it keeps the user's
// privacy answers, which AMap's SDKs need before they work.
package com.amap.api.services.core;

import android.content.Context;

public class ServiceSettings {
    private static boolean privacyShown;
    private static boolean privacyAgreed;

    public static void updatePrivacyShow(Context context, boolean shown, boolean contains) {
        privacyShown = shown && contains;
    }

    public static void updatePrivacyAgree(Context context, boolean agreed) {
        privacyAgreed = agreed;
    }
}
