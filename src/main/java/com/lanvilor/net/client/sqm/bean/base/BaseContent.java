/*
 * Builds the common parameters that go with every API request. getInstance makes a fresh snapshot
 * on each call from the current user record and from AppConfig. getJSONObject turns that snapshot
 * into a flat JSONObject with fixed keys and then merges the caller's request object over it.
 * BaseReq wraps the merged object into the final HTTP body. The static instance field is
 * overwritten on each getInstance call, so it always holds the most recent snapshot.
 */
package com.lanvilor.net.client.sqm.bean.base;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.Utils;
import com.lanvilor.net.client.sqm.bean.response.SQMUserInfo;
import com.lanvilor.net.client.sqm.bean.user.SQMUserInfoManagerHelper;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import config.AppConfig;

public class BaseContent {
    private static BaseContent instance = null;

    /**
     * Builds a new object on every call instead of returning the cached field, so the token, user
     * id and login flag always match the user record at call time. It assumes getUserInfo returns
     * a non-null record, because the record is dereferenced without a check.
     */
    public static BaseContent getInstance() {
        // 获取用户信息
        SQMUserInfo userInfo = SQMUserInfoManagerHelper.getInstance().getUserInfo();
        BaseContent instance = new BaseContent();
        instance.token = userInfo.getToken();
        instance.userId = userInfo.getId();
        instance.channel = AppConfig.getInstance().getChannel();
        // 设备ID
        instance.deviceId = AppConfig.getInstance().getDeviceId(Utils.getApp());
        instance.deviceType = 2;// 2：Android
        instance.versionCode = AppConfig.getInstance().getVersionCode();
        instance.version = AppConfig.getInstance().getVersion();
        instance.packageName = AppConfig.getInstance().getPackageName();
        // 未启用加密时不使用token
        instance.withoutToken = !AppConfig.encryptEnabled ? 1 : 0;
        // 是否登录了
        instance.isLogin = userInfo.isLogin();
        // Only written here; nothing in this class reads the field back.
        BaseContent.instance = instance;
        return instance;
    }

    /**
     * Caller fields are written after the common ones, so they win on a clash. For example, a
     * param with userId 7 replaces the logged-in user's id in the result. Throws JSONException if
     * the Gson output is not a JSON object, for example when param is a String or a List.
     */
    public static JSONObject getJSONObject(Object param) throws JSONException {
        BaseContent content = getInstance();
        JSONObject obj = new JSONObject();
        // A null or empty token leaves the "token" key out entirely rather than sending an empty
        // value.
        if (!TextUtils.isEmpty(content.getToken()))
            obj.put("token", content.getToken());
        obj.put("userId", content.getUserId());
        obj.put("channel", content.getChannel());
        obj.put("deviceId", content.getDeviceId());
        obj.put("deviceType", content.getDeviceType());
        obj.put("packageName", content.getPackageName());
        obj.put("code", content.getVersionCode());
        obj.put("version", content.getVersion());
        obj.put("withoutToken", content.getWithoutToken());
        // 用户类型
        obj.put("userType", 1);
        // With a null param the result holds only the common fields.
        if (param != null) {
            // 将请求参数对象的字段合并到公共参数中
            String jsonParam = GsonUtils.toJson(param);
            JSONObject jsonObject = new JSONObject(jsonParam);
            Iterator<String> keys = jsonObject.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                obj.put(key, jsonObject.get(key));
            }
        }
        return obj;
    }

    // token
    private String token;
    // 用户ID
    private int userId;
    // 应用渠道
    private String channel;
    // 设备ID
    private String deviceId;
    // 设备类型 2：Android
    private int deviceType;
    // 版本号
    private long versionCode;
    // 版本
    private String version;
    // 包名
    private String packageName;
    // 不使用token
    private int withoutToken;
    // 是否已登录
    private boolean isLogin;

    public String getToken() {
        return token;
    }

    public int getUserId() {
        return userId;
    }

    public String getChannel() {
        return channel;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public long getVersionCode() {
        return versionCode;
    }

    public String getVersion() {
        return version;
    }

    public String getPackageName() {
        return packageName;
    }

    public int getWithoutToken() {
        return withoutToken;
    }

    public boolean isLogin() {
        return isLogin;
    }
}
