/*
 * A two-button prompt that closes itself on either tap and then reports the choice. Cancel passes
 * false and the update view passes true. Its size is set through setDialogSize, which also
 * receives a fourth argument of 60.
 */
package com.melririx.modelmain.dialog.my

import android.app.Dialog
import android.view.View
import com.valrotia.base.view.BaseDialogFragment
import com.melririx.modelmain.R
import com.melririx.modelmain.databinding.DialogUpdata1Binding

class UpdateDialog : BaseDialogFragment<DialogUpdata1Binding>() {

    /**
     * Set only through newInstance. If it is null, taps still close the dialog but report nothing.
     */
    private var agree: ((Boolean) -> Unit)? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_updata1
    }

    companion object {
        @JvmStatic
        fun newInstance(agreeClick: (Boolean) -> Unit): UpdateDialog {
            val fragment = UpdateDialog()
            fragment.agree = agreeClick
            return fragment
        }
    }

    override fun initConfig(dialog: Dialog?) {
        setDialogSize(0.8f, 250f, true, 60)
    }

    override fun initView(view: View) {
        binding.apply {
            tvCancle.setOnClickListener {
                // Dismiss runs before the callback, so the callback runs after the dialog has
                // begun closing.
                dismiss()
                agree?.invoke(false)
            }
            tvUpdate.setOnClickListener {
                dismiss()
                agree?.invoke(true)
            }
        }
    }

}
