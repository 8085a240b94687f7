package info;

import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;

import cn.vellavex.ttlib.R;

/**
 * Who is asking for the customer-service chat: the user, this device and this app, and the chat
 * service's address and app key (settings). OnlineActivity builds the chat page's link from these.
 */
public final class AppInfo {
    public static String userId;
    public static String nickname;
    public static String avatar;
    public static String deviceId;
    public static String packageName;
    public static String appName;
    public static String appVersion;
    public static String appKey;
    public static String url;

    private AppInfo() {
    }

    public static void init(Context context, String avatar, String nickname, String userId) {
        AppInfo.avatar = avatar;
        AppInfo.nickname = nickname;
        AppInfo.userId = userId;
        deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        packageName = context.getPackageName();
        appName = context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
        try {
            appVersion = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            appVersion = "";
        }
        appKey = context.getString(R.string.online_app_key);
        url = context.getString(R.string.online_service_url);
    }
}
