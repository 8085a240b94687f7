/*
 * Base activity that inflates its layout through data binding, locks portrait orientation and
 * draws the content under a transparent status bar before handing over to the subclass. Extras are
 * passed by position: startActivityWithData packs its arguments with BundleHelper, and getExtra
 * reads one back by the same index.
 */
package com.valrotia.base.view

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.valrotia.base.util.BundleHelper

abstract class BaseActivity<V : ViewDataBinding> : AppCompatActivity() {

    var binding: V? = null

    /**
     * 获取布局 layout 文件Id
     * @return layout 文件Id
     */
    abstract fun getLayoutId(): Int


    /**
     * 初始化视图
     * */
    abstract fun initViews()

    /**
     * 获取activity页面数据
     * @param [keyNumber]
     * @return [Any]?
     */
    fun getExtra(keyNumber: Int): Any? {
        // Returns null when the intent has no extras or nothing was stored at keyNumber;
        // startActivityWithData(X::class.java, "id", 3) makes getExtra(1) return 3.
        intent.extras.also {
            return if (it != null) BundleHelper.getData(it, keyNumber)
            else
                null
        }
    }


    fun getStatusBarHeight(): Int {
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
    }


    /**
     * Order matters: binding is set before setupWindow looks up the content view and before
     * initViews, so subclasses can use binding there.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        setupWindow()
        initViews()
    }

    fun setupWindow() {
        val window = window
        window.addFlags(FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = resources.getColor(android.R.color.transparent)
        val contentView = findViewById<View>(android.R.id.content)
        // Setting this listener replaces the view's own inset handling, so only the bottom padding
        // is applied and the top of the layout stays under the status bar.
        contentView.setOnApplyWindowInsetsListener { view, insets ->
            if (contentView.fitsSystemWindows) {
                contentView.setPadding(0, 0, 0, insets.systemWindowInsetBottom)
            }
            insets
        }
        contentView.fitsSystemWindows = true
    }


    /**
     * 启动指定的activity通过数据
     * @param [activityClass] 目标activity页面
     * @param [datas] 传递的数据
     */
    fun startActivityWithData(activityClass: Class<*>, vararg datas: Any?) {
        startActivity(Intent(this, activityClass).putExtras(BundleHelper.packData(*datas)))
    }


}
