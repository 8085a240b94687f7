package com.melririx.modelmain.util

import android.app.Dialog
import android.view.View
import com.valrotia.base.view.BaseDialogFragment
import com.melririx.modelmain.R
import com.melririx.modelmain.databinding.DialogUpdataBinding

/**
 * Two-button confirm dialog. The callback receives true for confirm and false for cancel. Rebuilt
 * by the system after a re-creation, it has no callback and its buttons only close it.
 */
class UpdateDialog(agree: (Boolean) -> Unit = {}) :
    BaseDialogFragment<DialogUpdataBinding>() {
    val agreeCallback: (Boolean) -> Unit = agree

    override fun getLayoutId(): Int {
        return R.layout.dialog_updata
    }

    override fun initConfig(dialog: Dialog?) {
        setDialogSize(0.8f, 330f, true)
    }

    override fun initView(view: View) {
        binding.tvCancel.text = "取消"
        binding.tvCancel.setOnClickListener { onCancelClick(this, it) }
        binding.tvSure.text = "确认"
        binding.tvSure.setOnClickListener { onSureClick(this, it) }
    }

    private fun onCancelClick(dialog: UpdateDialog, it: View?) {
        // Both buttons dismiss first and only then report their choice to the callback.
        dialog.dismiss()
        dialog.agreeCallback(false)
    }

    private fun onSureClick(dialog: UpdateDialog, it: View?) {
        dialog.dismiss()
        dialog.agreeCallback(true)
    }
}
