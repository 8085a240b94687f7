/*
 * Base activity combining data binding, a portrait edge-to-edge window and a view model whose
 * dataLiveData the activity observes. onCreate sets the binding, orientation and window first,
 * then creates and observes the view model, and only then calls initView, so binding and viewModel
 * are both set inside initView.
 */
package com.valrotia.base.view

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.valrotia.base.util.LogUtils
import com.valrotia.base.viewmodel.BaseMvvmViewModel

/**
 * @param V  布局对应的类
 * @param VM  viewModel 层
 * @param D  viewModel 层调用后的数据
 */
abstract class BaseNetActivity<V : ViewDataBinding, VM : BaseMvvmViewModel<*, *>, D> : AppCompatActivity(), Observer<Any?> {

    var binding: V? = null

    var viewModel: VM? = null

    abstract fun createViewModel(): VM

    /** The binding and the view model, as the subclass's own types. */
    @Suppress("UNCHECKED_CAST")
    fun <T> getBinding(): T? = binding as T?

    @Suppress("UNCHECKED_CAST")
    fun <T> getViewModel(): T? = viewModel as T?

    abstract fun handleData(sender: D?)

    /**
     * int View 初始化视图，加载完布局文件后做的一些UI操作
     */
    abstract fun initView();

    /**
     * int Extra 设置传递的参数
     */
    open fun initExtra() {}


    abstract @LayoutRes fun getLayoutId(): Int


    /**
     * A String is toasted as a message, so a view model whose D is String never reaches
     * handleData; anything else, null included, is cast unchecked to D.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        if (value is String) {
            LogUtils.showToast(value as String)

        } else
            handleData(value as D?)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        setupWindow()
        // The view model is added to lifecycle as an observer, and dataLiveData is observed with
        // this activity as owner, so updates pause while the activity is not started and stop when
        // it is destroyed.
        createViewModel().also {
            viewModel = it
            viewModel?.apply {
                lifecycle.addObserver(this)
                dataLiveData.observe(this@BaseNetActivity, this@BaseNetActivity)
            }
        }
        initView()
    }

    fun setupWindow() {
        val window = window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = resources.getColor(android.R.color.transparent)
        val contentView = findViewById<View>(android.R.id.content)
        // This listener replaces the view's default inset handling, so only the bottom padding is
        // applied and the status bar overlaps the top of the layout. getStatusBarHeight gives that
        // overlap, or 0 if the system dimension is missing.
        contentView.setOnApplyWindowInsetsListener { v: View, insets: WindowInsets ->
            if (contentView.fitsSystemWindows) {
                contentView.setPadding(0, 0, 0, insets.systemWindowInsetBottom)
            }
            insets
        }
        contentView.fitsSystemWindows = true
    }

    fun getStatusBarHeight(): Int {
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
    }


}
