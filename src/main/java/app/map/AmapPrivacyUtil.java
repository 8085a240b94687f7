package app.map;

import android.content.Context;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.services.core.ServiceSettings;

import privacy.PrivacyConfig;

public class AmapPrivacyUtil {
    public static final String TAG = "AmapPolicyUtil";

    public static void setPrivacyAgree(boolean z) {
        // Only records the consent in PrivacyConfig. The AMap SDKs learn of it through
        // updatePrivacyAgree.
        PrivacyConfig.setPrivacyAgreed(z);
    }

    public static void updatePrivacyAgree(Context context, boolean z) {
        new StringBuilder().append("updatePrivacyAgree(), agree = ").append(z);
        MapsInitializer.updatePrivacyAgree(context, z);
        AMapLocationClient.updatePrivacyAgree(context, z);
        ServiceSettings.updatePrivacyAgree(context, z);
    }

    public static void updatePrivacyShow(Context context, boolean z, boolean z2) {
        new StringBuilder().append("updatePrivacyShow(), a = ").append(z).append(", b = ").append(z2);
        // The map, location and search SDKs each keep their own privacy state. All three receive
        // true for both flags, whatever z and z2 are.
        MapsInitializer.updatePrivacyShow(context, true, true);
        AMapLocationClient.updatePrivacyShow(context, true, true);
        ServiceSettings.updatePrivacyShow(context, true, true);
    }
}
