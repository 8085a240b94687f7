package com.syberel.weather.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.syberel.weather.databinding.ItemLifeIndexBinding
import app.weather.WeatherHelper
import life.LifeIndex

/**
 * One summary row per life index: name, short summary, and an icon chosen by the item's type code
 * through WeatherHelper. A tap on a row runs [onItemClick].
 */
class LifeIndexAdapter(val data: List<LifeIndex.Item>, val onItemClick: () -> Unit = {}) : RecyclerView.Adapter<LifeIndexAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemLifeIndexBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemLifeIndexBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        val binding = holder.binding
        binding.tvName.text = item.name
        binding.tvDes.text = item.summary
        holder.itemView.setOnClickListener { onItemClick() }
        // Loading into the same ImageView replaces any request a recycled row still had pending.
        Glide.with(binding.ivIcon).load(WeatherHelper.instance.getIndexIcon(item.type)).into(binding.ivIcon)
    }

    override fun getItemCount(): Int = data.size
}
