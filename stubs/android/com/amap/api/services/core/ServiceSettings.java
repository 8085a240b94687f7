// Stand-in for AMap's search SDK settings (com.amap.api:search is not served): the privacy answers
// need no keeping, as the stand-in geocoder hands on to Android's, which asks for none.
package com.amap.api.services.core;

import android.content.Context;

public class ServiceSettings {
    public static void updatePrivacyShow(Context context, boolean shown, boolean contains) {
    }

    public static void updatePrivacyAgree(Context context, boolean agreed) {
    }
}
