package com.melririx.modelmain.bean.alipay

import com.google.gson.annotations.SerializedName

/** A WeChat Pay order as the backend signs it: what the WeChat app needs to take the payment. */
class PublicWxPayInfo(
    val appid: String = "",
    val partnerid: String = "",
    val prepayid: String = "",
    @SerializedName("package") val packageValue: String = "",
    val noncestr: String = "",
    val timestamp: String = "",
    val sign: String = "",
)
