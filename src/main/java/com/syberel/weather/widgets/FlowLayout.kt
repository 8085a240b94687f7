/*
 * Places word views left to right and starts a new row when the next word would pass the right
 * edge. setData rebuilds the children from the list, and onMeasure and onLayout run the same
 * wrapping walk, so they must keep the same rule to agree.
 */
package com.syberel.weather.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import com.syberel.weather.databinding.ItemFlowBinding

/** Words laid out in rows that wrap at the edge; a tap hands on the word and its position. */
class FlowLayout(context: Context, attrs: AttributeSet?) : ViewGroup(context, attrs) {
    private var onItemClick: ((String, Int) -> Unit)? = null
    private val gap = (8 * resources.displayMetrics.density).toInt()

    fun setData(items: List<String>) {
        removeAllViews()
        items.forEachIndexed { position, item ->
            val word = ItemFlowBinding.inflate(LayoutInflater.from(context), this, false).root
            word.text = item
            // Each click passes the word and its index at the time setData ran; the listener is
            // read on click, so it may be set before or after.
            word.setOnClickListener { onItemClick?.invoke(item, position) }
            addView(word)
        }
    }

    fun setOnItemClickListener(listener: (String, Int) -> Unit) {
        onItemClick = listener
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        var x = 0
        var y = 0
        var rowHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            // x > 0 lets a word wider than the row stand alone on its own row. With width 300 and
            // a gap of 8 px, words of 100 sit two to a row: the third would end at 316.
            if (x > 0 && x + child.measuredWidth > width) {
                x = 0
                y += rowHeight + gap
                rowHeight = 0
            }
            x += child.measuredWidth + gap
            rowHeight = maxOf(rowHeight, child.measuredHeight)
        }
        setMeasuredDimension(width, resolveSize(y + rowHeight, heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var x = 0
        var y = 0
        var rowHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (x > 0 && x + child.measuredWidth > r - l) {
                x = 0
                y += rowHeight + gap
                rowHeight = 0
            }
            child.layout(x, y, x + child.measuredWidth, y + child.measuredHeight)
            x += child.measuredWidth + gap
            rowHeight = maxOf(rowHeight, child.measuredHeight)
        }
    }
}
