/*
 * Forwards each property and setter to one NameCatalog field, with no checks or conversions, so
 * whatever is set here is exactly what NameCatalog's getters return later.
 */
package com.valrotia.base.util

/**
 * What a login or logout writes. It writes into [NameCatalog]'s store, where the pages read it.
 */
object LoginCache {
    var token: String
        get() = NameCatalog.tokenPref
        set(value) { NameCatalog.tokenPref = value }
    var userId: String
        get() = NameCatalog.userIdPref
        set(value) { NameCatalog.userIdPref = value }
    var userType: String
        get() = NameCatalog.userTypePref
        set(value) { NameCatalog.userTypePref = value }
    var nickname: String
        get() = NameCatalog.nicknamePref
        set(value) { NameCatalog.nicknamePref = value }
    var avatar: String
        get() = NameCatalog.avatarPref
        set(value) { NameCatalog.avatarPref = value }
    var loginTime: Long
        get() = NameCatalog.loginTimePref
        set(value) { NameCatalog.loginTimePref = value }

    fun setLoggedIn(loggedIn: Boolean) {
        NameCatalog.loggedInPref = loggedIn
    }

    /**
     * getMemberType checks this flag first: false gives NORMAL whatever end date is stored.
     */
    fun setVip(vip: Boolean) {
        NameCatalog.vipPref = vip
    }

    /**
     * An end date beginning with 9999-01-01 makes getMemberType answer PERMANENT while the VIP
     * flag is true.
     */
    fun setVipExpireDate(date: String) {
        NameCatalog.vipExpireDatePref = date
    }

    fun getVipExpireDate(): String = NameCatalog.vipExpireDatePref

    fun setSwitchEnabled(enabled: Boolean) {
        NameCatalog.switchEnabledPref = enabled
    }
}
