/*
 * Wraps a request object into an OkHttp JSON body in one of two envelopes. getCommonRequestBody
 * picks the envelope from AppConfig.encryptEnabled. The encrypted envelope carries packageName
 * plus the AES-encrypted text of the merged parameters under "content". The plain envelope carries
 * cipher 200, noAes 1 and the merged object itself under "content". Both envelopes take their
 * parameters from BaseContent.getJSONObject, and the public fields mirror the plain envelope's
 * keys.
 */
package com.lanvilor.net.client.sqm.bean.base;

import com.blankj.utilcode.util.LogUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import config.AppConfig;
import support.AesCipher;
import crypto.ApiKeyHolder;

public class BaseReq {
    public int cipher;
    public int noAes;

    public BaseContent content;

    public static RequestBody getCommonRequestBody(Object body) {
        if (AppConfig.encryptEnabled) {
            return getEncryptRequestBody(body);
        }
        return getRequestBody(body);
    }

    /**
     * Always uses the plain envelope, whatever the encryption setting.
     */
    public static RequestBody getCommonRequestBodyNoEncrypt(Object body) {
        return getRequestBody(body);
    }

    /**
     * If serialization throws, the error is only logged. The body is still sent, holding
     * packageName but no "content".
     */
    private static RequestBody getEncryptRequestBody(Object body) {
        JSONObject httpReq = new JSONObject();
        try {
            httpReq.put("packageName", AppConfig.getInstance().getPackageName());
            JSONObject context = BaseContent.getJSONObject(body);
            String encrypt = context.toString();
            // The key comes from ApiKeyHolder at each call, and the JSON text of the merged
            // parameters is encrypted as one string.
            String cipher = AesCipher.encrypt(encrypt, ApiKeyHolder.getApiKey());
            LogUtils.d("加密", "密文:" + cipher);
            httpReq.put("content", cipher);
        } catch (JSONException jsonException) {
            LogUtils.e("API 请求参数序列化失败，请检查！！！");
        }
        return RequestBody.create(httpReq.toString(), MediaType.parse("application/json;charset=UTF-8"));
    }

    private static RequestBody getRequestBody(Object body) {
        JSONObject httpReq = new JSONObject();
        try {
            httpReq.put("cipher", 200);
            httpReq.put("noAes", 1);
            JSONObject context = BaseContent.getJSONObject(body);
            // Here "content" is a nested JSON object, not an encrypted string.
            httpReq.put("content", context);
        } catch (JSONException jsonException) {
            LogUtils.e("API 请求参数序列化失败，请检查！！！");
        }
        return RequestBody.create(httpReq.toString(), MediaType.parse("application/json;charset=UTF-8"));
    }
}
