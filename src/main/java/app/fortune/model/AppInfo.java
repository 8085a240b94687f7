/*
 * Holds app and device metadata as a mutable bean and turns it into a FortuneResult by a JSON
 * round trip through GsonUtils. Fields are public and also have getters and setters, so callers
 * may use either route, and both reach the same storage. toString and convertToFortune both
 * serialize the field values at the moment of the call, so any setter calls must come first to be
 * seen.
 */
package app.fortune.model;

import app.source.FortuneResult;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.annotations.SerializedName;

public class AppInfo {
    public String appVersion;
    public String appId;
    public String deviceModel;
    public int versionCode;
    public String channel;
    public String buildType;
    public String osName;//操作系统名称
    public long installTime;
    /**
     * Gson reads and writes this field under the JSON key package, not packageName. That key shows
     * up in toString output, and FortuneResult must use the same key to receive the value in
     * convertToFortune.
     */
    @SerializedName(value = "package")
    public String packageName;
    public String appName;

    /**
     * Serializes this object to JSON, then parses that text as a FortuneResult. A value carries
     * over only where FortuneResult has a field with the same JSON name and a compatible type.
     * Gson by default ignores JSON keys the target lacks and leaves target fields that the JSON
     * doesn't mention untouched. Each call makes a new FortuneResult, so later changes to this
     * object don't reach it.
     */
    public FortuneResult convertToFortune() {
        String json = GsonUtils.toJson(this);
        FortuneResult result = GsonUtils.fromJson(json, FortuneResult.class);
        return result;
    }

    public String getAppVersion() {
        return this.appVersion;
    }

    public String getAppId() {
        return this.appId;
    }

    public String getDeviceModel() {
        return this.deviceModel;
    }

    public int getVersionCode() {
        return this.versionCode;
    }

    public String getChannel() {
        return this.channel;
    }

    public String getBuildType() {
        return this.buildType;
    }

    public String getOsName() {
        return this.osName;
    }

    public long getInstallTime() {
        return this.installTime;
    }

    public String getAppName() {
        return this.appName;
    }

    public String getPackageName() {
        return this.packageName;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setBuildType(String buildType) {
        this.buildType = buildType;
    }

    public void setOsName(String osName) {
        this.osName = osName;
    }

    public void setInstallTime(long installTime) {
        this.installTime = installTime;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    @Override
    public String toString() {
        // Returns the same JSON text that convertToFortune parses, with packageName under the key
        // package.
        return GsonUtils.toJson(this);
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
}
