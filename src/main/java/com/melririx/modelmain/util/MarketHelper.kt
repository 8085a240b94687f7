package com.melririx.modelmain.util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.valrotia.base.util.LogUtils

/** Opens this app's page in an app market: the first of the named markets that is installed, else any. */
object MarketHelper {
    fun openMarkets(activity: Activity, marketNames: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.packageName))
        val market = marketNames.split(",").map { it.trim() }.firstOrNull {
            it.isNotEmpty() && activity.packageManager.getLaunchIntentForPackage(it) != null
        }
        market?.let { intent.setPackage(it) }
        try {
            activity.startActivity(intent)
        } catch (e: Exception) {
            LogUtils.showToast("未找到应用市场")
        }
    }
}
