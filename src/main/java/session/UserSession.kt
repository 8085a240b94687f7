package session

import com.valrotia.base.util.NameCatalog

/** The signed-in user, as the pages that hand it to a web page send it: from the one account store. */
object UserSession {
    class User(val userId: String, val token: String)

    fun get(): UserSession = this

    val userInfo: User get() = User(NameCatalog.getUserId(), NameCatalog.getToken())
}
