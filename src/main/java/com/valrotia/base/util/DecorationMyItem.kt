/*
 * Sets the same left, top, right and bottom offsets on every item, so neighbours' facing gaps add:
 * 8 and 8 leave 16 between.
 */
package com.valrotia.base.util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Spacing in pixels around each item of a list. */
class DecorationMyItem(
    private val left: Int, private val top: Int, private val right: Int, private val bottom: Int
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(left, top, right, bottom)
    }
}
