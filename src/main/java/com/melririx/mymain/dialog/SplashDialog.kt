package com.melririx.mymain.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * The start's policy notice: the user agrees to go on, or declines and the app closes. The answer
 * (true to agree) goes to the callback.
 */
class SplashDialog : DialogFragment() {
    private var answer: ((Boolean) -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        isCancelable = false
        return AlertDialog.Builder(requireContext())
            .setTitle("用户协议与隐私政策")
            .setMessage("我们更新了用户协议与隐私政策，请您阅读并同意后继续使用。")
            .setPositiveButton("同意") { _, _ -> answer?.invoke(true) }
            .setNegativeButton("不同意") { _, _ -> answer?.invoke(false) }
            .create()
    }

    companion object {
        @JvmStatic
        fun newInstance(answer: (Boolean) -> Unit): DialogFragment = SplashDialog().apply { this.answer = answer }
    }
}
