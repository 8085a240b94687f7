/*
 * Gives a plain FrameLayout its own lifecycle tied to window attachment, so lifecycle-aware
 * observers can be scoped to this view instead of to an Activity or Fragment.
 */
package com.syberel.weather.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

/**
 * @description 带Lifecycle的View
 */
class LifecycleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), LifecycleOwner {

    private val registry by lazy { LifecycleRegistry(this) }

    override val lifecycle: LifecycleRegistry
        get() = registry

    init {
        addOnAttachStateChangeListener(object : OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // Observers see RESUMED while attached and DESTROYED on detach.
                registry.currentState = Lifecycle.State.RESUMED
            }

            override fun onViewDetachedFromWindow(v: View) {
                // Setting a state several steps away makes LifecycleRegistry dispatch each
                // intermediate event in order. Detach delivers ON_PAUSE, ON_STOP and ON_DESTROY,
                // and attach delivers ON_CREATE, ON_START and ON_RESUME.
                registry.currentState = Lifecycle.State.DESTROYED
            }

        })
        initView()
    }

    private fun initView() {

    }
}
