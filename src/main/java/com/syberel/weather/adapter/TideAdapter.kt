/*
 * Lists tide events bound straight from the constructor list, each row showing the time, the
 * height in metres and a high or low label.
 */
package com.syberel.weather.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.syberel.weather.databinding.ItemTideBinding
import tide.TideBean

class TideAdapter(val items: List<TideBean.TideData>) : RecyclerView.Adapter<BindingViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): BindingViewHolder {
        return BindingViewHolder(
            ItemTideBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun onBindViewHolder(
        holder: BindingViewHolder, position: Int
    ) {
        val binding = holder.binding as ItemTideBinding
        // Takes the characters at indices 11 through 15, which on a timestamp shaped
        // "YYYY-MM-DDTHH:mm..." is HH:mm; a string shorter than 16 characters throws.
        binding.tvTime.text = items[position].fxTime.substring(11, 16)
        binding.tvHeight.text = items[position].height + "米"
        // Only the codes "H" and "L" map to a tide label; any other type shows "--".
        binding.tvType.text = if (items[position].type == "H") "满潮" else if (items[position].type == "L") "干潮" else "--"
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
