/*
 * Base dialog fragment that inflates its layout with data binding, gives the dialog window a
 * transparent background and calls initConfig in onStart, once the dialog's window exists.
 * setDialogSize sizes and positions that window from screen fractions or dp values and writes the
 * attributes back so they take effect, which fits calls made from initConfig.
 */
package com.valrotia.base.view

import android.app.Dialog
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.valrotia.base.util.LogUtils

abstract class BaseDialogFragment<V : ViewDataBinding> : DialogFragment() {
    lateinit var binding: V

    /**
     * 初始化配置
     * @param [dialog]
     */
    abstract fun initConfig(dialog: Dialog?)

    /**
     * 初始化视图
     */
    abstract fun initView(view: View)

    /**
     * 布局文件id
     * @return [LayoutRes]
     */
    @LayoutRes
    abstract fun getLayoutId(): Int

    fun getScreenSize(): Point {
        return Point().also {
            requireActivity().windowManager.defaultDisplay.getSize(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        initView(binding.root)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        initConfig(dialog)
    }

    /**
     * Values above 1 are truncated and treated as dp, and values up to 1 are fractions of the
     * screen: wP = 0.8 on a 1080 px wide screen gives 864 px, wP = 300 gives dpToPx(300), and wH =
     * 1 gives full height.
     */
    fun setDialogSize(
        wP: Float,
        wH: Float,
        bottom: Boolean = false,
        marginBottom: Int = 20,
    ) {
        val screenSize = getScreenSize()
        val layoutParams =
            dialog?.window?.attributes?.apply {
                if (wP > 1F) width = LogUtils.dpToPx(wP.toInt()) else width =
                    (screenSize.x * wP).toInt()
                if (wH > 1) height = LogUtils.dpToPx(wH.toInt()) else height =
                    (screenSize.y * wH).toInt()
            }

        // With bottom set, the window sits at the bottom edge and y raises it by marginBottom dp
        // (20 by default); every step does nothing if there is no dialog.
        if (bottom) {
            dialog?.window?.setGravity(Gravity.BOTTOM)
            layoutParams?.y = LogUtils.dpToPx(marginBottom)
        } else {
            dialog?.window?.setGravity(Gravity.CENTER)
        }
        dialog?.window?.attributes = layoutParams
    }
}
