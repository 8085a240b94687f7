package com.melririx.modelmain.bean.login

/** WeChat's access-token reply to a login code. */
class WxTokenData(val access_token: String? = null, val openid: String? = null)
