package com.melririx.modelmain.util

import android.app.Activity
import com.alipay.sdk.app.PayTask
import com.melririx.modelmain.BuildConfig
import com.melririx.modelmain.bean.alipay.PublicWxPayInfo
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * Hands a signed order to the pay app. Alipay answers here on the pay-result channel; WeChat
 * answers through WXPayEntryActivity.
 */
class PayHandler(private val activity: Activity) {

    fun payByAli(orderInfo: String?) {
        if (orderInfo.isNullOrEmpty()) {
            EventBus.getPayResultBus().postValue("订单获取失败")
            return
        }
        // PayTask blocks until the Alipay page is done, so it runs off the main thread.
        Thread {
            val result = PayTask(activity).payV2(orderInfo, true)
            EventBus.getPayResultBus().postValue(if (result["resultStatus"] == "9000") "支付成功" else "支付未完成")
        }.start()
    }

    fun payByWeChat(info: PublicWxPayInfo?) {
        if (info == null) {
            EventBus.getPayResultBus().postValue("订单获取失败")
            return
        }
        val api = WXAPIFactory.createWXAPI(activity, BuildConfig.WxAppId)
        if (!api.isWXAppInstalled) {
            EventBus.getPayResultBus().postValue("您还未安装微信客户端")
            return
        }
        api.registerApp(BuildConfig.WxAppId)
        api.sendReq(PayReq().apply {
            appId = info.appid
            partnerId = info.partnerid
            prepayId = info.prepayid
            packageValue = info.packageValue
            nonceStr = info.noncestr
            timeStamp = info.timestamp
            sign = info.sign
        })
    }
}
