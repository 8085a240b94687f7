/*
 * Binds one row per forecast day, showing the weekday, a short date, day and night icons and text,
 * and an optional air-quality label. Daily items and air items are two separate lists matched only
 * by position, so row n uses items[n] and, when it exists, airItems[n]. updateDailyItems replaces
 * the day list and redraws everything. updateAirData replaces only the air list, so the two lists
 * can arrive in either order.
 */
package com.syberel.weather.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.syberel.weather.databinding.ItemDailyWeatherBinding
import app.weather.IconResolver
import app.weather.WeatherHelper
import air.AirQuality
import weather.DailyWeather
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DailyAdapter(val items: MutableList<DailyWeather.Day>) : RecyclerView.Adapter<DailyAdapter.ViewHolder>() {

    /**
     * Filled only through updateAirData, and it may be shorter than items or empty.
     */
    private val airItems: MutableList<AirQuality.Day> = mutableListOf()

    class ViewHolder(val binding: ItemDailyWeatherBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemDailyWeatherBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        val day = items[position]
        // A blank date is replaced with today's date and written back into the item, so later
        // binds of that row show the same day.
        val date = if (day.date.isNullOrBlank()) {
            TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd").also { day.date = it }
        } else
            day.date
        val time = TimeUtils.string2Millis(date, "yyyy-MM-dd")
        // Gives the full weekday name in Chinese, taken from the millis parsed on the line above.
        binding.tvWeekDate.text = SimpleDateFormat("EEEE", Locale.SIMPLIFIED_CHINESE).format(Date(time))
        binding.tvDate.text = TimeUtils.millis2String(time, "MM/dd")
        Glide.with(binding.ivIconDay).load(IconResolver.resolveIconId(day.iconDay)).into(binding.ivIconDay)
        Glide.with(binding.ivIconNight).load(IconResolver.resolveIconId(day.iconNight)).into(binding.ivIconNight)
        binding.tvTianqiDay.text = day.textDay
        binding.tvTianqiNight.text = day.textNight
        if (position < airItems.size) {
            val item = airItems[position]
            binding.tvAir.text = WeatherHelper.instance.getAqiLevel(item.aqi)
            binding.tvAir.setTextColor(WeatherHelper.instance.getAqiColor(item.aqi))
            binding.tvAir.visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the row the same height whether or not air data
            // exists.
            binding.tvAir.visibility = View.INVISIBLE
        }
    }

    fun updateAirData(airDaily: List<AirQuality.Day>) {
        airItems.clear()
        airItems.addAll(airDaily)
        // All rows are refreshed, so rows past the air list size drop their old air labels.
        notifyItemRangeChanged(0, items.size)
    }

    fun updateDailyItems(daily: List<DailyWeather.Day>) {
        // items is the same list object given to the constructor, so this also empties and refills
        // the caller's list.
        items.clear()
        items.addAll(daily)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size
}
