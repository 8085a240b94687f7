// Stand-in for the QQ SDK's entry point (com.tencent.tauth:qqopensdk is not served). Sign-in is a
// service this host can't have: a login asks for the QQ app, which is never installed here, and the
// QQ app's activity result is handed to the listener as the SDK does.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.json.JSONException;
import org.json.JSONObject;

public class Tencent {
    /** The result extra that carries the QQ app's JSON answer. */
    public static final String KEY_RESPONSE = "key_response";

    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        listener.onError(new UiError(-1, "您还未安装QQ客户端", "app " + appId));
        return -1;
    }

    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        if (listener == null) {
            return false;
        }
        String response = data == null ? null : data.getStringExtra(KEY_RESPONSE);
        if (resultCode != Activity.RESULT_OK || response == null) {
            listener.onCancel();
            return true;
        }
        try {
            listener.onComplete(new JSONObject(response));
        } catch (JSONException e) {
            listener.onError(new UiError(-4, "QQ返回数据错误", response));
        }
        return true;
    }
}
