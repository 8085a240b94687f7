/*
 * Shows location search results as one text line per entry, built on BaseQuickAdapter with a
 * holder that carries its view binding.
 */
package com.syberel.weather.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syberel.weather.R
import com.syberel.weather.databinding.ItemSearchCityBinding
import geo.LocationInfo

class SearchCityAdapter(val items: MutableList<LocationInfo.LocationData> = ArrayList()) :
    BaseQuickAdapter<LocationInfo.LocationData, SearchCityAdapter.Holder>(R.layout.item_search_city, items) {
    init {
        setOnItemClickListener { _, _, _ -> }
    }

    /**
     * Keeping the binding on the holder lets convert set views directly, without looking them up
     * by id.
     */
    class Holder(val binding: ItemSearchCityBinding) : BaseViewHolder(binding.root)

    override fun convert(
        holder: Holder,
        item: LocationInfo.LocationData
    ) {
        /**
         * Name, province and city are joined with single spaces into one label.
         */
        holder.binding.tvName.text = item.name + " " + item.province + " " + item.city
    }

    /**
     * Overriding this replaces the library's layout-id inflation, so every holder is created with
     * its ItemSearchCityBinding.
     */
    override fun onCreateDefViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): Holder {
        return Holder(
            ItemSearchCityBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

}
