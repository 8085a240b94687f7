/*
 * Asks the server for app update information on an IO coroutine, then on the main thread decides
 * whether to download a new build, open app markets or just show a toast. The shared instance's
 * checking flag drops calls made while a check is running. It is set before the request and
 * cleared in every response branch. The server's updateMode picks the path: 1 and 2 download, and
 * 3 opens the markets listed in marketNames. The "already latest" toast appears on the success
 * path only when showTips is true, while error toasts always appear.
 */
package com.melririx.modelmain.util

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.valrotia.base.util.DownloadManager
import com.valrotia.base.util.LogUtils
import com.lanvilor.net.client.sqm.bean.response.AppUpdateInfo
import com.melririx.modelmain.publicapi.PublicApiConst
import com.melririx.modelmain.publicapi.PublicApiRequest
import com.xiangxue.network.NetWork
import com.xiangxue.network.apiresponse.NetworkResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AppUpdateHelper {
    /**
     * Each response branch resets this flag. The Success and ApiError branches reset it on the IO
     * coroutine before posting to the main thread, and the other branches reset it inside the
     * main-thread coroutine.
     */
    private var checking: Boolean = false

    companion object {
        /**
         * All callers share one instance, so the checking flag guards against overlapping checks
         * across the whole app.
         */
        val instance: AppUpdateHelper = AppUpdateHelper()
    }

    fun checkUpdate(activity: FragmentActivity?, showTips: Boolean) {
        if (checking)
            return
        checking = true
        CoroutineScope(Dispatchers.IO).launch {
            val request = NetWork.getService(PublicApiRequest::class.java, false)
            when (val response = request.getAppUpdateInfo(PublicApiConst.getRequestBody())) {
                is NetworkResponse.Success -> {
                    checking = false
                    CoroutineScope(Dispatchers.Main).launch {
                        val appUpdateInfo = response.body as AppUpdateInfo
                        // For example, versionSn 301 with isOut 0 and updateMode 2 starts a
                        // download. versionSn 300, or isOut 1, is treated as already up to date.
                        if (appUpdateInfo.versionSn > 300 && appUpdateInfo.isOut != 1) {
                            // With a null activity, modes 1 to 3 do nothing at all, not even a
                            // toast. Any other mode counts as up to date.
                            if (appUpdateInfo.updateMode == 1)
                                activity?.let { handleUpdate(it, appUpdateInfo, false) }
                            else if (appUpdateInfo.updateMode == 2)
                                activity?.let { startDownload(it, appUpdateInfo) }
                            else if (appUpdateInfo.updateMode == 3)
                                activity?.let { handleUpdate(it, appUpdateInfo, true) }
                            else if (showTips)
                                LogUtils.showToast("已经是最新版本")
                        } else if (showTips)
                            LogUtils.showToast("已经是最新版本")
                    }
                }
                is NetworkResponse.ApiError -> {
                    checking = false
                    CoroutineScope(Dispatchers.Main).launch {
                        // 40018 is reported as up to date, 40024 shows the response body's text,
                        // and every other code shows a generic failure toast.
                        if (response.code == 40018)
                            LogUtils.showToast("已经是最新版本")
                        else if (response.code == 40024)
                            LogUtils.showToast(response.body.toString())
                        else
                            LogUtils.showToast("获取APP更新信息失败")
                    }

                }
                is NetworkResponse.NetworkError -> {
                    CoroutineScope(Dispatchers.Main).launch {
                        checking = false
                        LogUtils.showToast("更新失败")
                    }

                }
                is NetworkResponse.UnknownError -> {
                    CoroutineScope(Dispatchers.Main).launch {
                        checking = false
                        LogUtils.showToast("更新失败")
                    }

                }
                else -> {
                    CoroutineScope(Dispatchers.Main).launch {
                        checking = false
                        LogUtils.showToast("更新失败")
                    }
                }
            }
        }
    }

    private fun startDownload(activity: Activity, appUpdateInfo: AppUpdateInfo) {
        // Without a download URL, the update is silently skipped, and no toast is shown.
        if (TextUtils.isEmpty(appUpdateInfo.appUrl))
            return
        // The update details go to DownloadManager.start under these string keys, so the key names
        // must match what it reads.
        val download = Bundle()
        download.putInt("VersionCode", appUpdateInfo.versionSn)
        download.putString("Version", appUpdateInfo.versionName)
        download.putString("Description", appUpdateInfo.description)
        download.putString("AppUrl", appUpdateInfo.appUrl)
        download.putString("VersionTime", appUpdateInfo.updateTime)
        download.putString("md5", appUpdateInfo.md5)
        download.putString("markets", appUpdateInfo.marketNames)

        val drogDownloadManager = DownloadManager()
        drogDownloadManager.start(activity, download)
    }

    private fun launchActivity(activity: Activity, clz: Class<*>, bundle: Bundle?) {
        val intent = Intent(activity, clz)
        bundle?.let {
            intent.putExtras(it)
        }
        activity.startActivity(intent)
    }

    /**
     * When isHuaWei is true, the markets named in marketNames are opened, with null passed as an
     * empty string. Otherwise it behaves like updateMode 2 and starts the download.
     */
    private fun handleUpdate(activity: Activity, appUpdateInfo: AppUpdateInfo, isHuaWei: Boolean) {
        if (isHuaWei) {
            MarketHelper.openMarkets(activity, appUpdateInfo.marketNames ?: "")
        } else
            startDownload(activity, appUpdateInfo)
    }

}
