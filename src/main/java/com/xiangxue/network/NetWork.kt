package com.xiangxue.network

import com.xiangxue.network.apiresponse.NetworkResponseAdapterFactory
import com.xiangxue.network.base.BaseNetworkApi
import config.AppConfig
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The app backend's services for suspend calls: each call answers a NetworkResponse, its data
 * decrypted with [apiAes].
 */
object NetWork {
    /** The key of the backend's AES envelope. */
    const val apiAes = "k7Qm2vX9pL4tR8wZ"

    private val retrofits = HashMap<String, Retrofit>()

    private var httpCache: Cache? = null

    /** [encrypted] false: the replies' data is read as it comes, never decrypted. */
    fun <T> getService(service: Class<T>, encrypted: Boolean = true): T =
        retrofit(AppConfig.baseUrl, encrypted).create(service)

    @Synchronized
    private fun retrofit(baseUrl: String, encrypted: Boolean): Retrofit = retrofits.getOrPut("$encrypted $baseUrl") {
        val client = OkHttpClient.Builder()
            .apply { BaseNetworkApi.application?.let { cache(httpCache ?: Cache(File(it.cacheDir, "http"), 10L * 1024 * 1024).also { c -> httpCache = c }) } }
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .build()
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addCallAdapterFactory(NetworkResponseAdapterFactory(if (encrypted) apiAes else null))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
}
