package com.melririx.modelmain.bean.login

/** WeChat's user info reply. */
class WXUserInfo(val openid: String? = null, val nickname: String? = null, val headimgurl: String? = null)
