package com.xiangxue.network

import android.os.Handler
import android.os.Looper
import config.AppConfig
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The WeChat login provider's calls (access token, then user info), answered as JSON text. The
 * provider can't be had here: its calls go to the same paths on the app's backend
 * ([AppConfig.baseUrl]), where the stand-in server plays it.
 */
object LoginManager {
    interface WxLoginApi {
        @GET("access_token")
        fun getWxToken(
            @Query("appid") appId: String, @Query("secret") secret: String,
            @Query("code") code: String, @Query("grant_type") grantType: String
        ): Call<String>

        @GET("userinfo")
        fun getWxUserData(@Query("access_token") accessToken: String?, @Query("openid") openId: String?): Call<String>
    }

    fun getApiRequest(baseUrl: String): WxLoginApi = Retrofit.Builder()
        .baseUrl(AppConfig.baseUrl + baseUrl.substringAfter("://").substringAfter("/"))
        .addConverterFactory(ScalarsConverterFactory.create())
        // Answers arrive on the main thread, as Retrofit does on Android by default.
        .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
        .build()
        .create(WxLoginApi::class.java)
}
