/*
 * Receives WeChat pay results. The IWXAPI turns the incoming intent into an onResp call, which
 * reports success or failure on the EventBus and closes the activity.
 */
package com.melririx.modelmain.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.melririx.modelmain.BuildConfig
import com.melririx.modelmain.util.EventBus

class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    private var api: IWXAPI? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, BuildConfig.WxAppId)
        api?.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        // The non-null assertion relies on onCreate having set api before any new intent arrives.
        api!!.handleIntent(intent, this)
    }

    override fun onReq(baseReq: BaseReq) {

    }

    override fun onResp(baseResp: BaseResp) {

        // type 5: WeChat pay
        if (baseResp.type == 5) {
            // Only an errCode of 0 counts as success; any other code, including a user cancel,
            // goes to payFailure with no detail.
            if (baseResp.errCode == 0) {
                EventBus.instance.paySuccess().postValue("")
            } else {
                EventBus.instance.payFailure().postValue("")
            }
        }
        // Finishes for every response, including types other than pay, so the activity never stays
        // on screen.
        finish()
    }
}
