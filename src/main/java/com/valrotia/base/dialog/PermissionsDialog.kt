package com.valrotia.base.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * Tells the user why a permission is needed before the system asks; the answer (true for yes)
 * goes to the callback.
 */
class PermissionsDialog : DialogFragment() {
    private var callback: ((Boolean) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rebuilt after a re-creation, the dialog has no callback to hand an answer to: it closes,
        // and the screen asks again when the user next needs the permission.
        if (callback == null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
            .setTitle("权限申请说明")
            .setMessage(requireArguments().getString(KEY_MESSAGE))
            .setPositiveButton("同意") { _, _ -> callback?.invoke(true) }
            .setNegativeButton("拒绝") { _, _ -> callback?.invoke(false) }
            .create()
    }

    companion object {
        private const val KEY_MESSAGE = "message"

        @JvmStatic
        @JvmName("q")
        fun newInstance(message: String, callback: (Boolean) -> Unit): PermissionsDialog {
            return PermissionsDialog().apply {
                arguments = Bundle().apply { putString(KEY_MESSAGE, message) }
                this.callback = callback
            }
        }
    }
}
