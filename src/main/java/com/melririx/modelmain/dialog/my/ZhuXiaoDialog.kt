/*
 * A confirm-or-cancel dialog whose cancel view closes it without calling the callback, so the
 * callback only ever receives true. The confirm view calls the callback first and then dismisses,
 * the reverse of UpdateDialog's order. The dialog is sized through setDialogSize with a gravity of
 * top combined with left.
 */
package com.melririx.modelmain.dialog.my

import android.app.Dialog
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.valrotia.base.view.BaseDialogFragment
import com.melririx.modelmain.R
import com.melririx.modelmain.databinding.DialogZhuxiao2Binding

class ZhuXiaoDialog : BaseDialogFragment<DialogZhuxiao2Binding>() {

    private var agree: ((Boolean) -> Unit)? = null
    private lateinit var tvSure: TextView

    override fun getLayoutId(): Int {
        return R.layout.dialog_zhuxiao2
    }

    companion object {
        @JvmStatic
        fun newInstance(agreeClick: (Boolean) -> Unit): ZhuXiaoDialog {
            val fragment = ZhuXiaoDialog()
            fragment.agree = agreeClick
            return fragment
        }
    }

    override fun initConfig(dialog: Dialog?) {
        // Gravity.TOP and Gravity.LEFT are bit flags, so the or passes both in one int.
        setDialogSize(0.9f, 200f, true, Gravity.TOP or Gravity.LEFT)
    }

    override fun initView(view: View) {
        binding.apply {
            tvCancel.setOnClickListener {
                dismiss()
            }
            tvZhuXiao.setOnClickListener {
                // The callback runs while the dialog is still showing, and dismiss follows it.
                agree?.invoke(true)
                dismiss()
            }
        }
    }

}
