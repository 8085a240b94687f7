/*
 * Lets the user pick a city from a keyword search, from a three-column grid of hot cities, or from
 * the name shown for the current location. Each path posts a CityLocation on EventHub and closes
 * the page. The location path also writes coordinates, id and name to WeatherHelper and stores a
 * LocationPoint as JSON under "current_location". Keyword searches share one counter, so only the
 * newest request may change the result list. At startup initData loads the hot cities, and
 * initListener ends by clicking the location label to look up its current text.
 */
package com.syberel.weather.ui.fragment

import android.Manifest
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ObjectUtils
import com.carlos.library.location.utils.XLocationManager
import com.carlos.permissionhelper.PermissionHelper
import com.selnovel.common.adapter.decoration.SpaceItemDecoration
import com.selnovel.common.base.app.viewbinding.BaseFragment
import com.syberel.weather.adapter.SearchCityAdapter
import com.syberel.weather.databinding.FragmenSearchCityBinding
import com.syberel.weather.databinding.ItemHotCityBinding
import com.syberel.weather.ui.bean.CityLocation
import common.Account
import event.EventHub
import geo.LocationInfo
import location.LocationPoint
import app.weather.ApiClient
import app.weather.WeatherHelper
import app.weather2.WeatherApi

class SearchCityFragment : BaseFragment<FragmenSearchCityBinding>() {
    private val adapter: SearchCityAdapter by lazy { SearchCityAdapter() }
    /**
     * Raised by each search. Each callback keeps its own id and acts only if that id still equals
     * the counter. For example, if search 1 answers after search 2 has started, 1 != 2 and that
     * answer is dropped.
     */
    private var searchRequestId = 0

    /**
     * While the search results are on screen, back hides them and consumes the press. Otherwise
     * the press is left to the caller.
     */
    override fun onBackPressed(): Boolean {
        if (binding.recyclerSearch.isShown) {
            binding.recyclerSearch.visibility = View.INVISIBLE
            return true
        }
        return false
    }

    override fun initView(rootView: View) {
        with(binding) {
            recyclerSearch.layoutManager = LinearLayoutManager(hostActivity)
            recyclerSearch.adapter = adapter
            recyclerSearch.addItemDecoration(SpaceItemDecoration.create(SizeUtils.dp2px(2.0f)))
            // Sends the chosen search result as the new city.
            adapter.setOnItemClickListener { adapter, view, position ->
                val item: LocationInfo.LocationData = adapter.getItem(position) as LocationInfo.LocationData
                EventHub.getInstance().cityLocation.post(CityLocation.from(item))
                closePage()
            }
        }
    }

    override fun initData(savedState: Bundle) {
        loadHotCities()
    }

