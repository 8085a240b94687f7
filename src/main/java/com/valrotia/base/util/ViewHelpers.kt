/*
 * Top-level shortcuts that forward straight to LogUtils, so callers need not name the object.
 */
package com.valrotia.base.util

import android.widget.TextView

fun TextView.click(part: String, color: String, action: () -> Unit) =
    LogUtils.setClickableText(this, part, color, action)

fun log(message: String) = LogUtils.log(message)

fun showToast(message: String) = LogUtils.showToast(message)
