/*
 * Lists the app's two calculators in a RecyclerView and opens the matching screen when a row is
 * tapped.
 */
package com.melririx.worksite.fragment

import android.content.Intent
import com.melririx.worksite.R
import com.melririx.worksite.activity.FuncTimerActivity
import com.melririx.worksite.activity.FuncUnitTypeActivity
import com.melririx.worksite.adapter.CalculateAdapter
import com.melririx.worksite.databinding.FragmentWorkCalculateBinding
import com.valrotia.base.view.BaseNoNetFragment

/**
 * The engineering-calculator tab: the calculators the app offers.
 */
class WorkCalculateFragment : BaseNoNetFragment<FragmentWorkCalculateBinding>() {
    /**
     * Index order matters: the click handler opens the unit-type screen for position 0 and the
     * timer screen for position 1.
     */
    private val calculators = listOf("单位换算", "日期计算")

    override fun getLayoutId() = R.layout.fragment_work_calculate

    override fun onViewCreated() {
        val adapter = CalculateAdapter { position ->
            when (position) {
                0 -> startActivity(Intent(requireContext(), FuncUnitTypeActivity::class.java))
                1 -> startActivity(Intent(requireContext(), FuncTimerActivity::class.java))
            }
        }
        // If the binding is null the list is not attached, yet the adapter still receives the
        // data.
        binding?.rcvCalculate?.adapter = adapter
        adapter.setData(calculators)
    }
}
