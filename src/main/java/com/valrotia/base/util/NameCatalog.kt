package com.valrotia.base.util

/**
 * The one account and VIP store: what a login writes (through [LoginCache] too) is what every
 * page reads here. Values live in SharedPreferences, so they outlast a restart.
 */
object NameCatalog {
    /** The form MyApplication and MainActivity use for this object. */
    val instance: NameCatalog get() = this

    internal var tokenPref: String by SharedPreferencesDelegate("", "token")
    internal var userIdPref: String by SharedPreferencesDelegate("", "userId")
    internal var userTypePref: String by SharedPreferencesDelegate("", "userType")
    internal var nicknamePref: String by SharedPreferencesDelegate("", "nickname")
    internal var avatarPref: String by SharedPreferencesDelegate("", "avatar")
    internal var loginTimePref: Long by SharedPreferencesDelegate(0L, "loginTime")
    internal var loggedInPref: Boolean by SharedPreferencesDelegate(false, "loggedIn")
    internal var vipPref: Boolean by SharedPreferencesDelegate(false, "vip")
    internal var vipExpireDatePref: String by SharedPreferencesDelegate("", "vipExpireDate")
    internal var switchEnabledPref: Boolean by SharedPreferencesDelegate(false, "switchEnabled")
    private var deviceIdPref: String by SharedPreferencesDelegate("", "deviceId")
    private var payChannelPref: String by SharedPreferencesDelegate("", "payChannel")
    private var advertSetJsonPref: String by SharedPreferencesDelegate("", "advertSetJson")
    private var skinIndexPref: Int by SharedPreferencesDelegate(0, "skinIndex")

    /** The end date that marks a permanent membership. */
    private const val PERMANENT_END_DATE = "9999-01-01"

    enum class MemberType {
        NORMAL, VIP, PERMANENT;

        fun isPermanentMember() = this == PERMANENT
    }

    fun isLogin(): Boolean = loggedInPref

    fun getUserId(): String = userIdPref

    fun setUserId(userId: String) {
        userIdPref = userId
    }

    /** The id kept from an earlier visit, which a guest goes on using. */
    fun getCachedUserId(): String = userIdPref

    fun getToken(): String = tokenPref

    fun setToken(token: String) {
        tokenPref = token
    }

    fun getDeviceId(): String = deviceIdPref

    fun setDeviceInfo(deviceId: String) {
        deviceIdPref = deviceId
    }

    fun getChannel(): String = "official"

    fun getAvatar(): String = avatarPref

    fun getNickname(): String = nicknamePref

    fun isVip(): Boolean = vipPref

    fun getVipEndDate(): String = vipExpireDatePref

    fun getMemberType(): MemberType = when {
        !isVip() -> MemberType.NORMAL
        getVipEndDate().startsWith(PERMANENT_END_DATE) -> MemberType.PERMANENT
        else -> MemberType.VIP
    }

    /** "0" offers no way to pay, "1" WeChat only, "2" Alipay only, anything else (as before any setting) both. */
    fun getPayChannel(): String = payChannelPref

    fun setPayChannel(channel: String?) {
        payChannelPref = channel ?: ""
    }

    fun setPaid(paid: Boolean) {
        vipPref = paid
    }

    fun saveAdvertSetJson(json: String) {
        advertSetJsonPref = json
    }

    fun getSkinIndex(): Int = skinIndexPref

    fun setSkinIndex(index: Int) {
        skinIndexPref = index
    }
}
