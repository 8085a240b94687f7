package com.xiangxue.network.base

import android.app.Application
import network.NetworkInitializer

/** Hands the network module the application (for the HTTP cache) when the app starts. */
object BaseNetworkApi {
    var application: Application? = null
        private set

    @JvmStatic
    fun init(initializer: NetworkInitializer) {
        application = initializer.application
    }
}
