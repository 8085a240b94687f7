/*
 * Draws line charts: onDraw spaces the x labels along the bottom and the y labels up the left,
 * then scales each series between the first and last y labels across the full plot width.
 */
package com.syberel.weather.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.view.View

/**
 * Curves over labelled axes: x labels spread over the width, y labels from the bottom up, and
 * each series drawn in its colour across the whole width. [filled] shades the area under a curve.
 */
class CustomCurveChart(
    context: Context,
    private val xLabels: Array<String>,
    private val yLabels: Array<String>,
    private val series: List<FloatArray>,
    private val colors: List<Int>,
    private val filled: Boolean,
) : View(context) {
    private val density = resources.displayMetrics.density
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.GRAY; textSize = 11 * density }
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeWidth = 2 * density }

    override fun onDraw(canvas: Canvas) {
        // Plot margins in dp: 28 left for y labels, 18 below for x labels, 8 top and right.
        val left = 28 * density
        val bottom = height - 18 * density
        val top = 8 * density
        val plotWidth = width - left - 8 * density
        xLabels.forEachIndexed { i, label ->
            canvas.drawText(label, left + plotWidth * i / (xLabels.size - 1).coerceAtLeast(1), height - 4 * density, textPaint)
        }
        yLabels.forEachIndexed { i, label ->
            canvas.drawText(label, 0f, bottom - (bottom - top) * i / (yLabels.size - 1).coerceAtLeast(1), textPaint)
        }
        // Scale ends come from the first and last y labels, falling back to 0 and 1 if they are
        // not numbers, with high at least low + 1; labels 0, 10, 20 put a value of 5 a quarter of
        // the way up.
        val low = yLabels.firstOrNull()?.toFloatOrNull() ?: 0f
        val high = (yLabels.lastOrNull()?.toFloatOrNull() ?: 1f).coerceAtLeast(low + 1)
        series.forEachIndexed { s, values ->
            if (values.isEmpty()) return@forEachIndexed
            val path = Path()
            values.forEachIndexed { i, value ->
                val x = left + plotWidth * i / (values.size - 1).coerceAtLeast(1)
                val y = bottom - (bottom - top) * (value - low) / (high - low)
                if (i == 0) path.moveTo(x, y) else path.lineTo(x, y)
            }
            linePaint.color = colors.getOrElse(s) { Color.BLUE }
            linePaint.style = Paint.Style.STROKE
            canvas.drawPath(path, linePaint)
            if (filled) {
                path.lineTo(left + plotWidth, bottom)
                path.lineTo(left, bottom)
                path.close()
                linePaint.style = Paint.Style.FILL
                // The paint is shared by every series, so the fill's alpha of 48 is put back to
                // full after use.
                linePaint.alpha = 48
                canvas.drawPath(path, linePaint)
                linePaint.alpha = 255
            }
        }
    }
}
