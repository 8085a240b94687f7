/*
 * Binds one row per forecast hour, showing the condition text, the temperature with a Celsius
 * sign, an icon, and an HH:mm label taken from the hour's timestamp.
 */
package com.syberel.weather.adapter

import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.syberel.weather.databinding.Item24hWeatherBinding
import app.weather.IconResolver
import weather.HourlyWeather
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

class HourlyAdapter(val data: List<HourlyWeather.Hour>) : RecyclerView.Adapter<HourlyAdapter.ViewHolder>() {

    class ViewHolder(val binding: Item24hWeatherBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = Item24hWeatherBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        val hour = data[position]
        binding.tvWeather.text = hour.weather
        binding.tvTemp.text = hour.temp + "℃"

        binding.tvTime.text =
            if (hour.time.isNullOrBlank()) {
                TimeUtils.millis2String(System.currentTimeMillis(), "HH:mm")
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val time = ZonedDateTime.parse(hour.time, DateTimeFormatter.ISO_ZONED_DATE_TIME)
                time.format(DateTimeFormatter.ofPattern("HH:mm"))
            } else
                hour.time.subSequence(11, 16)

        Glide.with(binding.ivWeather).load(IconResolver.resolveIconId(hour.iconCode)).into(binding.ivWeather)
    }

    override fun getItemCount(): Int = data.size
}
