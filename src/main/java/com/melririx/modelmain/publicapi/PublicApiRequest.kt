/*
 * Declares the Retrofit service for the account, payment, update and feedback endpoints. Every
 * call is a suspend POST that takes a RequestBody already built, for example by PublicApiConst,
 * and returns a NetworkResponse typed to the payload. The paths are relative to the base URL of
 * whichever Retrofit instance creates this interface.
 */
package com.melririx.modelmain.publicapi

import com.lanvilor.net.client.sqm.bean.response.AppUpdateInfo
import com.melririx.modelmain.bean.LoginData
import com.melririx.modelmain.bean.OpinionData
import com.melririx.modelmain.bean.alipay.PublicWxPayInfo
import com.xiangxue.network.apiresponse.NetworkResponse
import com.xiangxue.network.beans.PublicVipData
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface PublicApiRequest {
    /* 注销 */
    @POST("commonconfig/personal/cancel")
    suspend fun cancel(@Body requestBody: RequestBody): NetworkResponse<LoginData>

    //退出登录
    @POST("commonconfig/personal/quit")
    suspend fun quit(@Body requestBody: RequestBody): NetworkResponse<LoginData>

    /**
     * The payload is a single Boolean flag for the package.
     */
    @POST("commonconfig/common/packageStatus")
    suspend fun getSwitch(@Body requestBody: RequestBody): NetworkResponse<Boolean>

    @POST("commonpay/personal/login")
    suspend fun login(@Body requestBody: RequestBody): NetworkResponse<LoginData>

    @POST("commonconfig/personal/info")
    suspend fun info(@Body requestBody: RequestBody): NetworkResponse<LoginData>

    /**
     * payWx and payAli post to the same path. They differ only in the declared response type: a
     * structured object here, a plain string in payAli.
     */
    @POST("commonpay/pay/createOrder")
    suspend fun payWx(@Body requestBody: RequestBody): NetworkResponse<PublicWxPayInfo>

    @POST("commonpay/pay/createOrder")
    suspend fun payAli(@Body requestBody: RequestBody): NetworkResponse<String>

    /**
     * Returns the VIP goods as a list.
     */
    @POST("commonpay/goods/getVipGoods")
    suspend fun getVipGoods(@Body requestBody: RequestBody): NetworkResponse<List<PublicVipData>>

    /**
     * 检测app是否需要更新
     */
    @POST("commonconfig/common/packageUpdateStatus")
    suspend fun getAppUpdateInfo(@Body requestBody: RequestBody): NetworkResponse<AppUpdateInfo>

    /**
     * Sends a feedback message and parses the reply as OpinionData.
     */
    @POST("commonconfig/common/addLeavingMessage")
    suspend fun postOpinion(@Body requestBody: RequestBody): NetworkResponse<OpinionData>
}
