/*
 * Shows sea-surface temperature per hourly row, along with water direction and speed, all read
 * from an EnvironmentBean passed to setWeatherBean. The constructor list only sets how many rows
 * exist. Each row at a given position reads sst, waterDirection and waterSpeed from the stored
 * bean at that same index. setWeatherBean must run before any row binds, because binding
 * dereferences the bean with !!.
 */
package com.syberel.weather.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanvilor.net.client.weather.bean.EnvironmentBean
import com.syberel.weather.databinding.ItemOceanWeatherHourlyBinding

class OceanWeatherHourlyAdapter(val items: MutableList<EnvironmentBean.DataBean.SstBean>) :
    RecyclerView.Adapter<BindingViewHolder>() {
    private var weatherBean: EnvironmentBean? = null
    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): BindingViewHolder {
        return BindingViewHolder(
            ItemOceanWeatherHourlyBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(
        holder: BindingViewHolder, position: Int
    ) {
        val binding = holder.binding as ItemOceanWeatherHourlyBinding
        val wb = weatherBean!!
        val item = wb.data.sst[position]
        binding.tvTemp.text = item.value + "℃"
        // A datatime shaped "YYYY-MM-DD HH:mm:ss" is split into its date and time parts, then each
        // part into fields, which the line below rebuilds as "MM-DD HH:mm".
        val times = item.datatime.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val dates = times[0].split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val hours = times[1].split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        binding.tvTime.text = dates[1] + "-" + dates[2] + " " + hours[0] + ":" + hours[1]
        // The direction and speed lists may be shorter than the temperature list, so rows past
        // their end show placeholder text instead of indexing out of range.
        if (wb.data.seawater.waterDirection.size > position) {
            val d = wb.data.seawater.waterDirection[position]
            binding.tvDirection.text = d.value + "°"
        } else {
            binding.tvDirection.text = "暂无数据"
        }
        if (wb.data.seawater.waterSpeed.size > position) {
            val s = wb.data.seawater.waterSpeed[position]
            binding.tvSpeed.text = s.value + "cm/s"
        } else {
            binding.tvSpeed.text = "暂无数据"
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setWeatherBean(weatherBean: EnvironmentBean) {
        this.weatherBean = weatherBean
        notifyDataSetChanged()
    }
}
