package app.map;

import android.content.Context;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.services.core.ServiceSettings;

import privacy.PrivacyConfig;

public class AmapPrivacyUtil {
    public static final String TAG = "AmapPolicyUtil";

    public static void setPrivacyAgree(boolean agree) {
        // Only records the consent in PrivacyConfig. The AMap SDKs learn of it through
        // updatePrivacyAgree.
        PrivacyConfig.setPrivacyAgreed(agree);
    }

    public static void updatePrivacyAgree(Context context, boolean agree) {
        MapsInitializer.updatePrivacyAgree(context, agree);
        AMapLocationClient.updatePrivacyAgree(context, agree);
        ServiceSettings.updatePrivacyAgree(context, agree);
    }

    public static void updatePrivacyShow(Context context, boolean contains, boolean show) {
        // The map, location and search SDKs each keep their own privacy state. All three receive
        // true for both flags, whatever contains and show are.
        MapsInitializer.updatePrivacyShow(context, true, true);
        AMapLocationClient.updatePrivacyShow(context, true, true);
        ServiceSettings.updatePrivacyShow(context, true, true);
    }
}
