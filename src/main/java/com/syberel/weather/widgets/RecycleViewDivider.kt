package com.syberel.weather.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import androidx.recyclerview.widget.RecyclerView

/** A thin grey line after each item: under it in a vertical list (0 or VERTICAL), to its right in a horizontal one. */
class RecycleViewDivider(context: Context?, private val orientation: Int) : RecyclerView.ItemDecoration() {
    private val paint = Paint().apply { color = 0xFFEEEEEE.toInt() }
    private val size = ((context?.resources?.displayMetrics?.density ?: 1f)).toInt().coerceAtLeast(1)

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (orientation == RecyclerView.HORIZONTAL) {
                canvas.drawRect(child.right.toFloat(), child.top.toFloat(), (child.right + size).toFloat(), child.bottom.toFloat(), paint)
            } else {
                canvas.drawRect(child.left.toFloat(), child.bottom.toFloat(), child.right.toFloat(), (child.bottom + size).toFloat(), paint)
            }
        }
    }
}
