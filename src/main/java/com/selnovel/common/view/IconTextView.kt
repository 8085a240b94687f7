package com.selnovel.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/** An icon over its label. */
class IconTextView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private val imageView = ImageView(context)
    val textView = TextView(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        val size = (32 * resources.displayMetrics.density).toInt()
        addView(imageView, LayoutParams(size, size))
        addView(textView)
    }

    fun getImageView(): ImageView = imageView
}
