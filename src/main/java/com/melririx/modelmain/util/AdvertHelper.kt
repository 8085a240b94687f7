/*
 * Keeps one shared advert configuration in memory and builds a contact-page URL from it plus the
 * current user's identity. saveAdvertAppSet stores the set in memory and persists it as JSON along
 * with its pay channel through NameCatalog. buildContactUrl reads only the in-memory set, so it
 * yields an empty string until a set has been saved or assigned. Guests get a cached or time-based
 * id that is written back with setUserId.
 */
package com.melririx.modelmain.util

import com.google.gson.Gson
import com.valrotia.base.util.LogUtils
import com.valrotia.base.util.NameCatalog
import com.melririx.modelmain.R
import com.melririx.modelmain.bean.AdvertAppSet
import java.net.URLEncoder

object AdvertHelper {

    const val helpUrl = "http://www.app-pages.example/413f5972-6a4b-4bba-99e1-4427f34d757d.html"
    const val aboutUrl = "http://www.app-pages.example/7bc3f605-a69f-456b-aefa-c4cbffc72bf1.html"
    const val privacyUrl = "http://www.app-pages.example/4c610df0-ca66-4f2e-a967-217cf1893b67.html"
    const val feedbackUrl = "http://www.app-pages.example/97a8085f-33ae-4e1e-8d47-1d4622259004.html"
    const val termsUrl = "http://www.app-pages.example/c2fa5d31-1aeb-48c2-bf23-57a33246f16e.html"

    var currentIndex: Int = -1
    var advertAppSet: AdvertAppSet? = null
    var enabled = true

    fun buildContactUrl(): String {
        // Inside apply, custom_url, custom_id and the other custom_ fields resolve to the set's
        // own fields. The return inside the block leaves the whole function, so the final return
        // is reached only when advertAppSet is null.
        advertAppSet?.apply {
            var serverUrl = custom_url
            LogUtils.log("serverUrl:" + serverUrl)
            val appName = LogUtils.appContext.resources.getString(R.string.app_name)
            var userId = NameCatalog.getUserId()
            val device_id = NameCatalog.getDeviceId()
            if (!NameCatalog.isLogin()) {
                userId = NameCatalog.getCachedUserId()
                // A cached id that is the literal text "null" or empty is replaced by the current
                // time in milliseconds.
                if (userId == "null" || userId.isEmpty())
                    userId = System.currentTimeMillis().toString()
                NameCatalog.setUserId(userId)
            }else{
                NameCatalog.setUserId(userId);
            }
            // These guest defaults stay for logged-out users; for logged-in users, the block below
            // overwrites the id, avatar and nickname from NameCatalog.
            var nickName = "游客";
            var avatar = "https://resource.chat-assets.example/chat/imgs/ic_yonghu.png"
            if(NameCatalog.isLogin()){
                userId = NameCatalog.getUserId();
                avatar = NameCatalog.getAvatar();
                nickName = NameCatalog.getNickname();
            }

            // The nickname is URL encoded and the other values are concatenated as they stand;
            // custom_id is sent both as custom_id and as custom_img.
            val contactUrl = serverUrl + "?user_id=" + userId +
                    "&device_id=" + device_id +
                    "&avatar=" + avatar +
                    "&nickname=" + URLEncoder.encode(nickName, "UTF-8") +
                    "&package_name=" + "com.nanjingfh.shugg" +
                    "&custom_id=" + custom_id +
                    "&custom_nickname=" + custom_nickname +
                    "&custom_avatar=" + custom_avatar +
                    "&app_name=" + appName+
                    "&app_version=3.0.0" +
                    "&custom_img=" + custom_id +
                    "&android_req_permission=1"

            LogUtils.log("getContactUrl:"+contactUrl)
            return contactUrl

        }
        return ""

    }


    fun saveAdvertAppSet(it: AdvertAppSet) {
        LogUtils.log("setAdvertAppSet:"+it);
        AdvertHelper.advertAppSet = it
        // This serializes the field after the assignment, which is the same object as it.
        NameCatalog.saveAdvertSetJson(Gson().toJson(advertAppSet).toString())
        NameCatalog.setPayChannel(it.f_PayChannel);
    }

}
