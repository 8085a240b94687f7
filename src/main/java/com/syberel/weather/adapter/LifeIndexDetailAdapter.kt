/*
 * Binds one detail row per life index, showing its name, a summary tinted by index type, the
 * suggestion text after a fixed prefix, and a type icon from WeatherHelper. getColorForType turns
 * the item's type code into a color, and onBindViewHolder applies that color to the summary text.
 */
package com.syberel.weather.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.syberel.weather.databinding.ItemLifeIndexDetailBinding
import app.weather.WeatherHelper
import life.LifeIndex
import weatherparam.IndexType as LifeIndexType

class LifeIndexDetailAdapter(val data: List<LifeIndex.Item>) : RecyclerView.Adapter<LifeIndexDetailAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemLifeIndexDetailBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemLifeIndexDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Matches the raw type string against each LifeIndexType code. SPT, PTFC and any unlisted code
     * share one blue, and UV and GL share one purple, so five distinct colors are in use.
     */
    fun getColorForType(type: String): Int {
        return when (type) {
            LifeIndexType.SPT.code -> {
                Color.parseColor("#45AFFF") // 蓝色
            }
            LifeIndexType.CW.code -> {
                Color.parseColor("#2CF0F9") // 水蓝色
            }
            LifeIndexType.DRSG.code -> {
                Color.parseColor("#FF6746") // 橙色
            }
            LifeIndexType.UV.code -> {
                Color.parseColor("#FF68D8") // 紫色
            }
            LifeIndexType.FLU.code -> {

                Color.parseColor("#FFB238") // 黄色
            }
            LifeIndexType.GL.code -> {
                Color.parseColor("#FF68D8") // 紫色
            }
            LifeIndexType.PTFC.code -> {
                Color.parseColor("#45AFFF") // 蓝色
            }
            else -> {
                // This is the fallback for codes not listed above, so every item gets a color.
                Color.parseColor("#45AFFF") // 蓝色（默认）
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        val binding = holder.binding
        binding.tvName.text = item.name
        binding.tvAdj.text = item.summary
        // The fixed advice prefix is placed in front of every suggestion.
        binding.tvDes.text = "生活建议：" + item.suggestion
        binding.tvAdj.setTextColor(getColorForType(item.type));
        Glide.with(binding.ivIcon).load(WeatherHelper.instance.getIndexIcon(item.type)).into(binding.ivIcon)
    }

    override fun getItemCount(): Int = data.size
}
