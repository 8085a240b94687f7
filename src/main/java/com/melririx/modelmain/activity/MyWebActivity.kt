/*
 * Shows a web page in a WebView, using the address from the "url" intent extra, with JavaScript
 * enabled and zoom support turned off.
 */
package com.melririx.modelmain.activity

import android.view.ViewGroup
import com.valrotia.base.view.BaseActivity
import com.melririx.modelmain.R
import com.melririx.modelmain.databinding.ActivityWebBinding

class MyWebActivity : BaseActivity<ActivityWebBinding>(){
    override fun getLayoutId() = R.layout.activity_web

    override fun initViews() {
        // If the extras bundle or the "url" key is missing, this falls back to an empty string
        // instead of null.
        var url = intent.extras?.getString("url")?:""
        binding?.let { binding ->
            val params = binding.webView.layoutParams as ViewGroup.MarginLayoutParams
            // Moves the WebView down by the status bar height so the page starts below it.
            params.topMargin = getStatusBarHeight()
            binding.webView.layoutParams = params
            binding.webView.settings.javaScriptEnabled = true
            binding.webView.settings.setSupportZoom(false)
            binding.webView.settings.defaultFixedFontSize = 18
            binding.webView.loadUrl(url)
        }
    }
}
