/*
 * Lists saved cities with each one's current weather and, in edit mode, a delete button per row.
 * Loading rows through setNewData or addData also starts one weather request per city. Each
 * successful reply is stored in weatherMap under its cityID, and only that row is refreshed.
 * convert reads weatherMap when it binds a row. Deleting removes the city from the database on the
 * IO dispatcher first and only then from the adapter.
 */
package com.syberel.weather.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.weather2.WeatherApi
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syberel.weather.R
import com.syberel.weather.databinding.ItemManageCityBinding
import com.syberel.weather.ui.bean.CityLocation
import database.DatabaseManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.WeatherResponse
import app.weather.ApiClient
import app.weather.IconResolver
import app.weather.WeatherHelper

class ManageCityAdapter(val activity: FragmentActivity, val items: MutableList<CityLocation> = mutableListOf(),var isEditMode: Boolean=false
) : BaseQuickAdapter<CityLocation, ManageCityAdapter.Holder>(R.layout.item_manage_city,items) {
        /**
         * Current weather keyed by cityID. A row shows blank weather until its entry arrives, and
         * nothing here removes entries.
         */
        private val weatherMap = mutableMapOf<String, WeatherResponse.CurrentWeather>()

    class Holder(val itemBinding: ItemManageCityBinding) : BaseViewHolder(itemBinding.root)

    init {
        setOnItemClickListener { _, _, _ ->

        }
        // Without this registration the child click listener below never fires for the delete
        // icon.
        addChildClickViewIds(R.id.iv_del)
        setOnItemChildClickListener { adapter, view, position ->
            when(view.id){
                R.id.iv_del ->{
                    // The row is looked up by position at click time, then deleted from the
                    // database off the main thread. remove runs back on the lifecycle scope's main
                    // dispatcher after the delete returns.
                    val cityLocation = items[position]
                    activity.lifecycleScope.launch {
                        withContext(Dispatchers.IO){
                            DatabaseManager.getInstance().getDao().delete(cityLocation)
                        }
                        remove(cityLocation)
                    }
                }
            }
        }

    }

    override fun addData(newData: CityLocation) {
        super.addData(newData)
        // A newly added city gets its own weather request.
        queryWeatherInfo(newData)
    }

    override fun setNewData(data: MutableList<CityLocation>?) {
        // The data is copied into items rather than replacing it, so items stays the list the
        // adapter shows. A null argument leaves it empty.
        items.clear()
        data?.let { items.addAll(it) }
        super.setNewData(items)
        for (cityLocation in items) {
            queryWeatherInfo(cityLocation)
        }
    }

    override fun convert(helper: Holder, item: CityLocation) {
        val itemBinding = helper.itemBinding
        itemBinding.tvCity.text = item.cityName

        // 定位图标：cityID 匹配 lastCityId，或 cityName 匹配 currentCityName
        val isCurrentLocationCity =
            WeatherHelper.lastCityId == item.cityID ||
            WeatherHelper.currentCityName == item.cityName
        if (isCurrentLocationCity) {
            itemBinding.ivLocation.visibility = View.VISIBLE
        } else {
            // INVISIBLE keeps the icon's space so city names stay aligned, while the delete icon
            // uses GONE.
            itemBinding.ivLocation.visibility = View.INVISIBLE
        }

        val resultBean = weatherMap[item.cityID]
        if (resultBean != null) {
            // A temperature of "21" is shown as "21℃".
            itemBinding.tvTemp.text = resultBean.temp + "℃"
            itemBinding.tvWeather.text = resultBean.weatherText
            Glide.with(itemBinding.ivWeather).load(IconResolver.resolveIconId(resultBean.iconCode))
                .into(itemBinding.ivWeather)
        } else {
            // Clearing the text and the Glide request stops a recycled view from showing another
            // city's weather.
            itemBinding.tvTemp.text = ""
            itemBinding.tvWeather.text = ""
            Glide.with(itemBinding.ivWeather).clear(itemBinding.ivWeather)
        }
        if (isEditMode) {
            itemBinding.ivDel.visibility = View.VISIBLE
        } else {
            itemBinding.ivDel.visibility = View.GONE
        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val inflate = ItemManageCityBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return Holder(inflate)
    }


    fun queryWeatherInfo(cityLocation: CityLocation) {
        ApiClient.getInstance().fetchW(activity,cityLocation.cityID, object : WeatherApi.CallbackW {
            override fun onSuccess(result: WeatherResponse?) {
                result?.let {
                    // Replies with no current block, or that arrive after the activity is
                    // finishing or destroyed, are dropped. Errors are ignored.
                    val current = it.current ?: return
                    if (activity.isFinishing || activity.isDestroyed) return
                    weatherMap[cityLocation.cityID] = current
                    activity.lifecycleScope.launch(Dispatchers.Main) {
                        val indexOf = withContext(Dispatchers.IO){
                            // The position is searched again because the list may have changed
                            // since the request. A removed city gives -1, so no row is notified.
                            items.indexOfLast { it.cityID == cityLocation.cityID }
                        }
                        if (indexOf >= 0) notifyItemChanged(indexOf)
                    }
                }
            }

            override fun onError(e: Throwable?) {
            }

        })
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setEditModeAndNotify(isEditMode: Boolean) {
        isEditMode.also { this.isEditMode = it }
        // Every visible row is rebound so that convert reapplies the delete icon's visibility.
        notifyDataSetChanged()
    }
}