    override fun initListener(view: View) {
        with(binding) {
            tvReLocation.setOnClickListener { requestLocationPermission() }
            tvLocation.setOnClickListener {
                val cityName = tvLocation.text?.toString()
                // Skip the placeholder texts shown while locating or after a failure
                if (!cityName.isNullOrBlank() && "定位中..." != cityName && "定位失败" != cityName) {
                    // Looks up the displayed location name to turn it into coordinates and a city
                    // id.
                    ApiClient.getInstance().searchCity(hostActivity, cityName, object :
                        WeatherApi.DataCallback {
                        override fun onSuccess(geoBean: LocationInfo) {
                            // Acts only on a successful code with at least one match, and uses
                            // only the first match. Errors are ignored.
                            if (geoBean.code == Account.OK && ObjectUtils.isNotEmpty(geoBean.locations)) {
                                val location = geoBean.locations[0]

                                // The strings from the result are parsed as doubles.
                                WeatherHelper.latitude = location.lat.toDouble()
                                WeatherHelper.longitude =location.lon.toDouble()
                                WeatherHelper.lastCityId = location.id
                                WeatherHelper.currentCityName = location.name



                                var locationPoint = LocationPoint(
                                    WeatherHelper.latitude,
                                    WeatherHelper.longitude
                                )
                                locationPoint.setCityName( WeatherHelper.currentCityName)
                                locationPoint.setCityId(WeatherHelper.lastCityId)
                                // The city name and id are set on the point before it is saved, so
                                // the stored JSON carries them.
                                SPStaticUtils.put("current_location", GsonUtils.toJson(locationPoint))

                                EventHub.getInstance().cityLocation.post(CityLocation.from(location))

                                closePage()
                            }

                        }

                        override fun onError(throwable: Throwable) {
                        }
                    })
                }
            }
            // Every edit starts a search, including one for an empty keyword once the field is
            // cleared.
            etSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    val keyword: String = etSearch.text.toString().trim()
                    searchCity(keyword)
                }
            })
            ivSearch.setOnClickListener {
                val keyWord: String = etSearch.text.toString().trim()
                searchCity(keyWord)
            }
            tvSearch.setOnClickListener {
                val keyWord: String = etSearch.text.toString().trim()
                searchCity(keyWord)
            }
            ivBack.setOnClickListener {
                // Back runs the same check as the system back key first, so it only hides open
                // results in that case.
                if (handleBackPressed()) return@setOnClickListener
                closePage()
            }
        }

        // Runs the location lookup once at start for whatever text the label holds at that moment.
        binding.tvLocation.performClick()
    }

    /**
     * Hides the list while waiting. The result is shown or cleared later, only for the newest
     * request.
     */
    private fun searchCity(keyWord: String) {
        binding.recyclerSearch.visibility = View.INVISIBLE
        val requestId = ++searchRequestId

        ApiClient.getInstance().searchCity( hostActivity,keyWord, object : WeatherApi.DataCallback {
            override fun onSuccess(geoBean: LocationInfo?) {
                val citys = geoBean?.locations
                if (citys != null) {
                    // A null location list counts as no result and clears the list.
                    runDelayedOnUi({ if (requestId == searchRequestId) showSearchResults(citys) }, 0L)
                } else runDelayedOnUi({ if (requestId == searchRequestId) clearSearchResults() }, 0L)

            }

            override fun onError(e: Throwable?) {
                runDelayedOnUi({ if (requestId == searchRequestId) clearSearchResults() }, 0L)

            }
        })


    }

    /**
     * Leaves the list visible but empty, so a failed or empty search shows a blank list instead of
     * hiding it.
     */
    private fun clearSearchResults() {
        binding.recyclerSearch.visibility = View.VISIBLE
        adapter.setNewData(null)
    }

    private fun showSearchResults(data: List<LocationInfo.LocationData>) {
        binding.recyclerSearch.visibility = View.VISIBLE
        val temp: MutableList<LocationInfo.LocationData> = mutableListOf()
        // Copies the results into a new list, so the adapter does not hold the callback's list.
        temp.addAll(data)
        adapter.setNewData(temp)
    }

    /**
     * The label shows the located name, or the failure text when the result is null.
     */
    private fun startLocating() {
        XLocationManager.getInstance().startLocation(this, object : XLocationManager.LocationListener {
            override fun onFailure(errorCode: Int, errStr: String?) {
                binding.tvLocation.text = "定位失败"
                "定位失败。。。。。。。$errStr"
            }

            override fun onSuccess(result: LocationPoint?) {
                binding.tvLocation.text = result?.locationName ?: "定位失败"
            }
        })
    }

    /**
     * A null response or null location list leaves the grid unset. Failures are only logged.
     */
    private fun loadHotCities() {
        ApiClient.getInstance().getHotCities(hostActivity, object : WeatherApi.DataCallback {
            override fun onSuccess(geoBean: LocationInfo?) {
                if (geoBean == null) return
                val cities: List<LocationInfo.LocationData> = geoBean.locations ?: return
                runDelayedOnUi({ setUpHotCity(cities) }, 0L)
            }

            override fun onError(e: Throwable?) {
                LogUtils.dTag("Alden", "热门城市搜索失败,msg:${e?.localizedMessage}")
            }
        })
    }

    /**
     * Builds a new three-column adapter on each call. Tapping a cell posts that city and closes
     * the page.
     */
    private fun setUpHotCity(cities: List<LocationInfo.LocationData>) {
        with(binding) {
            recyclerHot.layoutManager = GridLayoutManager(hostActivity, 3)
            recyclerHot.adapter = object : RecyclerView.Adapter<HotCityHolder>() {
                override fun getItemCount(): Int {
                    return cities.size
                }

                override fun onBindViewHolder(holder: HotCityHolder, position: Int) {
                    with(holder.binding) {
                        tvName.text = cities[position].name
                        holder.itemView.setOnClickListener {
                            EventHub.getInstance().cityLocation.post(CityLocation.from(cities[position]))
                            closePage()
                        }
                    }
                }

                override fun onCreateViewHolder(
                    parent: ViewGroup,
                    viewType: Int
                ): HotCityHolder {
                    val binding: ItemHotCityBinding =
                        ItemHotCityBinding.inflate(LayoutInflater.from(hostActivity), parent, false)
                    return HotCityHolder(binding)
                }
            }
        }
    }

    /**
     * Asks for coarse location only. Denial shows the failure text, and a grant starts locating.
     */
    private fun requestLocationPermission() {
        PermissionHelper.getInstance().permissions(listOf(Manifest.permission.ACCESS_COARSE_LOCATION), "位置权限说明<br>定位当前城市需要获取设备位置权限")
            .showExplanation(true).showDeniedTip(true)
            .deniedMessage("您已拒绝位置权限，如需使用请手动首页")
            .callback(object : PermissionHelper.PermissionCallback {
                override fun onDenied() {
                    binding.tvLocation.text = "定位失败"
                }

                override fun onGranted() {
                    // Shows the locating placeholder until startLocating sets the result.
                    binding.tvLocation.text = "定位中..."
                    startLocating()
                }
            }).request()
    }

    class HotCityHolder(val binding: ItemHotCityBinding) :
        RecyclerView.ViewHolder(binding.getRoot())
}
