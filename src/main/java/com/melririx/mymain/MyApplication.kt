/*
 * Sets up the whole app. It supplies the base class's hooks with network settings, excluded model
 * classes, whitelisted activities and the VIP rule. In onCreate it then starts the network layer,
 * device info, analytics, downloader, database, weather credentials and router, in that order. The
 * router comes last and is filled by hand, group by group. onTerminate tears the router down
 * again.
 */
package com.melririx.mymain

import analytics.AnalyticsSdk
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.routes.`ARouter$$Group$$arouter`
import com.alibaba.android.arouter.routes.`ARouter$$Group$$camera`
import com.alibaba.android.arouter.routes.`ARouter$$Group$$gangguan`
import com.alibaba.android.arouter.routes.`ARouter$$Group$$vip`
import com.valrotia.base.BaseApplication
import com.valrotia.base.RootApp
import com.valrotia.base.util.LogUtils
import com.valrotia.base.util.NameCatalog
import com.liulishuo.filedownloader.FileDownloader
import com.liulishuo.filedownloader.connection.FileDownloadUrlConnection
import com.zalvavio.gangguannumberlib.bean.RebarSaveBean
import com.melririx.modelmain.bean.AdvertAppSet
import com.melririx.modelmain.util.AdvertHelper
import com.melririx.modelmain.wxapi.WXEntryActivity
import com.melririx.modelmain.wxapi.WXPayEntryActivity
import com.melririx.watercameralib.db.MediaModel
import com.xiangxue.network.NetWork
import com.xiangxue.network.base.BaseNetworkApi
import config.AppConfig
import crypto.ApiKeyHolder
import database.ExcludeHelper
import http.HttpConfig
import network.NetworkInitializer
import org.litepal.LitePal
import process.ProcessConfig
import app.weather2.WeatherConfig

class MyApplication : BaseApplication() {

    /**
     * 初始化阿里巴巴路由框架
     */
    private fun initRouter() {
        // The route tables by hand too: the dex scan finds none where the classes are not in a dex
        // file. ARouter's own group (its interceptor service) must be there before init.
        LogisticsCenter.addRouteGroupDynamic("arouter", `ARouter$$Group$$arouter`())
        // init must come after the arouter group above and before the calls below, because
        // ARouter's getInstance refuses to work before init.
        ARouter.init(this@MyApplication)
        ARouter.getInstance().addRouteGroup(`ARouter$$Group$$gangguan`())
        ARouter.getInstance().addRouteGroup(`ARouter$$Group$$vip`())
        // Each group is named after the first path segment of its routes, so /vip/MyActivity in
        // MainActivity needs the vip group.
        ARouter.getInstance().addRouteGroup(`ARouter$$Group$$camera`())
    }

    override fun isVipMode(): Boolean {
        // VIP status counts only outside debug mode, so debug builds behave as non-VIP.
        return NameCatalog.instance.isVip() && !RootApp.isDebugMode()
    }

    override fun initNetwork() {
        // HttpConfig and AppConfig take the same base URL, channel, number and version values, so
        // change them together.
        HttpConfig.init(this, getString(R.string.api_base_url), packageName, "official", 300, "3.0.0")
        ApiKeyHolder.apiKey = NetWork.apiAes
        AppConfig.configure(getString(R.string.api_base_url), "official", 300, "3.0.0", false)
    }

    override fun initExcludedClasses() {
        ProcessConfig.processName = ""
        val excludedModels = mutableListOf<String>()
        // ExcludeHelper receives class names, not classes.
        excludedModels.add(RebarSaveBean::class.java.name)
        excludedModels.add(MediaModel::class.java.name)
        ExcludeHelper.exclude(this, "", 1, excludedModels)
    }

    override fun collectWhitelistActivities() {
        // Entries are fully qualified class names, collected in the base class's
        // whitelistActivities.
        whitelistActivities.add(SplashActivity::class.java.name)
        whitelistActivities.add(WXPayEntryActivity::class.java.name)
        whitelistActivities.add(WXEntryActivity::class.java.name)
        whitelistActivities.add("")
    }

    override fun onPreInit() {
    }

    override fun onPostInit() {
    }

    override fun onCreate() {
        super.onCreate()
        // The network layer is set up before the device info, token and analytics that follow.
        BaseNetworkApi.init(NetworkInitializer(this))
        // Device info is derived from the device id through LogUtils.prepare.
        NameCatalog.instance.setDeviceInfo(LogUtils.prepare(NameCatalog.instance.getDeviceId()))
        NameCatalog.instance.setToken("")
        AnalyticsSdk.init(this,this)
        // The advert settings that the ad SDK (a plain stand-in here) would hand on: the
        // customer-service chat's address is the online_service_url setting.
        AdvertHelper.saveAdvertAppSet(AdvertAppSet(custom_url = getString(R.string.online_service_url)))
        val connectTimeoutMs = 15000
        val readTimeoutMs = 15000
        // Both timeouts are in milliseconds, giving 15 seconds each for connecting and reading.
        FileDownloader.setupOnApplicationOnCreate(this)
            .connectionCreator(FileDownloadUrlConnection.Creator(FileDownloadUrlConnection.Configuration().connectTimeout(connectTimeoutMs).readTimeout(readTimeoutMs)))
            .commit()
        // LitePal must be initialized before any of its database calls.
        LitePal.initialize(this)
        WeatherConfig.setCredentials(getString(R.string.weather_base_url), "")
        //阿里路由初始化
        initRouter()
    }

    override fun onTerminate() {
        super.onTerminate()
        // Android calls onTerminate only in emulated processes, never on production devices, so
        // this teardown cannot be relied on.
        ARouter.getInstance().destroy()
    }
}
