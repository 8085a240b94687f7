/*
 * Receives the callbacks that the WeChat app sends back after a login authorization or a share,
 * and turns them into values on the app's EventBus channels. The platform starts the activity with
 * an intent, and onCreate or onNewIntent hands that intent to the IWXAPI, which then calls onResp.
 * A successful login chains two network calls: the code is exchanged for a token, and the token
 * for the user's profile. The activity stays open until that chain ends. Share results and every
 * failure go straight to a channel and finish the activity.
 */
package com.melririx.modelmain.wxapi

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.valrotia.base.util.LogUtils
import com.valrotia.base.util.NameCatalog
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.melririx.modelmain.BuildConfig
import com.melririx.modelmain.bean.login.BinderUserData
import com.melririx.modelmain.bean.login.WXUserInfo
import com.melririx.modelmain.bean.login.WxTokenData
import com.melririx.modelmain.util.EventBus
import com.xiangxue.network.CallbackCall
import com.xiangxue.network.LoginManager

class WXEntryActivity : AppCompatActivity(), IWXAPIEventHandler {

    /**
     * Assigned in onCreate; onNewIntent relies on that having happened, since reading a lateinit
     * property before assignment throws.
     */
    lateinit var api: IWXAPI


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api =
            WXAPIFactory.createWXAPI(this, BuildConfig.WxAppId, true)
        api.registerApp(BuildConfig.WxAppId)
        // handleIntent parses the intent and calls onReq or onResp on this handler.
        api.handleIntent(intent, this)
    }

    @SuppressLint("MissingSuperCall")
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the stored intent so that getIntent matches the callback a reused instance is
        // now handling.
        setIntent(intent)
        api.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {

    }

    override fun onResp(baseResp: BaseResp) {
        val errCode = baseResp.errCode
        if (errCode == BaseResp.ErrCode.ERR_OK) {
            // type 1: login authorization
            if (baseResp.type == 1) {
                // Type 1 responses are auth responses, so the cast holds; their code is the
                // one-time value exchanged for a token in requestAccessToken.
                val respForLogin = baseResp as SendAuth.Resp
                val code = respForLogin.code
                requestAccessToken(code)
            }
            // type 2: share
            if (baseResp.type == 2) {
                EventBus.instance.tokenResult().value = ""
                // An empty message on tokenResult marks a successful share, though a cancelled
                // share also posts an empty message from the branch below.
                finish()
            }
        } else {
            // A denied auth gets a fixed message and a user cancel gets an empty one; any other
            // code becomes its number as text, so -1 becomes "-1".
            val errMsg = when (errCode) {
                BaseResp.ErrCode.ERR_AUTH_DENIED -> "用户拒绝授权"
                BaseResp.ErrCode.ERR_USER_CANCEL -> ""
                else -> "" + baseResp.errCode
            }
            if (baseResp.type == 2) {
                EventBus.instance.tokenResult().value = errMsg
            }
            if (baseResp.type == 1) {
                EventBus.instance.authResult().value = errMsg
            }
            // Every failure finishes here, whatever the response type.
            finish()
        }
    }

    private fun requestUserInfo(accessToken: String?, openId: String?) {
        val call = LoginManager.getApiRequest("https://api.weixin.qq.com/sns/").getWxUserData(accessToken, openId)
        call.enqueue(CallbackCall<String>({
            val data: WXUserInfo? = Gson().fromJson(it, WXUserInfo::class.java)
            // Without an openid nothing is posted, and the activity only finishes.
            if (null != data?.openid) {
                // Pairs the WeChat openid, avatar URL and nickname with the app's current user id.
                val userData = BinderUserData(
                    "",
                    data.openid,
                    data.headimgurl,
                    data.nickname,
                    null,
                    null,
                    NameCatalog.instance.getUserId()
                )
                LogUtils.logEvent("weixindenglucg")
                EventBus.instance.userInfo().value = userData
            }
            finish()
        }, {
            postResultAndFinish(it)
        }))
    }

    private fun postResultAndFinish(errMsg: String?) {
        // A null message becomes an empty string, so observers of authResult always get a non-null
        // value.
        EventBus.instance.authResult().value = errMsg ?: ""
        finish()
    }

    private fun requestAccessToken(code: String) {
        val call = LoginManager.getApiRequest("https://api.weixin.qq.com/sns/oauth2/").getWxToken(BuildConfig.WxAppId, "", code, "authorization_code")
        call.enqueue(CallbackCall<String>({
            val data: WxTokenData? = Gson().fromJson(it, WxTokenData::class.java)
            // A reply without access_token, such as an error body, counts as a failure and posts
            // an empty message to authResult.
            if (null != data?.access_token) {
                requestUserInfo(data.access_token, data.openid)
            } else {
                postResultAndFinish(null)
            }
        }, {
            postResultAndFinish(it)
        }))
    }
}
