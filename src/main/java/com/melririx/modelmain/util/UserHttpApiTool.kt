/*
 * Wraps the account calls on the shared PublicApiRequest service: third-party login, account
 * cancellation, profile refresh, a feature switch and logout. It keeps their results in the global
 * LoginCache. Each suspend method starts from the base parameter map, adds its own fields and
 * posts the map as a request body. It reports the outcome through a Boolean callback, not a return
 * value. Successful login and info responses go through saveLoginData, and successful cancel and
 * quit responses go through clearLoginCache. So the token and userId that cancel, info and quit
 * send are whatever the last successful binder or info call stored.
 */
package com.melririx.modelmain.util

import com.valrotia.base.util.LogUtils
import com.valrotia.base.util.LoginCache
import com.melririx.modelmain.bean.LoginData
import com.melririx.modelmain.bean.login.BinderUserData
import com.melririx.modelmain.publicapi.PublicApiConst
import com.melririx.modelmain.publicapi.PublicApiRequest
import com.xiangxue.network.NetWork
import com.xiangxue.network.apiresponse.NetworkResponse

object UserHttpApiTool {

    /**
     * Always sends userId 0 and an empty mobile, with the third-party account as openid. userType
     * is 2 when isWeiXinLogin is true, else 3, the same codes saveLoginData later turns into
     * labels.
     */
    suspend fun binder(userData: BinderUserData, isWeiXinLogin: Boolean, tfInterface: (Boolean) -> Unit) {
        val map = PublicApiConst.getBaseHaMap()
        map.put("userId",0)
        map.put("userType",if (isWeiXinLogin) 2 else 3)
        map.put("openid",userData.getAccount())
        map.put("mobile","")
        map.put("avatar",userData.getAvatar().orEmpty())
        map.put("nickname",userData.getNickname().orEmpty())
        val service = NetWork.getService(PublicApiRequest::class.java)
        // Each error branch logs its own prefix before reporting false, and else catches any other
        // NetworkResponse subtype.
        when(val result = service.login(PublicApiConst.getRequestBody(map))){
            is NetworkResponse.Success -> {
                // Nickname and avatar come from the local userData, not the response;
                // saveLoginData does not overwrite them.
                LoginCache.nickname = userData.getNickname().orEmpty()
                LoginCache.avatar = userData.getAvatar().orEmpty()
                saveLoginData(result.body)
                tfInterface.invoke(true)
            }
            is NetworkResponse.ApiError -> {
                LogUtils.error("error1:"+result.body)
                tfInterface.invoke(false)
            }
            is NetworkResponse.NetworkError -> {
                LogUtils.error("error2:"+result.message)
                tfInterface.invoke(false)
            }
            is NetworkResponse.UnknownError -> {
                LogUtils.error("error3:"+result.error)
                tfInterface.invoke(false)
            }
            else -> tfInterface.invoke(false)
        }

    }


    suspend fun cancel(tfInterface: (Boolean) -> Unit) {
        val map = PublicApiConst.getBaseHaMap()
        map.put("token",LoginCache.token)
        // ids is a one-element list holding the cached userId string.
        map.put("ids",listOf(LoginCache.userId))
        val service = NetWork.getService(PublicApiRequest::class.java)
        when(val result = service.cancel(PublicApiConst.getRequestBody(map))){
            is NetworkResponse.Success -> {
                clearLoginCache(result.body)
                tfInterface.invoke(true)
            }
            else -> tfInterface.invoke(false)
        }

    }


    suspend fun info(tfInterface: (Boolean) -> Unit) {
        val map = PublicApiConst.getBaseHaMap()
        map.put("token",LoginCache.token)
        // Needs the token and userId from an earlier successful login, and re-saves the response
        // as if it were a fresh login.
        map.put("userId",LoginCache.userId)
        val service = NetWork.getService(PublicApiRequest::class.java)
        when(val result = service.info(PublicApiConst.getRequestBody(map))){
            is NetworkResponse.Success -> {
                saveLoginData(result.body)
                tfInterface.invoke(true)
            }
            else -> tfInterface.invoke(false)
        }

    }


    suspend fun isSwitch(tfInterface: (Boolean) -> Unit) {
        val map = PublicApiConst.getBaseHaMap()
        map.put("code",300)
        val service = NetWork.getService(PublicApiRequest::class.java)
        when(val result = service.getSwitch(PublicApiConst.getRequestBody(map))){
            is NetworkResponse.Success -> {
                // Falls back to a disabled switch if the response body can't be stored
                runCatching {
                    // result.body is used as the switch value. If storing it throws, the cache is
                    // forced to false.
                    LoginCache.setSwitchEnabled(result.body)
                }.onFailure {
                    LoginCache.setSwitchEnabled(false)
                }
                // The callback still receives the server value even when onFailure stored false,
                // so the cache and the caller can disagree.
                tfInterface.invoke(result.body)
            }
            else -> {
                LoginCache.setSwitchEnabled(false)
                tfInterface.invoke(false)
            }
        }
    }


    suspend fun quit(tfInterface: (Boolean) -> Unit) {
        val map = PublicApiConst.getBaseHaMap()
        map.put("token",LoginCache.token)
        val service = NetWork.getService(PublicApiRequest::class.java)
        when(val result = service.quit(PublicApiConst.getRequestBody(map))){
           is  NetworkResponse.Success -> {
                clearLoginCache(result.body)
               tfInterface.invoke(true)
           }
            else -> tfInterface.invoke(false)
        }

    }


    /**
     * Token "0", userId "0" and userType "-1" are the logged-out values; clearLoginCache writes
     * exactly the same set.
     */
    fun clearUserCache(){
        LoginCache.loginTime = 0
        LoginCache.setLoggedIn(false)
        LoginCache.setVip(false)
        LoginCache.token = "0"
        LoginCache.userId = "0"
        LoginCache.userType = "-1"
        LoginCache.nickname = ""
        LoginCache.avatar = ""
    }


    fun clearLoginCache(data: LoginData){
        LoginCache.loginTime = 0
        LoginCache.setLoggedIn(false)
        LoginCache.setVip(false)
        LoginCache.token = "0"
        LoginCache.userId = "0"
        LoginCache.userType = "-1"
        LoginCache.nickname = ""
        LoginCache.avatar = ""
    }


    fun saveLoginData(data: LoginData){
        LoginCache.setVipExpireDate(data.getVipExpireDate().orEmpty())
        LoginCache.loginTime = LogUtils.currentTime()
        LoginCache.setLoggedIn(true)
        LoginCache.setVip(LogUtils.isVipValid(LoginCache.getVipExpireDate()))
        LoginCache.token = data.getToken()
        // The numeric id is kept as text; for example, id 42 becomes "42".
        LoginCache.userId = data.getId().toString()
        // The server's numeric type becomes a label: 1, 2 and 3 each get their own, and any other
        // value falls to the last branch.
        LoginCache.userType = when(data.getUserType()){
            1 -> "mobile"
            2 -> "微信登录"
            3 -> "qq登录"
            else -> "未知"
        }
    }

}
