// Stand-in for AMap's map SDK set-up (the served 3dmap 8.0.0 lacks the privacy calls): the privacy
// answers need no keeping, as there is no map SDK here to gate.
package com.amap.api.maps;

import android.content.Context;

public class MapsInitializer {
    public static void updatePrivacyShow(Context context, boolean shown, boolean contains) {
    }

    public static void updatePrivacyAgree(Context context, boolean agreed) {
    }
}
