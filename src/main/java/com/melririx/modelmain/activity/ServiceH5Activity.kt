/*
 * Shows a contact web page inside a WebView and returns files picked by that page back to it.
 * initViews builds the address with AdvertHelper and hands it, the progress bar, a
 * camera-permission note and the fragment manager to WebViewLoader. The companion fields hold the
 * page's pending file-chooser callback and a camera Uri. onActivityResult answers that callback
 * through FileChooserUtil. JavaScript is switched on in onResume and off in onPause, and the
 * WebView is destroyed in onDestroy.
 */
package com.melririx.modelmain.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.WindowManager
import android.webkit.ValueCallback
import com.valrotia.base.util.LogUtils
import com.valrotia.base.view.BaseActivity
import com.melririx.modelmain.R
import com.melririx.modelmain.databinding.ActivityServiceQqBinding
import com.melririx.modelmain.util.AdvertHelper
import web.FileChooserUtil
import web.WebViewLoader

class ServiceH5Activity : BaseActivity<ActivityServiceQqBinding>() {
    companion object {
        /**
         * Kept in the companion so it outlives this instance; onActivityResult passes it either
         * the parsed files or null.
         */
        var filePathCallback: ValueCallback<Array<Uri>>? = null
        /**
         * Handed to FileChooserUtil.parseResult together with the result intent.
         */
        var cameraUri: Uri? = null
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_service_qq
    }

    private fun onBreakClick(view: View) {
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1 with RESULT_OK delivers parsed files; any other request code or a
        // cancelled result sends null, so a pending chooser callback is still answered.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            if (filePathCallback != null) {
                filePathCallback!!.onReceiveValue(
                    FileChooserUtil()
                        .parseResult(data, cameraUri)
                )
            }
        } else if (filePathCallback != null) {
            filePathCallback!!.onReceiveValue(null)
        }
    }

    override fun initViews() {
        val url =  AdvertHelper.buildContactUrl()
        LogUtils.log("url:$url")
        // An empty address only shows a toast; loading still goes ahead with the empty string.
        if (url == "") {
            LogUtils.showToast("未获取到数据，断开连接")
        }
        binding?.apply {
            WebViewLoader().setProgressBar(pbNumber).load(url, wvAgreement, "相机权限：用于拍照发送给客服。", supportFragmentManager)
        }

        // 使页面延伸到状态栏，实现沉浸式状态栏
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        binding?.ivBreak?.setOnClickListener {
            onBreakClick(it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding?.wvAgreement?.destroy()
    }

    
    override fun onPause() {
        super.onPause()
        // 关闭javascript脚本
        binding?.wvAgreement?.settings?.javaScriptEnabled = false
    }

    /**
     * Suppresses the lint warning about enabling JavaScript.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun onResume() {
        super.onResume()
        // 启用javascript脚本
        binding?.wvAgreement?.settings?.javaScriptEnabled = true
    }
}
