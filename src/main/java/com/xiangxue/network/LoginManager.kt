package com.xiangxue.network

import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query

/** The WeChat login provider's calls (access token, then user info), answered as JSON text. */
object LoginManager {
    interface WxLoginApi {
        @GET("access_token")
        fun getWxToken(
            @Query("appid") appId: String, @Query("secret") secret: String,
            @Query("code") code: String, @Query("grant_type") grantType: String
        ): Call<String>

        @GET("userinfo")
        fun getWxUserData(@Query("access_token") accessToken: String, @Query("openid") openId: String): Call<String>
    }

    fun getApiRequest(baseUrl: String): WxLoginApi = Retrofit.Builder()
        .baseUrl(baseUrl)
        .addConverterFactory(ScalarsConverterFactory.create())
        .build()
        .create(WxLoginApi::class.java)
}
