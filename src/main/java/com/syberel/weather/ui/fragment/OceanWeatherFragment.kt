/*
 * Shows ocean conditions for a port: the highest and lowest water-speed readings and an hourly
 * sea-surface-temperature list. On each resume it reads the port as JSON from the "tide_port_now"
 * preference, or uses a built-in default port. It then fetches an EnvironmentBean through
 * OceanRepository and refills maxItems and hourlyItems, which the two adapters share by reference.
 * A second path starts at showPort: it looks up POIs by name, takes the first POI's id as the
 * station and requests today's ocean currents. That result empties both lists. Callback results
 * are posted to the fragment before they are applied.
 */
package com.syberel.weather.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.weather2.WeatherApi
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.selnovel.common.base.GroupActivity
import com.selnovel.common.base.app.viewbinding.BaseFragment
import com.selnovel.common.utils.DateUtils
import com.lanvilor.net.client.sqm.bean.response.PortBean.Port
import com.lanvilor.net.client.weather.bean.EnvironmentBean
import com.lanvilor.net.client.weather.bean.EnvironmentBean.DataBean.SeawaterBean.WaterSpeedBean
import com.lanvilor.net.client.weather.bean.EnvironmentBean.DataBean.SstBean
import com.syberel.weather.adapter.OceanWeatherHourlyAdapter
import com.syberel.weather.adapter.OceanWeatherMaxAdapter
import com.syberel.weather.databinding.FragmentOceanWeatherBinding
import app.model3.BaseEntity
import ocean.OceanCurrentsBean
import request.RequestParams
import poi.PoiLookupBean
import repository.OceanRepository
import support.BaseObserver
import app.weather.ApiClient
import app.weather.PrefsStore
import app.weather.WeatherHelper

class OceanWeatherFragment : BaseFragment<FragmentOceanWeatherBinding>() {
    private var port: Port? = null

    /**
     * These lists are passed to the adapters when they are built, so they must be changed in place
     * (clear, add, addAll) and never reassigned, or the adapters would keep the old lists.
     */
    private val hourlyItems: MutableList<SstBean> = ArrayList()
    private val maxItems: MutableList<WaterSpeedBean> = ArrayList()
    private val maxAdapter = OceanWeatherMaxAdapter(maxItems)
    private val hourlyAdapter = OceanWeatherHourlyAdapter(hourlyItems)

    override fun initView(rootView: View) {
        binding.tvLocation.text = WeatherHelper.currentCityName
        binding.tvDate.text = DateUtils.currentDate()
        binding.rlMaxRecyclerview.layoutManager = LinearLayoutManager(context)
        binding.rlMaxRecyclerview.adapter = maxAdapter
        binding.rlHourlyRecyclerview.layoutManager = LinearLayoutManager(context)
        binding.rlHourlyRecyclerview.adapter = hourlyAdapter
    }

    override fun initData(savedState: Bundle) {
    }

    override fun onResume() {
        super.onResume()
        // The stored value is cast to String; the empty-string default means no port has been
        // saved.
        val portJson = PrefsStore.getValue(requireActivity().applicationContext, "tide_port_now", "") as String
        // With no saved port, a fixed Port built from constants is used.
        if (portJson.isEmpty()) port =
            Port(1, "长兴岛", 121.469681849952, 39.60947783095)
        else {
            val gson = Gson()
            port = gson.fromJson(portJson, Port::class.java)
        }
        // This guard precedes the `!!` reads below.
        if (port != null) {
            binding.tvLocation.text = port!!.portName
            OceanRepository.getInstance().fetchByPort(port!!.portName.toString())
                .subscribe(object :
                    BaseObserver<BaseEntity<EnvironmentBean>>(activity, true) {
                    override fun onSuccess(t: BaseEntity<EnvironmentBean>) {
                        LogUtils.dTag("ddddddd", "getOceanCurrents~ onSuccess: " + t.code)
                        // When isSuccess is false, both lists keep their previous contents.
                        if (t.isSuccess) {
                            // updateDirectionItems reads waterSpeed[0], so it needs at least one
                            // reading.
                            updateDirectionItems(t)
                            val sst = t.data.data.sst
                            hourlyItems.clear()
                            hourlyItems.addAll(sst)
                            // The hourly list is refilled in place, then the whole bean is handed
                            // to the adapter.
                            hourlyAdapter.setWeatherBean(t.data)
                        }
                    }

                    override fun onError(i: Int, s: String?) {
                        super.onError(i, s)
                        LogUtils.eTag("OceanWeatherFragment", "getOceanCurrents~ onError: $s")
                    }
                })
        }
    }

    override fun initListener(view: View) {
        binding.tvLocation.setOnClickListener { v -> onPortClick(this, v) }
    }

