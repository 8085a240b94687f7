package com.syberel.weather.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/** The air-quality dial: a grey ring, and over it an arc for the share of progress in max. */
class DashBoardProgressBar(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    var max = 500
    var progress = 0
    private val ringSize = 8 * resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeWidth = ringSize }

    override fun onDraw(canvas: Canvas) {
        val box = RectF(ringSize, ringSize, width - ringSize, height - ringSize)
        paint.color = 0xFFE0E0E0.toInt()
        canvas.drawArc(box, 135f, 270f, false, paint)
        paint.color = 0xFF4CAF50.toInt()
        canvas.drawArc(box, 135f, 270f * progress.coerceIn(0, max) / max, false, paint)
    }
}
