package com.selnovel.common.adapter.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A gap of the given pixels under each item of a vertical list. */
class SpaceItemDecoration private constructor(private val space: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.bottom = space
    }

    companion object {
        @JvmStatic
        fun create(space: Int) = SpaceItemDecoration(space)
    }
}
