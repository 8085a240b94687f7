package com.valrotia.base.util

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

/**
 * App-wide helpers of the base module: the application context, toasts, logging and small
 * conversions. BaseApplication sets [appContext] first thing.
 */
object LogUtils {
    private const val TAG = "LogUtils"

    lateinit var appContext: Context

    fun showToast(message: String?) {
        if (!message.isNullOrEmpty()) {
            Toast.makeText(appContext, message, Toast.LENGTH_SHORT).show()
        }
    }

    fun toast(message: String) = showToast(message)

    fun log(message: String) {
        Log.i(TAG, message)
    }

    fun logDebug(message: String?) {
        Log.d(TAG, message.orEmpty())
    }

    fun d(message: String) = logDebug(message)

    fun error(message: String) {
        Log.e(TAG, message)
    }

    /** An analytics event; the event name goes to the log. */
    fun logEvent(event: String) {
        Log.i(TAG, "event: $event")
    }

    fun dpToPx(dp: Int): Int = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), appContext.resources.displayMetrics
    ).toInt()

    fun currentTime(): Long = System.currentTimeMillis()

    /** True while the VIP expiry date ("yyyy-MM-dd", optionally with a time) lies ahead. */
    fun isVipValid(expireDate: String): Boolean {
        val pattern = if (expireDate.length > 10) "yyyy-MM-dd HH:mm:ss" else "yyyy-MM-dd"
        val date: Date = try {
            SimpleDateFormat(pattern, Locale.CHINA).parse(expireDate) ?: return false
        } catch (e: Exception) {
            return false
        }
        return date.time > currentTime()
    }

    /** The stored device id, or a new one when none has been made yet. */
    fun prepare(deviceId: String): String =
        deviceId.ifBlank { UUID.randomUUID().toString().replace("-", "") }

    fun hasPermission(activity: Activity, permission: String): Boolean =
        ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED

    /** Colours the first occurrence of [part] in the text view's text and runs [action] on a tap. */
    fun setClickableText(textView: TextView, part: String, color: String, action: () -> Unit) {
        val text = textView.text
        val start = text.indexOf(part)
        if (start < 0) return
        val spannable = text as? SpannableString ?: SpannableString(text)
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = action()

            override fun updateDrawState(paint: TextPaint) {
                paint.color = Color.parseColor(color)
                paint.isUnderlineText = false
            }
        }, start, start + part.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = spannable
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.highlightColor = Color.TRANSPARENT
    }
}
