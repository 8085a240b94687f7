/*
 * A single-button dialog whose confirm view passes true to the callback given to newInstance. Its
 * size comes from setDialogSize with 0.8f and 237f.
 */
package com.melririx.modelmain.dialog.my

import android.app.Dialog
import android.view.View
import com.valrotia.base.view.BaseDialogFragment
import com.melririx.modelmain.R
import com.melririx.modelmain.databinding.DialogKefuBinding

class KeFuDialog : BaseDialogFragment<DialogKefuBinding>() {

    private var agree: ((Boolean) -> Unit)? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_kefu
    }

    companion object {
        @JvmStatic
        fun newInstance(agreeClick: (Boolean) -> Unit): KeFuDialog {
            val fragment = KeFuDialog()
            fragment.agree = agreeClick
            return fragment
        }
    }

    override fun initConfig(dialog: Dialog?) {
        setDialogSize(0.8f, 237f, true)
    }

    override fun initView(view: View) {
        binding.apply {
            // This click does not call dismiss, so the dialog stays open after passing true unless
            // the callback closes it.
            tvSure.setOnClickListener {
                agree?.invoke(true)
            }
        }
    }
}
