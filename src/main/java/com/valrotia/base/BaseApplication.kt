package com.valrotia.base

import android.app.Application
import com.blankj.utilcode.util.Utils
import com.valrotia.base.util.LogUtils

/**
 * Base of the app's Application: it hands the context to the base helpers, then runs the app's
 * set-up steps in order.
 */
abstract class BaseApplication : Application() {
    /** Activities that may open while the app starts up (the launcher, the WeChat callbacks). */
    val whitelistActivities: MutableCollection<String> = mutableListOf()

    override fun onCreate() {
        super.onCreate()
        RootApp.o = this
        LogUtils.appContext = this
        Utils.init(this)
        onPreInit()
        initNetwork()
        initExcludedClasses()
        collectWhitelistActivities()
        onPostInit()
    }

    abstract fun isVipMode(): Boolean

    abstract fun initNetwork()

    abstract fun initExcludedClasses()

    abstract fun collectWhitelistActivities()

    abstract fun onPreInit()

    abstract fun onPostInit()
}
