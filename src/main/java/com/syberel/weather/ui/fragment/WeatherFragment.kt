/*
 * Shows one weather page per saved city in a swipeable pager, with the current location's city
 * first. The view model's city list drives the pager: each emission rebuilds both the page
 * fragments and a parallel list of cities, and the page callback and item IDs read that list by
 * the same index. Location fixes come from a direct request or from the "location_change" event.
 * Each fix writes coordinates and city name into WeatherHelper, stores the fix as JSON and asks
 * the view model to reload, so the list re-sorts around the new city. Returning from the city
 * manager also triggers one reload.
 */
package com.syberel.weather.ui.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.weather.WeatherHelper
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.LogUtils
import com.carlos.library.location.utils.XLocationManager
import com.carlos.permissionhelper.PermissionHelper
import com.selnovel.common.base.GroupActivity
import com.selnovel.common.base.app.viewbinding.BaseFragment
import com.syberel.weather.databinding.FragmentWeatherBinding
import com.syberel.weather.ui.bean.CityLocation
import com.syberel.weather.viewmodel.CityWeatherViewModel
import location.LocationInfo
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

class WeatherFragment:BaseFragment<FragmentWeatherBinding>() {
    /**
     * Set when the city manager is opened, so the next onResume reloads the list once and picks up
     * cities added or removed there.
     */
    private var needsRefresh = false

    companion object {
        @JvmStatic
        fun newInstance(): WeatherFragment {
            return WeatherFragment().apply {
                arguments = Bundle()
            }
        }
    }

    /**
     * Scoped to this fragment, so reloads from location fixes, from resume and from the location
     * observer all reach one instance and its LiveData.
     */
    private val viewModel: CityWeatherViewModel by lazy {
        ViewModelProvider(this, factory)[CityWeatherViewModel::class.java]
    }

    /**
     * Kept in step with cityLocations: both are cleared and refilled together from the same list,
     * so index i in one belongs to page i in the other.
     */
    private val cityFragments: MutableList<CityWeatherFragment> = mutableListOf()
    private val cityLocations: MutableList<CityLocation> = mutableListOf()

    /**
     * On success, WeatherHelper's shared coordinates and city name are updated before the reload,
     * because the view model's sorting reads those fields to pick the first city. The fix is then
     * saved under "current_location". Failures are only logged.
     */
    private fun requestLocation() {
        XLocationManager.getInstance().startLocation(this, object : XLocationManager.LocationCallback {
            override fun onLocationFailed(errorCode: Int, errorMessage: String?) {
                LogUtils.e("Morgan", "定位失败。。。。。。。$errorMessage")
            }

            override fun onLocationSuccess(location: LocationInfo) {
                WeatherHelper.latitude = location.latitude
                WeatherHelper.longitude = location.longitude
                WeatherHelper.currentCityName = location.cityName

                viewModel.loadCities()

                SPStaticUtils.put(
                    "current_location",
                    GsonUtils.toJson(location)
                )
            }
        })
    }

    /**
     * Handles a fix delivered through the event bus under the "location_change" tag the same way
     * as a successful request, on the main thread.
     */
    @Subscriber(tag = "location_change", mode = ThreadMode.MAIN)
    fun onLocationChanged(location: LocationInfo) {
        WeatherHelper.latitude = location.latitude
        WeatherHelper.longitude = location.longitude
        WeatherHelper.currentCityName = location.cityName

        viewModel.loadCities()

        SPStaticUtils.put(
            "current_location",
            GsonUtils.toJson(location)
        )
    }

    override fun initView(rootView: View) {
        // Pages are served straight from cityFragments, so the adapter only sees new cities after
        // the observer below refills the lists and notifies it.
        val adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment = cityFragments[position]
            override fun getItemCount(): Int = cityFragments.size
            // Each page is known by its city, so after the list changes a page keeps its city's weather.
            override fun getItemId(position: Int): Long = cityLocations[position].getCityID().hashCode().toLong()
            // Must derive IDs exactly as getItemId does, or the adapter would treat kept pages as
            // removed and recreate them.
            override fun containsItem(itemId: Long): Boolean = cityLocations.any { it.getCityID().hashCode().toLong() == itemId }
        }

