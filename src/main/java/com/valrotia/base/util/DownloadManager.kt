/*
 * Builds a system download request from the update bundle and enqueues it, saving to update.apk in
 * the app's external downloads folder and showing a toast.
 */
package com.valrotia.base.util

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Environment

/** Downloads a new app version (the bundle's "AppUrl") through the system's download service. */
class DownloadManager {
    fun start(context: Context, download: Bundle) {
        // Without AppUrl nothing is queued and no toast shows; a missing Version falls back to the
        // url as title.
        val url = download.getString("AppUrl") ?: return
        val request = android.app.DownloadManager.Request(Uri.parse(url))
            .setTitle(download.getString("Version") ?: url)
            .setDescription(download.getString("Description"))
            .setNotificationVisibility(android.app.DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, "update.apk")
        val service = context.getSystemService(Context.DOWNLOAD_SERVICE) as android.app.DownloadManager
        service.enqueue(request)
        LogUtils.showToast("正在下载新版本")
    }
}
