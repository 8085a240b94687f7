/*
 * Describes an available app update and decides whether and how to apply it. Gson can fill it, or
 * convertFrom can build it from an AppUpdateSource. isNeedUpdate compares versionSn with the
 * running version code from AppConfig, and isOut equal to 1 vetoes the update. updateMode selects
 * in-app (1), forced (2) or market (3) updates.
 */
package com.lanvilor.net.client.sqm.bean.response;

import android.text.TextUtils;

import config.AppConfig;
import s9.AppUpdateSource;

/**
 * 文件描述：应用程序升级信息
 */
public class AppUpdateInfo {

    // 版本Code
    private int versionSn;
    // 版本名称
    private String versionName;
    // 升级说明
    private String description;
    /**
     * A value of 1 suppresses the update whatever the version numbers say; the default 0 allows
     * it.
     */
    private int isOut;
    // 升级时间
    private String updateTime;
    // 升级地址
    private String appUrl;
    // MD5
    private String md5;
    private String marketNames;
    /**
     * Only 1, 2 and 3 have a meaning. Any other value makes isInnerUpdate, isForceUpdate and
     * isMarketUpdate all return false.
     */
    private int updateMode;
    private int id;
    private String name;
    private String channelArray;
    private String packageName;
    private int packageId;
    private String channels;

    /**
     * 是否需要升级：服务器版本号大于当前版本号，且 isOut 不为 1 时需要升级
     */
    public boolean isNeedUpdate() {
        // Example: running code 10 and versionSn 12 gives true when isOut is 0 and false when
        // isOut is 1. A versionSn of 10 gives false.
        return AppConfig.getInstance().getVersionCode() < versionSn && 1 != isOut;
    }

    public boolean isForceUpdate() { // 强制升级
        return 2 == updateMode;
    }

    public boolean isInnerUpdate() {// 应用内部升级
        return 1 == updateMode;
    }

    public boolean isMarketUpdate() {// 应用市场升级
        return 3 == updateMode;
    }


    public String getAppUrl() {
        return appUrl;
    }

    public String getChannelArray() {
        return channelArray;
    }

    public String getChannels() {
        return channels;
    }

    public String getDescription() {
        // A null or empty description returns a fixed default text, so callers never get null
        // here.
        return TextUtils.isEmpty(description) ? "修复已知Bug" : description;
    }

    public int getId() {
        return id;
    }

    public int getIsOut() {
        return isOut;
    }

    public String getMarketNames() {
        return marketNames;
    }

    public String getMd5() {
        return md5;
    }

    public String getName() {
        return name;
    }

    public int getPackageId() {
        return packageId;
    }

    public String getPackageName() {
        return packageName;
    }

    public int getUpdateMode() {
        return updateMode;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getVersionName() {
        return versionName;
    }

    public int getVersionSn() {
        return versionSn;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public void setChannelArray(String channelArray) {
        this.channelArray = channelArray;
    }

    public void setChannels(String channels) {
        this.channels = channels;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsOut(int isOut) {
        this.isOut = isOut;
    }

    public void setMarketNames(String marketNames) {
        this.marketNames = marketNames;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPackageId(int packageId) {
        this.packageId = packageId;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setUpdateMode(int updateMode) {
        this.updateMode = updateMode;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setVersionSn(int versionSn) {
        this.versionSn = versionSn;
    }

    /**
     * Copies only the fields the source provides. id, name, packageName, packageId, channels and
     * channelArray stay at their defaults.
     */
    public static AppUpdateInfo convertFrom(AppUpdateSource source) {
        AppUpdateInfo info = new AppUpdateInfo();
        info.setVersionSn(source.getVersionSn());
        info.setVersionName(source.getVersionName());
        info.setDescription(source.getDescription());
        try {
            // A non-numeric or null isOut is caught and printed, which leaves isOut at 0, so the
            // update is not vetoed.
            info.setIsOut(Integer.parseInt(source.getIsOut()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        info.setUpdateTime(source.getUpdateTime());
        info.setAppUrl(source.getAppUrl());
        info.setMd5(source.getMd5());
        info.setMarketNames(source.getMarketNames());
        String updateMode = source.getUpdateMode();
        // The source uses different mode codes: "1" becomes 2 (forced), "2" becomes 3 (market),
        // and any other value, null included, becomes 1 (in-app).
        info.setUpdateMode("1".equalsIgnoreCase(updateMode) ? 2 : ("2".equalsIgnoreCase(updateMode) ? 3 : 1));
        return info;
    }
}
