/*
 * Confirmation dialog that reports the user's choice through one callback: true for delete, false
 * for cancel. Both buttons dismiss the dialog first and then invoke the callback.
 */
package com.zalvavio.gangguannumberlib.dialog

import android.app.Dialog
import android.view.View
import com.valrotia.base.view.BaseDialogFragment
import com.zalvavio.gangguannumberlib.R
import com.zalvavio.gangguannumberlib.databinding.DialogDeleteBinding

class DeleteDialog : BaseDialogFragment<DialogDeleteBinding>() {

    /**
     * Set only by newInstance and kept in memory rather than in arguments, so a dialog rebuilt
     * without the factory has no callback and its buttons only dismiss.
     */
    private var agreeClick: ((Boolean) -> Unit)? = null
    override fun getLayoutId() = R.layout.dialog_delete

    override fun initView(view: View) {
        binding.tvCancel.setOnClickListener(::onCancelClick)
        binding.tvDelete.setOnClickListener(::onDeleteClick)
    }

    override fun initConfig(dialog: Dialog?) {
        setDialogSize(0.8f, 260f, true, 35)
    }

    private fun onCancelClick(view: View) {
        dismiss()
        agreeClick?.let { it(false) }
    }

    private fun onDeleteClick(view: View) {
        dismiss()
        agreeClick?.let { it(true) }
    }

    companion object {
        @JvmStatic
        fun newInstance(agreeClick: (Boolean) -> Unit): DeleteDialog {
            val dialog = DeleteDialog()
            dialog.agreeClick = agreeClick

            return dialog

        }
    }

}
