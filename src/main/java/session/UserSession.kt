package session

import app.fortune.model.UserInfo
import com.valrotia.base.util.NameCatalog

/**
 * The signed-in user, for the pages that hand it on (a web page's parameters, a form's answer): a
 * fresh copy from the one account store on each call.
 */
object UserSession {
    @JvmStatic
    fun getInstance(): UserSession = this

    fun get(): UserSession = this

    val userInfo: UserInfo
        get() = UserInfo().apply {
            setUserId(NameCatalog.getUserId().toIntOrNull() ?: 0)
            setToken(NameCatalog.getToken())
            setLogin(NameCatalog.isLogin())
            setNickName(NameCatalog.getNickname())
            setAvatar(NameCatalog.getAvatar())
        }
}
