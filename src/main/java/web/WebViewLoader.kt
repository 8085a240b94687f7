package web

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.permission.PermissionUtils
import com.melririx.modelmain.activity.ServiceH5Activity
import com.valrotia.base.dialog.PermissionsDialog
import java.io.File

/**
 * Loads a web page that may ask for pictures: progress shows on the bar, and a file input opens
 * the gallery, or the camera too once the user agrees to [load]'s camera note and the camera
 * permission is held. The result comes back to ServiceH5Activity (request code 1).
 */
class WebViewLoader {
    private var progressBar: ProgressBar? = null

    fun setProgressBar(progressBar: ProgressBar): WebViewLoader {
        this.progressBar = progressBar
        return this
    }

    fun load(url: String, webView: WebView, cameraNote: String, fragmentManager: FragmentManager) {
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = WebViewClient()
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                progressBar?.progress = newProgress
                progressBar?.visibility = if (newProgress >= 100) View.GONE else View.VISIBLE
            }

            override fun onShowFileChooser(
                view: WebView, callback: ValueCallback<Array<Uri>>, params: FileChooserParams
            ): Boolean {
                ServiceH5Activity.filePathCallback?.onReceiveValue(null)
                ServiceH5Activity.filePathCallback = callback
                PermissionsDialog.newInstance(cameraNote) { agreed ->
                    openChooser(view.context as Activity, agreed)
                }.show(fragmentManager, "permission")
                return true
            }
        }
        webView.loadUrl(url)
    }

    private fun openChooser(activity: Activity, withCamera: Boolean) {
        val gallery = Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE)
        val chooser = Intent.createChooser(gallery, "选择图片")
        ServiceH5Activity.cameraUri = null
        if (withCamera) {
            // Without the camera permission the chooser waits for the system's answer, and opens
            // with the camera only if it is granted.
            if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                PermissionUtils.forActivity(activity as FragmentActivity).permissions(Manifest.permission.CAMERA)
                    .request { granted, _, _ -> openChooser(activity, granted) }
                return
            }
            val photo = File(activity.externalCacheDir ?: activity.cacheDir, "chat_${System.currentTimeMillis()}.jpg")
            val uri = FileProvider.getUriForFile(activity, activity.packageName + ".fileprovider", photo)
            ServiceH5Activity.cameraUri = uri
            val camera = Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri)
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(camera))
        }
        activity.startActivityForResult(chooser, 1)
    }
}
