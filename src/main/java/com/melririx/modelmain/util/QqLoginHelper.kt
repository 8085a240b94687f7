/*
 * Starts QQ and WeChat logins for one activity and reports their outcome on EventBus's login
 * channels. QQ results go to one listener object held for the helper's lifetime. That object turns
 * a response with an openid into BinderUserData, and any other outcome into a message. WeChat
 * login only checks that the app is installed, registers the app id and sends an auth request.
 */
package com.melririx.modelmain.util

import android.app.Activity
import com.melririx.modelmain.BuildConfig
import com.melririx.modelmain.R
import com.melririx.modelmain.bean.login.BinderUserData
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import com.valrotia.base.util.NameCatalog
import org.json.JSONObject

/**
 * Starts a QQ or WeChat login. QQ answers through [uiListener] (LoginDialog forwards the QQ
 * activity result to it); WeChat answers through WXEntryActivity. Both end on EventBus.
 */
class QqLoginHelper(private val activity: Activity) {
    /**
     * The listener is created once per helper, so loginQQ and uiListener hand out the same object.
     */
    private val listener = object : IUiListener {
        override fun onComplete(response: Any?) {
            val json = response as? JSONObject
            // optString gives an empty string for a missing key, and a response that is not a
            // JSONObject leaves json null; both cases end in the failure message below.
            val openid = json?.optString("openid").orEmpty()
            if (openid.isEmpty()) {
                EventBus.loginQQMessageLiveData().value = "QQ登录失败"
                return
            }
            // json is non-null here because a non-empty openid could only come from it. The
            // nickname and avatar fields may still be empty strings.
            EventBus.loginQQSuccessLiveData().value = BinderUserData(
                "", openid, json?.optString("figureurl_qq_2"), json?.optString("nickname"),
                null, null, NameCatalog.getUserId()
            )
        }

        override fun onError(error: UiError?) {
            EventBus.loginQQMessageLiveData().value = error?.errorMessage ?: "QQ登录失败"
        }

        override fun onCancel() {
            EventBus.loginQQMessageLiveData().value = "已取消QQ登录"
        }
    }

    /**
     * The caller forwards the QQ activity result to this object, the one that loginQQ registered.
     */
    fun uiListener(): IUiListener = listener

    fun loginQQ() {
        // A Tencent instance is created on every call from the app id string resource, and login
        // is requested with the "all" scope.
        Tencent.createInstance(activity.getString(R.string.TencentAppId), activity.applicationContext)
            .login(activity, "all", listener)
    }

    fun loginWx() {
        // The last argument turns on the WeChat SDK's signature check.
        val api = WXAPIFactory.createWXAPI(activity, BuildConfig.WxAppId, true)
        if (!api.isWXAppInstalled) {
            EventBus.loginWxMessageLiveData().value = "您还未安装微信客户端"
            return
        }
        // Registration happens only after the install check passes; when WeChat is missing, the
        // method posts a message and sends nothing.
        api.registerApp(BuildConfig.WxAppId)
        api.sendReq(SendAuth.Req().apply {
            scope = "snsapi_userinfo"
            state = "login"
        })
    }
}
