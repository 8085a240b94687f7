package config;

import android.content.Context;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.EncryptUtils;

/**
 * Where the app's backend is and how to talk to it: base URL, channel, version, the debug switch
 * and whether requests and replies travel AES-encrypted. MyApplication configures it at start.
 */
public class AppConfig {
    private static final AppConfig INSTANCE = new AppConfig();

    public static String baseUrl = "";
    public static boolean debug;
    public static boolean encryptEnabled = true;

    private String channel = "";
    private long versionCode;
    private String version = "";

    public static AppConfig getInstance() {
        return INSTANCE;
    }

    public static void configure(String baseUrl, String channel, int versionCode, String version, boolean debug) {
        AppConfig.baseUrl = baseUrl;
        AppConfig.debug = debug;
        INSTANCE.channel = channel;
        INSTANCE.versionCode = versionCode;
        INSTANCE.version = version;
    }

    public String getPackageName() {
        return AppUtils.getAppPackageName();
    }

    public String getChannel() {
        return channel;
    }

    public String getDeviceId(Context context) {
        return DeviceUtils.getUniqueDeviceId();
    }

    public long getVersionCode() {
        return versionCode;
    }

    public String getVersion() {
        return version;
    }

    /** The key one device logs in under with this app. */
    public String buildSessionKey(String deviceId) {
        return EncryptUtils.encryptMD5ToString(getPackageName() + deviceId);
    }
}
