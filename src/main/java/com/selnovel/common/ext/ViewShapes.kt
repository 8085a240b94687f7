package com.selnovel.common.ext

import android.graphics.drawable.GradientDrawable
import android.view.View

/** A rounded outline of the given width and colour as the view's background. */
fun View.setRoundStroke(width: Int, color: Int, radius: Int) {
    background = GradientDrawable().apply {
        cornerRadius = radius.toFloat()
        setStroke(width, color)
    }
}
