/*
 * Lists the saved cities from the database, lets the user toggle an edit mode and opens the city
 * search to add more. onResume reloads every CityLocation row on the IO dispatcher and hands the
 * list to the adapter. Cities picked elsewhere arrive through EventHub and are saved, so the next
 * resume shows them. Edit mode is held in the adapter's isEditMode, and the tvEditCity label
 * mirrors it. The back click, the edit click and the data observer each keep the two in step.
 */
package com.syberel.weather.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import database.DatabaseManager
import event.EventHub
import com.selnovel.common.base.GroupActivity
import com.selnovel.common.base.app.viewbinding.BaseFragment
import com.syberel.weather.R
import com.syberel.weather.adapter.AdapterDataObserver
import com.syberel.weather.adapter.ManageCityAdapter
import com.syberel.weather.databinding.FragmenManageCityBinding
import com.syberel.weather.ui.bean.CityLocation
import com.syberel.weather.widgets.RecycleViewDivider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ManageCityFragment : BaseFragment<FragmenManageCityBinding>() {
    /**
     * The adapter is built lazily because requireActivity() throws until the fragment is attached;
     * its first use is in initView.
     */
    private val adapterLazy = lazy { ManageCityAdapter(getHostActivity(this)) }
    private val cityAdapter: ManageCityAdapter get() = adapterLazy.value

    private companion object {
        fun getHostActivity(fragment: ManageCityFragment): FragmentActivity = fragment.requireActivity()

        fun getAdapter(fragment: ManageCityFragment): ManageCityAdapter = fragment.cityAdapter

        fun onBackClick(fragment: ManageCityFragment, v: View?) {
            // While editing, back only leaves edit mode and resets the label; a second back closes
            // the page.
            if (fragment.cityAdapter.isEditMode) {
                fragment.cityAdapter.setEditModeAndNotify(false)
                fragment.binding.tvEditCity.text = "编辑"
            } else {
                fragment.closePage()
            }
        }

        fun onEditClick(fragment: ManageCityFragment, binding: FragmenManageCityBinding, v: View?) {
            // Edit mode flips and the label follows it: "完成" while editing, "编辑" otherwise. A full
            // notify redraws every row in the new mode.
            fragment.cityAdapter.isEditMode = !fragment.cityAdapter.isEditMode
            binding.tvEditCity.text = if (fragment.cityAdapter.isEditMode) "完成" else "编辑"
            fragment.cityAdapter.notifyDataSetChanged()
        }

        fun onAddCityClick(fragment: ManageCityFragment, v: View?) {
            // Nothing is launched while isBusy() reports true.
            if (fragment.isBusy()) return
            GroupActivity.launch(fragment.requireActivity(), SearchCityFragment::class.java)
        }
    }

    override fun initView(rootView: View) {
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = cityAdapter
        binding.recyclerView.addItemDecoration(RecycleViewDivider(context, 0))
        cityAdapter.setEmptyView(R.layout.city_empty)
    }

    override fun initData(savedState: Bundle) {

    }

    override fun onResume() {
        super.onResume()
        // The coroutine is bound to the fragment's lifecycle. The query runs on IO, and
        // withContext returns to the launching dispatcher before setNewData. Every resume replaces
        // the adapter's data with a fresh mutable copy.
        lifecycleScope.launch {
            val list: List<CityLocation> =
                withContext(Dispatchers.IO) {
                    DatabaseManager.getInstance().getDao()
                        .findAll(CityLocation::class.java)
                }
            getAdapter(this@ManageCityFragment).setNewData(list.toMutableList())
        }
    }

    override fun initListener(view: View) {
        binding.ivBack.setOnClickListener { v -> onBackClick(this, v) }
        binding.tvEditCity.setOnClickListener { v -> onEditClick(this, binding, v) }
        binding.tvAddCity.setOnClickListener { v -> onAddCityClick(this, v) }
        // A city picked in the search joins the saved cities; onResume then lists it.
        EventHub.getInstance().cityLocation.observe(this) { DatabaseManager.getInstance().getDao().save(it) }

        cityAdapter.registerAdapterDataObserver(object : AdapterDataObserver() {
            // If the last city goes away while editing, edit mode is switched off and the label
            // reset. This keeps the empty view from being left in edit mode.
            override fun refresh() {
                if (getAdapter(this@ManageCityFragment).itemCount == 0 &&
                    getAdapter(this@ManageCityFragment).isEditMode
                ) {
                    getAdapter(this@ManageCityFragment).setEditModeAndNotify(false)
                    binding.tvEditCity.text = "编辑"
                }
            }
        })
    }
}
