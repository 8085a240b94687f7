package com.melririx.modelmain.util

import android.app.Activity
import android.app.AlertDialog

/** The account pages' one loading dialog: shown while a request runs, closed when it answers. */
object AccountUtil {
    private var loading: AlertDialog? = null

    fun showLoading(activity: Activity, message: String) {
        hideLoading()
        showDialog(AlertDialog.Builder(activity).setMessage(message).setCancelable(false).create())
    }

    fun showDialog(dialog: AlertDialog) {
        loading = dialog
        dialog.show()
    }

    fun hideLoading() {
        loading?.takeIf { it.isShowing }?.dismiss()
        loading = null
    }

    fun dismissLoading() = hideLoading()
}
