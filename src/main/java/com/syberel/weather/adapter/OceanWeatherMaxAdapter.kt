/*
 * Lists water-speed readings bound straight from the constructor list, each row showing the time
 * part of its timestamp and the value in cm/s.
 */
package com.syberel.weather.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanvilor.net.client.weather.bean.EnvironmentBean
import com.syberel.weather.databinding.ItemOceanWeatherMaxBinding

class OceanWeatherMaxAdapter(val items: List<EnvironmentBean.DataBean.SeawaterBean.WaterSpeedBean>) :
    RecyclerView.Adapter<BindingViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): BindingViewHolder {
        return BindingViewHolder(
            ItemOceanWeatherMaxBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(
        holder: BindingViewHolder, position: Int
    ) {
        val binding = holder.binding as ItemOceanWeatherMaxBinding
        // Splitting on a single space and taking index 1 turns "YYYY-MM-DD HH:mm:ss" into
        // "HH:mm:ss"; a datatime with no space makes index 1 throw.
        binding.tvTime.text = items[position].datatime.split(" ")[1]
        binding.tvSpeed.text = items[position].value + "cm/s"
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
