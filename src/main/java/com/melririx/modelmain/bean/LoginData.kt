package com.melririx.modelmain.bean

/** The backend's account record after a login or an info request. */
class LoginData {
    private val id: Long = 0
    private val token: String = ""
    private val userType: Int = 0
    private val vipExpireDate: String? = null

    fun getId(): Long = id

    fun getToken(): String = token

    fun getUserType(): Int = userType

    fun getVipExpireDate(): String? = vipExpireDate
}
