package app.shape

import android.graphics.drawable.GradientDrawable
import android.view.View

/** A rounded fill of the given colour as the view's background. */
fun View.setRoundBackground(color: Int, radius: Int) {
    background = GradientDrawable().apply {
        cornerRadius = radius.toFloat()
        setColor(color)
    }
}