    /**
     * A null port is ignored; otherwise the label changes and the POI lookup starts.
     */
    fun showPort(port: Port?) {
        if (port != null) {
            binding.tvLocation.text = port.portName
            loadPoiLookup(port.portName)
        }
    }

    private fun loadPoiLookup(forecastPoi: String) {
        ApiClient.getInstance().fetchWithParams(
            activity, forecastPoi,
            RequestParams.TSTA,
            object : WeatherApi.ParamsCallback {
                override fun onSuccess(b: PoiLookupBean?) {
                    if (isStateInvalid()) return
                    // Because requireNotNull is inline, this `return` exits onSuccess, so a null
                    // result ends quietly.
                    requireNotNull(b) { return }
                    val self = this@OceanWeatherFragment
                    runDelayed(self, Runnable { applyPoiResult(b, self) }, 0L)
                }

                override fun onError(e: Throwable?) {
                    LogUtils.eTag("Tide", "getGeoPoiLookup~ onError: " + e?.localizedMessage)
                }
            })
    }

    private fun loadOceanCurrents(stationId: String, date: String) {
        ApiClient.getInstance().fetchOceanCurrents(
            context, stationId,
            date,
            object : WeatherApi.CurrentsCallback {
                override fun onSuccess(a: OceanCurrentsBean?) {
                    if (isStateInvalid()) return
                    requireNotNull(a) { return }
                    val self = this@OceanWeatherFragment
                    runDelayed(self, Runnable { applyCurrentsResult(a, self) }, 0L)
                }

                override fun onError(e: Throwable?) {
                    LogUtils.eTag("Tide", "getOceanCurrents~ onError: " + e?.localizedMessage)
                }
            })
    }

    private fun updateDirectionItems(b: BaseEntity<EnvironmentBean>) {
        var maxItem = b.data.data.seawater.waterSpeed[0]
        var minItem = b.data.data.seawater.waterSpeed[0]
        for (bean in b.data.data.seawater.waterSpeed) {
            if (bean.value.toDouble() > maxItem.value.toDouble()) {
                maxItem = bean
            }
            if (bean.value.toDouble() < minItem.value.toDouble()) {
                minItem = bean
            }
        }
        maxItems.clear()
        maxItems.add(maxItem)
        maxItems.add(minItem)
        maxAdapter.notifyDataSetChanged()
    }

    companion object {
        private fun getHourlyItems(fragment: OceanWeatherFragment): MutableList<SstBean> {
            return fragment.hourlyItems
        }

        private fun getHourlyAdapter(fragment: OceanWeatherFragment): OceanWeatherHourlyAdapter {
            return fragment.hourlyAdapter
        }

        private fun getMaxItems(fragment: OceanWeatherFragment): MutableList<WaterSpeedBean> {
            return fragment.maxItems
        }

        private fun getMaxAdapter(fragment: OceanWeatherFragment): OceanWeatherMaxAdapter {
            return fragment.maxAdapter
        }

        private fun runDelayed(fragment: OceanWeatherFragment, r: Runnable, delayMillis: Long) {
            fragment.postDelayed(r, delayMillis)
        }

        private fun applyPoiResult(b: PoiLookupBean, fragment: OceanWeatherFragment) {
            LogUtils.dTag("Tide", "get1DIndices~ onSuccess: $b")
            val poiList = b.poiList
            // A null or empty POI list does nothing. Otherwise the first POI supplies both the
            // label and the station id.
            if (poiList != null && poiList.isNotEmpty()) {
                val poiNames: MutableList<String> = ArrayList()
                for (poi in poiList) {
                    poiNames.add(poi.name)
                }
                fragment.binding.tvLocation.text = poiList[0].name
                val stationId: String = poiList[0].id
                // The currents request is always for today's date, as DateUtils.todayToString
                // formats it.
                val date = DateUtils.todayToString()
                fragment.loadOceanCurrents(stationId, date)
            }
        }

        /**
         * Both lists are emptied and both adapters notified, so each shows no rows after this
         * result.
         */
        private fun applyCurrentsResult(a: OceanCurrentsBean, fragment: OceanWeatherFragment) {
            LogUtils.dTag("Tide", "get1DIndices~ onSuccess: $a")
            getHourlyItems(fragment).clear()
            getMaxItems(fragment).clear()
            getMaxAdapter(fragment).notifyDataSetChanged()
            getHourlyAdapter(fragment).notifyDataSetChanged()
        }

        private fun onPortClick(fragment: OceanWeatherFragment, v: View?) {
            // Nothing is launched while isBusy() reports true.
            if (fragment.isBusy()) return
            GroupActivity.launch(fragment.requireActivity(), PortDataFragment::class.java)
        }
    }
}
