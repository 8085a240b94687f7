/*
 * Shows a two-level port picker: a title list of port groups and a flow of port names for the
 * selected group. initData fetches the groups once and fills portData, refreshes the title adapter
 * and then loads group 0 into the flow. Tapping a title calls loadPorts again with that index.
 * Tapping a name in the flow writes the matching port to preferences as JSON and closes the page.
 */
package com.syberel.weather.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import api.CommonApiHelper
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.selnovel.common.base.app.viewbinding.BaseFragment
import com.lanvilor.net.client.sqm.bean.response.PortBean
import com.syberel.weather.adapter.PortTitleRecycleAdapter
import com.syberel.weather.databinding.FragmentPortDataBinding
import support.BaseObserver
import app.weather.PrefsStore

class PortDataFragment : BaseFragment<FragmentPortDataBinding>() {
    private val portData: MutableList<PortBean> = mutableListOf()
    /**
     * The adapter is built on the same portData instance, so refilling portData and calling
     * notifyDataSetChanged is enough to refresh the titles.
     */
    private val titleAdapter = PortTitleRecycleAdapter(portData)
    private val portList: MutableList<PortBean.Port> = mutableListOf()

    fun getPortList(): List<PortBean.Port> {
        return portList
    }

    /**
     * Flattens the ports of each city in the chosen group into portList and shows their names in
     * the same order. For example, cities with 2 and 3 ports give 5 names, indexed 0..4.
     */
    fun loadPorts(position: Int) {
        portList.clear()
        val tempDataList: MutableList<String> = mutableListOf()
        // With no groups loaded, portList is left empty and the flow is not updated.
        if (portData.size > 0) {
            portData[position].list.forEach { cityData ->
                portList.addAll(cityData.list)
            }
            tempDataList.addAll(portList.map { it.portName })
            binding.portDataFlow.setData(tempDataList)
        }
    }

    override fun initView(rootView: View) {
        with(binding) {
            portTitleRecycle.adapter = titleAdapter
            titleAdapter.setOnItemClickListener { position, _ ->
                loadPorts(position)
            }
            portTitleRecycle.layoutManager = LinearLayoutManager(context)
        }
    }

    override fun initData(savedState: Bundle) {
        CommonApiHelper.obtain().portList.subscribe(object : BaseObserver<List<PortBean>>(
            hostActivity, true
        ) {
            override fun onError(errorCode: Int, msg: String?) {
                super.onError(errorCode, msg)
                LogUtils.eTag("PortDataFragment", "portInfoList~ onError: $msg")
            }

            override fun onSuccess(list: List<PortBean>) {
                LogUtils.dTag("PortDataFragment", "portInfoList~ onSuccess: ${list.size}")
                portData.clear()
                portData.addAll(list)
                titleAdapter.notifyDataSetChanged()
                loadPorts(0)
            }
        })
    }

    /**
     * The flow position is used as an index into portList, which holds because the names were
     * passed to the flow in portList order.
     */
    private fun onPortItemClick(portName: String, position: Int) {
        val port = portList[position]
        val json = Gson().toJson(port)
        PrefsStore.putValue(hostActivity.applicationContext, "tide_port_now", json)
        closePage()
    }

    override fun initListener(view: View) {
        with(binding) {
            ivBack.setOnClickListener { closePage() }
            portDataFlow.setOnItemClickListener { item, pos ->
                onPortItemClick(item, pos)
            }
        }
    }
}