        binding.viewPager.adapter = adapter

        binding.tvCityName.visibility = View.INVISIBLE
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                LogUtils.d("Morgan", "onPageSelected....position:$position")
                // position can index cityLocations because that list holds one entry per page, in
                // page order.
                val cityLocation = cityLocations[position]
                binding.tvCityName.text = cityLocation.getCityName() ?: ""

                // INVISIBLE rather than GONE keeps the label's space in the layout when a city has
                // no name.
                binding.tvCityName.visibility =
                    if (TextUtils.isEmpty(cityLocation.getCityName())) View.INVISIBLE else View.VISIBLE
            }
        })

        binding.indicatorView.setSliderColor(
            ContextCompat.getColor(requireContext(), com.syberel.weather.R.color.a5_black),
            ContextCompat.getColor(requireContext(), com.selnovel.common.R.color.black2)
        )
            .setSliderWidth(resources.getDimensionPixelSize(com.selnovel.dimens.R.dimen.dp_006_0))
            .setSliderHeight(resources.getDimensionPixelSize(com.selnovel.dimens.R.dimen.dp_006_0))
            .setSlideMode(3)
            .setIndicatorStyle(0)
            .setupWithViewPager(binding.viewPager.viewPager2)

        binding.ivChangeSkin.setOnClickListener {
            isFastClick()
        }
        rootView.findViewById<View>(com.syberel.weather.R.id.tv_tide).setOnClickListener {
            GroupActivity.launch(mContext, TsunamiFragment::class.java)
        }
        binding.ivAddCity.setOnClickListener {
            // When isFastClick reports true, the click is dropped and the city manager is not
            // launched.
            if (isFastClick()) return@setOnClickListener

            GroupActivity.launch(mContext, ManageCityFragment::class.java)

            // Set after launching, so the reload runs when this fragment resumes on return.
            needsRefresh = true
        }
    }

    override fun onRestoreState(savedState: Bundle) {

    }

    override fun onResume() {
        super.onResume()
        if (needsRefresh) {
            viewModel.loadCities()
            // Cleared after reloading so later resumes do not reload again.
            needsRefresh = false
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initEvent(view: View) {
        // Each emission replaces the whole page set, creating a fresh CityWeatherFragment for
        // every city.
        viewModel.cityListLiveData.observe(this) { cities ->
            cityFragments.clear()
            cityFragments.addAll(cities.map { CityWeatherFragment.newInstance(it) })
            cityLocations.clear()
            cityLocations.addAll(cities)
            // Both lists were fully replaced, so the whole pager is rebuilt, from the first page,
            // whose city the label shows.
            binding.viewPager.adapter?.notifyDataSetChanged()
            // Jumps without animation to the first page, which the sort has made the current
            // location's city.
            binding.viewPager.viewPager2.setCurrentItem(0, false)

            LogUtils.d("Morgan", "更新UI....")
            // Guards the empty list, where cities[0] would throw; the label then keeps its
            // previous text.
            if (cities.isNotEmpty()) {
                binding.tvCityName.text = cities[0].getCityName()
            }
            // Refreshes the indicator after the page count may have changed.
            binding.indicatorView.notifyDataChanged()
        }

        // The emitted location itself is unused; any new value only triggers a reload.
        viewModel.locationLiveData.observe(this) { location ->
            LogUtils.d("Morgan", "初始化城市....")
            viewModel.loadCities()
        }

        // Tapping the city name asks for both location permissions. Only a grant starts a location
        // request; denial does nothing here.
        binding.tvCityName.setOnClickListener {
            PermissionHelper
                .create()
                .permissions(listOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION))
                .showRationale(false)
                .goToSettingsOnDenied(true)
                .callback(object : PermissionHelper.PermissionCallback {
                    override fun onDenied() {}
                    override fun onGranted() {
                        requestLocation()
                    }
                })
                .request()
        }

        // Only the coarse permission is checked; when it is already granted, a fix is requested at
        // startup without prompting.
        if (PermissionHelper.isGranted(mContext, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            requestLocation()
        }
    }
}
