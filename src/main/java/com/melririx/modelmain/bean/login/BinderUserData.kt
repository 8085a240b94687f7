package com.melririx.modelmain.bean.login

/** A third-party login's user (QQ or WeChat) that is to be bound to an account on the backend. */
class BinderUserData(
    private val mobile: String,
    private val openid: String?,
    private val avatar: String?,
    private val nickname: String?,
    private val gender: Any?,
    private val region: Any?,
    private val userId: String,
) {
    /** The provider's id of the user, under which the backend keeps the account. */
    fun getAccount(): String = openid.orEmpty()

    fun getAvatar(): String? = avatar

    fun getNickname(): String? = nickname
}
