/*
 * Shows tide data for a port. onRestoreState and onResume read a saved port as JSON from
 * PrefsStore under "tide_port_now", or use a hard-coded default. showPort labels the view and
 * starts lookupPortLocation. That lookup fills the flow layout with place names and calls
 * loadOceanTide for the first match and today's date. loadOceanTide refills the list shared with
 * TideAdapter and redraws the curve chart.
 */
package com.syberel.weather.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.selnovel.common.base.GroupActivity
import com.selnovel.common.base.app.viewbinding.BaseFragment
import androidx.core.content.ContextCompat
import com.selnovel.common.utils.DateUtils
import com.lanvilor.net.client.sqm.bean.response.PortBean
import com.syberel.weather.R
import com.syberel.weather.adapter.TideAdapter
import com.syberel.weather.databinding.FragmentTideBinding
import com.syberel.weather.widgets.CustomCurveChart
import app.weather.ApiClient
import app.weather.PrefsStore
import app.weather.WeatherHelper
import app.weather2.WeatherApi
import request.RequestParams
import poi.PoiLookupBean
import tide.TideBean
import kotlin.math.ceil
import kotlin.math.floor

class TideFragment : BaseFragment<FragmentTideBinding>() {
    /**
     * Replaced on every restore and resume by the saved or default port; it stays null only before
     * the first of these runs.
     */
    var selectedPort: PortBean.Port? = null
    /**
     * This same list instance is handed to tideAdapter, so it must be changed in place
     * (clear/addAll) rather than reassigned, or the adapter would keep showing the old list.
     */
    val tideTable: MutableList<TideBean.TideData> = mutableListOf()
    val tideAdapter = TideAdapter(tideTable)


    private fun lookupPortLocation(portName: String) {

        ApiClient.getInstance().fetchWithParams(mContext, portName,RequestParams.TSTA, object : WeatherApi.ParamsCallback{
            override fun onSuccess(bean: PoiLookupBean?) {
                // Both callbacks stop here once isViewDestroyed reports true, because the posted
                // block writes to binding.
                if (isViewDestroyed()) return
                if(bean==null)return
                postDelayed(Runnable {
                    LogUtils.dTag("Tide", "get1DIndices~ onSuccess: " + bean)
                   bean.poiList?.let {
                       val data = mutableListOf<String>()
                       it.forEach {
                           data.add(it.name)
                       }
                       // The flow layout gets every returned name even when the list is empty.
                       // Only the first entry drives the label and the tide query: for results [A,
                       // B] the label shows A and tides load for A.id today.
                       binding.flowlayout.setData(data)
                       if (it.isEmpty()) return@let
                       binding.tvLocation.text = it[0].name
                       loadOceanTide(it[0].id, DateUtils.todayToString())
                   }
                }, 0)
            }

            override fun onError(e: Throwable?) {
                LogUtils.eTag("Tide", "getGeoPoiLookup~ onError: " + e?.localizedMessage)
            }
        })

    }

    private fun loadOceanTide(name: String, date: String) {

       ApiClient.getInstance().fetchOceanTide(context,name, date, object : WeatherApi.TideCallback {
            override fun onSuccess(bean: TideBean?) {
                if (isViewDestroyed()) return
                if(bean==null)return
                // The list and chart updates are handed to postDelayed with zero delay instead of
                // running directly in the callback.
                postDelayed(Runnable {
                    LogUtils.dTag("Tide", "get1DIndices~ onSuccess: " + bean)
                    tideTable.clear()
                    tideTable.addAll(bean.tideTable)
                    tideAdapter.notifyDataSetChanged()
                    // The curve heights become one float series wrapped in a list, and
                    // drawTideChart reads only values[0]. A null or empty curve leaves the
                    // previous chart in place while the table is still refreshed.
                    bean.tideCurve?.let {
                        if (it.isEmpty()) return@let
                        val values1 = it.map { it.height.toFloat() }.toFloatArray()
                        val values = mutableListOf<FloatArray>(values1)
                        drawTideChart(values)
                    }
                }, 0)
            }

            override fun onError(e: Throwable?) {
                LogUtils.eTag("Tide", "getOceanTide~ onError: " + e?.localizedMessage)
            }
        })

    }


    fun showPort(port: PortBean.Port?) {
        // A null port is ignored. The portName label is shown at once and is replaced by the first
        // place name when the lookup returns.
        port?.let {
            binding.tvLocation.text = it.portName
            lookupPortLocation(it.portName)
        }
    }


    private fun drawTideChart(values: List<FloatArray>) {
        // Y axis labels span the whole-number range of the tide heights
        val yStart: Int = floor(values[0].min().toDouble()).toInt()
        // For heights from 0.4 to 3.2, yStart is 0 and yEnd is 4, giving labels "0" to "4".
        val yEnd: Int = ceil(values[0].max().toDouble()).toInt()
        val yLabels = (yStart..yEnd).map { it.toString() }.toTypedArray()

        // The hour labels are fixed at four-hour steps, whatever the number of curve points.
        val xLabels = arrayOf("00", "04", "08", "12", "16", "20", "24")
        val colorList: MutableList<Int> = mutableListOf<Int>()

        // There is one colour per series, and only one series is ever passed in.
        colorList.add(ContextCompat.getColor(mContext, R.color.color13))
        val curveChart = CustomCurveChart(mContext, xLabels, yLabels, values, colorList,false);
        // Old charts are removed first, so repeated loads replace the chart instead of stacking
        // charts.
        binding.customCurveChart.removeAllViews()
        binding.customCurveChart.addView(curveChart)
    }


    override fun initView(rootView: View) {
        binding.recyclerTide.adapter = tideAdapter
        binding.recyclerTide.layoutManager =
            LinearLayoutManager(context).apply { orientation = LinearLayoutManager.HORIZONTAL }

        // This is placeholder text until showPort runs.
        binding.tvLocation.text = WeatherHelper.currentCityName
        binding.tvDate.text = DateUtils.currentDate()
    }

    override fun onRestoreState(savedState: Bundle) {

        // The cast assumes the stored preference is a String.
        val port = PrefsStore.getValue(mContext.applicationContext, "tide_port_now", "") as String
        // Fall back to a default port when none has been saved
        if (port.isEmpty()) {
            selectedPort = PortBean.Port(1, "长兴岛", 121.469681849952, 39.60947783095)
        } else {
            selectedPort = Gson().fromJson(port, PortBean.Port::class.java)
        }
        showPort(selectedPort)
    }

    override fun onResume() {
        super.onResume()
        // The saved port is read again on every resume, so each resume runs a new lookup and tide
        // request.
        val port = PrefsStore.getValue(mContext.applicationContext, "tide_port_now", "") as String
        if (port.isEmpty()) {
            selectedPort = PortBean.Port(1, "长兴岛", 121.469681849952, 39.60947783095)
        } else {
            selectedPort = Gson().fromJson(port, PortBean.Port::class.java)
        }
        showPort(selectedPort)
    }

    override fun initEvent(rootView: View) {
        binding.tvLocation.setOnClickListener {
            // Quick repeated taps are ignored, so the port picker is not launched several times.
            if (isFastClick()) return@setOnClickListener
            GroupActivity.launch(mContext, PortDataFragment::class.java)
        }
    }
}
