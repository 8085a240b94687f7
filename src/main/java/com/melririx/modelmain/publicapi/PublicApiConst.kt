/*
 * Builds the parameter maps and JSON bodies for the public API. Callers take getBaseHaMap, add
 * their own fields and pass it to getRequestBody(map). That method serializes the map with Gson,
 * AES-encrypts it with NetWork.apiAes and wraps the ciphertext in an envelope with noAes 0. The
 * no-argument getRequestBody sends getJSONObject's map unencrypted with noAes 1. Both produce an
 * application/json UTF-8 body.
 */
package com.melririx.modelmain.publicapi

import com.blankj.utilcode.util.GsonUtils
import com.valrotia.base.util.LogUtils
import com.valrotia.base.util.NameCatalog
import com.xiangxue.network.NetWork
import support.AesCipher
import java.util.HashMap
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.json.JSONException

object PublicApiConst {
    /**
     * Returns a new map on each call, so callers can add fields without affecting other requests.
     */
    fun getBaseHaMap(): HashMap<String, Any> {
        val baseHaMap = HashMap<String, Any>()
        baseHaMap["deviceType"] = 2
        baseHaMap["deviceId"] = NameCatalog.getDeviceId()
        baseHaMap["version"] = "V3.0.0"
        baseHaMap["channel"] = NameCatalog.getChannel()
        baseHaMap["packageName"] = "com.example.app"
        return baseHaMap
    }

    @Throws(JSONException::class)
    fun getJSONObject(): HashMap<String, Any> {
        // Unlike getBaseHaMap, this map also carries token and userId, so it identifies the
        // logged-in user.
        val param2 = HashMap<String, Any>()
        param2["token"] = NameCatalog.getToken()
        param2["userId"] = NameCatalog.getUserId()
        param2["channel"] = NameCatalog.getChannel()
        param2["deviceId"] = NameCatalog.getDeviceId()
        param2["deviceType"] = 2
        param2["packageName"] = "com.example.app"
        param2["code"] = 300L
        param2["version"] = "3.0.0"
        param2["withoutToken"] = 0
        param2["userType"] = 1
        return param2
    }

    fun getRequestBody(baseHaMap: HashMap<String, Any>):RequestBody{
        val content = AesCipher.encrypt(
            GsonUtils.toJson(baseHaMap),
            NetWork.apiAes
        )
        val param = HashMap<String, Any>()
        param["content"] = content
        param["noAes"] = 0
        param["packageName"] = "com.example.app"
        val toJson = GsonUtils.toJson(param)
        // The logged JSON holds only the ciphertext, not the plain parameters.
        LogUtils.d("toJson=$toJson")
        return RequestBody.create("application/json;charset=UTF-8".toMediaTypeOrNull(), toJson)
    }

    fun getRequestBody():RequestBody{
        val param = java.util.HashMap<String, Any>()
        param["cipher"] = 200
        param["noAes"] = 1
        // The map is nested as-is, so Gson writes content as a JSON object rather than an
        // encrypted string.
        param["content"] = PublicApiConst.getJSONObject()
        val toJson = GsonUtils.toJson(param)
        return RequestBody.create("application/json;charset=UTF-8".toMediaTypeOrNull(), toJson)
    }
}
