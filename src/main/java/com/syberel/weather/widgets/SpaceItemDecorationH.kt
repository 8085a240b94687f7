package com.syberel.weather.widgets

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A gap of the given pixels between the items of a horizontal list. */
class SpaceItemDecorationH private constructor(private val space: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) > 0) outRect.left = space
    }

    companion object {
        fun newInstance(space: Int) = SpaceItemDecorationH(space)
    }
}
