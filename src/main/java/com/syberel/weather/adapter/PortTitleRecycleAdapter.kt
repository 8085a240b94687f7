/*
 * Lists ports by province in rows with alternating background shades, and reports taps to a
 * listener set through setOnItemClickListener. The click handler is attached once per holder when
 * it is created. The position it reports comes from the root view's tag, which onBindViewHolder
 * rewrites on every bind, so a recycled row reports its current position rather than the one it
 * was created for.
 */
package com.syberel.weather.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanvilor.net.client.sqm.bean.response.PortBean
import com.syberel.weather.databinding.ItemPortTitleBinding

class PortTitleRecycleAdapter(val items: MutableList<PortBean>) :
    RecyclerView.Adapter<BindingViewHolder>() {
    /**
     * Stays null until setOnItemClickListener is called; until then, taps do nothing.
     */
    private var onItemClickListener: ((Int, View) -> Unit)? = null
    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): BindingViewHolder {
        val holder = BindingViewHolder(
            ItemPortTitleBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
        holder.binding.root.setOnClickListener { v: View ->
            onItemClickListener?.invoke(holder.binding.root.tag as Int, v)
        }
        return holder
    }

    override fun onBindViewHolder(
        holder: BindingViewHolder, position: Int
    ) {
        val binding = holder.binding as ItemPortTitleBinding
        binding.itemPortTitle.text = items[position].province
        // Even positions get the grey shade and odd ones get white, so row 0 is grey, row 1 white
        // and row 2 grey.
        if (position % 2 == 0) {
            binding.itemPortTitle.setBackgroundColor(Color.parseColor("#EFEFEF"))
        } else {
            binding.itemPortTitle.setBackgroundColor(Color.parseColor("#FFFFFF"))
        }
        binding.root.tag = position
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setOnItemClickListener(onItemClickListener: (Int, View) -> Unit) {
        this.onItemClickListener = onItemClickListener
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, v: View)
    }
}
