/*
 * Hosts a two-page ViewPager, page 0 for TideFragment and page 1 for OceanWeatherFragment, with
 * two text tabs above it. Tapping a tab sets the pager's page. Scroll callbacks from the pager
 * restyle the tabs so the indicator follows the page.
 */
package com.syberel.weather.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.selnovel.common.base.app.viewbinding.BaseFragment
import com.syberel.weather.adapter.TsunamiPagerAdapter
import com.syberel.weather.databinding.FragmentTsunamiBinding

class TsunamiFragment : BaseFragment<FragmentTsunamiBinding>() {
    private var currentPage = 0

    companion object {
        @JvmStatic
        fun newInstance(): TsunamiFragment {
            // The argument bundle is empty. It is attached only so arguments is non-null.
            val args = Bundle()
            val fragment = TsunamiFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private fun selectTideTab(binding: FragmentTsunamiBinding, view: View) {
        // The tab indices must match the order in which initView adds the pages to fragments.
        binding.viewPager.setCurrentItem(0)
    }

    private fun selectWeatherTab(binding: FragmentTsunamiBinding, view: View) {
        binding.viewPager.setCurrentItem(1)
    }

    // Highlights the tab that belongs to the given page
    private fun updateTabStyle(position: Int) {
        // For position 1, weatherView shows, tvWeather becomes 18f in black, and tvTide drops to
        // 17f in the dimmer colour.
        binding.tideView.visibility= if (position == 0) View.VISIBLE else View.GONE
        binding.weatherView.visibility= if (1 == position) View.VISIBLE else View.GONE

        binding.tvTide.textSize = if (position == 0) 18f else 17f
        binding.tvWeather.textSize = if (1 == position) 18f else 17f

        binding.tvTide.setTextColor(
            if (position == 0) Color.parseColor("#000000") else Color.parseColor(
            "#80000000"))
        binding.tvWeather.setTextColor(
            if (1 == position) Color.parseColor("#000000") else Color.parseColor(
            "#80000000"))
    }

    private val fragments: ArrayList<Fragment> = ArrayList()

    override fun initView(rootView: View) {

        // The list is cleared first, so a repeated initView does not add the pages twice.
        fragments.clear()
        fragments.add(TideFragment())
        fragments.add(OceanWeatherFragment())
        binding.viewPager.adapter = TsunamiPagerAdapter(getChildFragmentManager(), fragments)
        // With the limit equal to the page count, both child fragments stay alive when the user
        // swipes between them.
        binding.viewPager.offscreenPageLimit = fragments.size;
    }

    override fun onRestoreState(savedState: Bundle) {}

    override fun initEvent(rootView: View) {
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // onPageScrolled reports the left page while dragging. When swiping from page 0 to
                // page 1, tabs stay styled for page 0 until the scroll settles with position 1.
                currentPage = position
                updateTabStyle(position)
            }

            override fun onPageSelected(position: Int) {}

            override fun onPageScrollStateChanged(state: Int) {}
        })

        binding.tvTide.setOnClickListener { view -> selectTideTab(binding, view) }
        binding.tvWeather.setOnClickListener { view -> selectWeatherTab(binding, view) }
    }
}
