/*
 * Fills one forecast card with a day's weather and, separately, its air quality. bindData sets the
 * date and weekday, the temperature range, and the text and icon. It picks the day or night fields
 * by whether the device clock is before noon, and marks the card as today or not. binAirData sets
 * the air label's text, color and outline from a single aqi value through WeatherHelper. The two
 * methods touch different views, so they can be called in either order.
 */
package com.syberel.weather.widgets

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.selnovel.common.ext.setRoundStroke
import com.syberel.weather.databinding.LayoutHomeWeatherDayBinding

import air.AirQuality
import weather.DailyWeather

import app.weather.IconResolver
import app.weather.WeatherHelper

import app.shape.setRoundBackground

class WeatherCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    val binding: LayoutHomeWeatherDayBinding = LayoutHomeWeatherDayBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.tvAir.visibility = View.VISIBLE
    }

    fun binAirData(air: AirQuality.Day) {
        WeatherHelper.run {
            // One aqi value drives the level text, the text color, and a 1dp stroke with a 7dp
            // corner radius.
            binding.tvAir.setText("空气质量·${getAqiLevel(air.aqi)}")
            binding.tvAir.setTextColor(getAqiColor(air.aqi))
            binding.tvAir.setRoundStroke(SizeUtils.dp2px(1f), getAqiColor(air.aqi), SizeUtils.dp2px(7f))
            binding.tvAir.visibility = View.VISIBLE
        }

    }

    fun bindData(bean: DailyWeather.Day) {
        val date = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd")
        // Compares the device's local date with bean.date as yyyy-MM-dd strings, so any date other
        // than today gets the second label.
        binding.tvFlag.text = if (date == bean.date) "今日" else "明日"
        binding.tvDay.text =
            bean.date + "," + TimeUtils.getChineseWeek(TimeUtils.string2Date(bean.date, "yyyy-MM-dd"))
        // Plain concatenation. tempMin "12" and tempMax "20" give "12~20℃".
        binding.tvTemp.text = bean.tempMin + "~" + bean.tempMax + "℃"
        // Before noon the day text is shown, and from noon on the night text. The icon on the next
        // line uses the same rule.
        binding.tvWeather.text = if (TimeUtils.isAm()) bean.textDay else bean.textNight
        Glide.with(binding.ivWeather).load(IconResolver.resolveIconId(if (TimeUtils.isAm()) bean.iconDay else bean.iconNight)).into(binding.ivWeather)
        // Uses the same today check as the label, so the label and its background color always
        // match.
        if (date == bean.date) {
            binding.tvFlag.setRoundBackground(Color.parseColor("#78B0FC"), SizeUtils.dp2px(7f))
        } else {
            binding.tvFlag.setRoundBackground(Color.parseColor("#B4D4EF"), SizeUtils.dp2px(7f))
        }

    }

}
