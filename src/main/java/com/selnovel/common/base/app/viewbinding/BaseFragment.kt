package com.selnovel.common.base.app.viewbinding

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.selnovel.common.utils.FastClickUtils
import support.TypeArgumentResolver

/**
 * Base of the view-binding pages: it inflates the binding named by the type argument, then runs
 * the hooks in order (views, data, listeners, events, saved state) and offers small page helpers.
 */
abstract class BaseFragment<VB : ViewBinding> : Fragment() {
    lateinit var binding: VB
    lateinit var hostActivity: FragmentActivity
    val mActivity: FragmentActivity get() = hostActivity
    val mContext: FragmentActivity get() = hostActivity
    val factory: ViewModelProvider.Factory
        get() = ViewModelProvider.AndroidViewModelFactory.getInstance(hostActivity.application)

    private val handler = Handler(Looper.getMainLooper())
    private var viewDestroyed = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        hostActivity = requireActivity()
        val bindingClass = TypeArgumentResolver.getSuperTypeArgument(this)
        val inflate = bindingClass.getMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
        )
        @Suppress("UNCHECKED_CAST")
        binding = inflate.invoke(null, inflater, container, false) as VB
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewDestroyed = false
        initView(view)
        initData(savedInstanceState ?: Bundle())
        initListener(view)
        initEvent(view)
        if (savedInstanceState != null) onRestoreState(savedInstanceState)
    }

    override fun onDestroyView() {
        viewDestroyed = true
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    open fun initView(rootView: View) {}

    open fun initData(savedState: Bundle) {}

    open fun initListener(view: View) {}

    open fun initEvent(rootView: View) {}

    open fun onRestoreState(savedState: Bundle) {}

    /** Return true when the page handled the back press itself. */
    open fun onBackPressed(): Boolean = false

    fun handleBackPressed(): Boolean = onBackPressed()

    fun closePage() {
        activity?.finish()
    }

    fun isFastClick(): Boolean = FastClickUtils.isFastClick()

    /** True while a tap should be ignored: the page is going away or was just tapped. */
    fun isBusy(): Boolean = isStateInvalid() || isFastClick()

    fun isDestroyed(): Boolean = activity == null || requireActivity().isFinishing || isRemoving

    fun isViewDestroyed(): Boolean = viewDestroyed

    fun isStateInvalid(): Boolean = !isAdded || isDestroyed() || isViewDestroyed()

    fun postDelayed(runnable: Runnable, delayMillis: Long) {
        handler.postDelayed(runnable, delayMillis)
    }

    /** Runs the action on the main thread after the delay, unless the page is gone by then. */
    fun runDelayedOnUi(action: () -> Unit, delayMillis: Long) {
        postDelayed({ if (!isStateInvalid()) action() }, delayMillis)
    }
}
