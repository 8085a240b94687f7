package http;

import android.content.Context;

/**
 * Where the app's own service is (the policy alert comes from there) and what the app tells it
 * about itself. MyApplication sets it at start.
 */
public class HttpConfig {
    private static String baseUrl = "";
    private static String packageName = "";

    public static void init(Context context, String baseUrl, String packageName, String channel, int versionCode, String version) {
        HttpConfig.baseUrl = baseUrl;
        HttpConfig.packageName = packageName.isEmpty() ? context.getPackageName() : packageName;
    }

    public static String getBaseUrl() {
        return baseUrl;
    }

    public static String getPackageName() {
        return packageName;
    }
}
