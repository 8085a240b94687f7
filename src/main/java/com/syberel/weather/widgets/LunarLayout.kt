/*
 * Shows lunar calendar details for a date through the Lunar class, aliased as Almanac: the lunar
 * month and day, the solar week number, the ganzhi year, and the dayYi and dayJi lists. Attaching
 * the view shows today, outside the layout preview; setDate converts any other date and refreshes
 * the same views.
 */
package com.syberel.weather.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.syberel.weather.databinding.LunarLayoutBinding
import com.nlf.calendar.Lunar as Almanac
import com.nlf.calendar.SolarWeek
import java.util.Date

/**
 * 农历信息Layout
 */
class LunarLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = LunarLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        addOnAttachStateChangeListener(object : OnAttachStateChangeListener{
            override fun onViewAttachedToWindow(p0: View) {
                if(!isInEditMode) {
                    setDate(Date())
                }
            }

            override fun onViewDetachedFromWindow(p0: View) {
            }

        })
    }

    private fun updateUI(almanac: Almanac) {
        binding.tvLunar.text = almanac.monthInChinese + "月" + almanac.dayInChinese

        // The week number comes from the solar date behind the lunar one, through
        // SolarWeek.getIndexInYear.
        val week = SolarWeek.fromYmd(almanac.solar.year, almanac.solar.month, almanac.solar.day, 1)
        val number = week.getIndexInYear()

        val ganzhi = almanac.yearInGanZhi
        val day = almanac.solar.day
        val weekName = almanac.weekInChinese

        binding.run {
            tvLunarDes.text = "第${number}周\u2000${ganzhi}年\u2000${day}日\u2000星期${weekName}"
            // reduce joins the entries with single spaces, e.g. [a, b, c] becomes "a b c". It
            // needs at least one entry, because reduce throws on an empty list.
            tvYi.text = almanac.dayYi.reduce {  acc, s ->
                acc + " " + s
            }
            tvJi.text = almanac.dayJi.reduce {  acc, s ->
                acc + " " + s
            }
        }

    }

    fun setDate(date:Date) {
        val almanac = Almanac.fromDate(date)
        updateUI(almanac)
    }

}
