/*
 * Shows the weather for one city. The city is read from the fragment arguments, and its longitude
 * and latitude are joined into a query string. initData then starts six independent weather and
 * air requests plus one health guide request. Each weather callback drops its result if the
 * fragment is destroyed or the body is null, then hands a bind method to postDelayed with zero
 * delay. The requests can finish in any order, and bindData and bindAirData both write to
 * recycler15day and to the today and tomorrow views, so each one creates the layout manager and
 * adapter when they are absent.
 */
package com.syberel.weather.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.SizeUtils
import com.selnovel.common.base.app.viewbinding.BaseFragment
import com.selnovel.common.utils.DateUtils
import com.lanvilor.net.client.sqm.bean.response.MenuList
import com.syberel.weather.adapter.DailyAdapter
import com.syberel.weather.adapter.HealthAdapter
import com.syberel.weather.adapter.HourlyAdapter
import com.syberel.weather.adapter.LifeIndexAdapter
import com.syberel.weather.databinding.FragmentCityWeatherBinding
import com.syberel.weather.ui.bean.CityLocation
import com.syberel.weather.viewmodel.CityWeatherViewModel
import com.syberel.weather.widgets.RecycleViewDivider
import com.syberel.weather.widgets.SpaceItemDecorationH
import airbean.AirDaily
import airbean.AirNow
import api.CommonApiHelper
import app.weather.ApiClient
import app.weather.WeatherHelper
import life.LifeIndex
import scope.ScopeBinder
import support.BaseObserver
import app.weather2.WeatherApi
import weatherbean.Daily
import weatherbean.Hourly
import weatherbean.NameCatalog
import java.util.ArrayList
import java.util.Date

class CityWeatherFragment : BaseFragment<FragmentCityWeatherBinding>()  {

    private val viewModel: CityWeatherViewModel by lazy {
        ViewModelProvider(this, factory).get(CityWeatherViewModel::class.java)
    }
    /**
     * Read lazily from the "city" argument that newInstance stores. requireArguments throws if the
     * fragment was created without arguments, and the cast fails if the value is not a
     * CityLocation.
     */
    private val cityLocation: CityLocation by lazy {
        requireArguments().getSerializable("city") as CityLocation
    }
    override fun initView(rootView: View) {
        // Shows an early date line: month and day, followed by DateUtils.format of now.
        // bindWeatherNow replaces this text once the current weather arrives.
        binding.tvDate.text = TimeUtils.date2String(
            Date(),
            "MM月dd日"
        ) + DateUtils.format(Date())
    }
    override fun initData(savedState: Bundle) {
        // Longitude comes first, then latitude, joined by a comma; for example 116.4 and 39.9 give
        // "116.4,39.9". Each ApiClient request below uses this value.
        val location = cityLocation.longitude.toString()+","+cityLocation.latitude.toString()
        // 获取实时天气
        ApiClient.getInstance().getWeatherNow(mActivity, location, object : WeatherApi.WeatherNowListener {
                override fun onError(e: Throwable?) {
                    LogUtils.iTag("Dorian", "getWeatherNow~ onError: " + e?.localizedMessage)
                }

                override fun onSuccess(weatherNowBean: NameCatalog?) {
                    // A callback can arrive after the fragment is gone, so a destroyed fragment
                    // skips binding. The bind is passed to postDelayed with zero delay instead of
                    // running inside the callback. The five other weather callbacks follow the
                    // same steps.
                    if (isDestroyed()) {
                        return
                    }
                    if (weatherNowBean == null) {
                        return
                    }
                    postDelayed(
                        { bindWeatherNow(weatherNowBean) },
                        0
                    )
                }
            })
        // 获取7天天气预报
        ApiClient.getInstance().getWeather7Day(mActivity, location, object : WeatherApi.WeatherDailyListener {
                override fun onSuccess(dailyBean: Daily?) {
                    if (isDestroyed()) {
                        return
                    }
                    if (dailyBean == null) {
                        return
                    }
                    postDelayed(
                        { bindData(dailyBean) },
                        0
                    )
                }

                override fun onError(e: Throwable?) {
                    LogUtils.iTag("Dorian", "getWeather7Day~ onError: " + e?.localizedMessage)
                }
            })
        // 获取空气质量预报
        ApiClient.getInstance().getAirDaily(mActivity, location, object : WeatherApi.AirDailyListener {
                override fun onSuccess(airDailyBean: AirDaily?) {
                    if (isDestroyed()) {
                        return
                    }
                    if (airDailyBean == null) {
                        return
                    }
                    postDelayed(
                        { bindAirData(airDailyBean) },
                        0
                    )
                }

                override fun onError(e: Throwable?) {
                    LogUtils.iTag("Dorian", "getAirDaily~ onError: " + e?.localizedMessage)
                }
            })
        // 获取实时空气质量
        ApiClient.getInstance().getAirNow(mActivity, location, object : WeatherApi.AirNowListener {
                override fun onSuccess(airNowBean: AirNow?) {
                    if (isDestroyed()) {
                        return
                    }
                    if (airNowBean == null) {
                        return
                    }
                    postDelayed(
                        { bindAirNow(airNowBean) },
                        0
                    )
                }

                override fun onError(e: Throwable?) {
                    LogUtils.iTag("Dorian", "getAirNow~ onError: " + e?.localizedMessage)
                }
            })
        // 获取24小时天气预报
        ApiClient.getInstance().getWeather24Hourly(mActivity, location, object : WeatherApi.WeatherHourlyListener {
                override fun onSuccess(hourlyBean: Hourly?) {
                    if (isDestroyed()) {
                        return
                    }
                    if (hourlyBean == null) {
                        return
                    }
                    postDelayed(
                        { bindHourly(hourlyBean) },
                        0
                    )
                }

                override fun onError(e: Throwable?) {
                    LogUtils.iTag("Dorian", "getWeather24Hourly~ onError: " + e?.localizedMessage)
                }
            })
        // 获取当天生活指数
        ApiClient.getInstance().get1DIndices(mActivity, location, object : WeatherApi.IndicesListener {
                override fun onSuccess(indexBean: LifeIndex?) {
                    if (isDestroyed()) {
                        return
                    }
                    if (indexBean == null) {
                        return
                    }
                    postDelayed(
                        { bindLifeIndex(indexBean) },
                        0
                    )
                }

                override fun onError(e: Throwable?) {
                    LogUtils.iTag("Dorian", "get1DIndices~ onError: " + e?.localizedMessage)
                }
            })
        // 获取健康指南，加载前先隐藏
        CommonApiHelper.obtain().getMenuList()
            .doOnSubscribe {
                // Hidden as soon as the request is subscribed. An empty response, or one that
                // never reaches onSuccess, leaves the section hidden, because bindHealthGuide is
                // the only place that shows it again.
                binding.recyclerHealthGuide.visibility = View.GONE
                binding.healthGuideTitle.visibility = View.GONE
            }
            .`as`(ScopeBinder.bind(this))
            .subscribe(object : BaseObserver<List<MenuList>>(mActivity, false) {
                override fun onSuccess(t: List<MenuList>) {
                    bindHealthGuide(t)
                }
            })
    }

    override fun initListener(view: View) {

    }

    /**
     * Replaces the initView date line with month and day, the Chinese weekday and the current
     * weather text. It then fills in the temperature, the wind direction and the wind scale with 级
     * appended.
     */
    private fun bindWeatherNow(bean: NameCatalog) {
        // 绑定实时天气
        binding.tvDate.text = TimeUtils.date2String(
            Date(),
            "MM月dd日"
        ) + " " + TimeUtils.getChineseWeek(Date()) + " " + bean.now?.text
        binding.tvTemp.text = bean.now?.temp.toString() + ""
        binding.tvWindDir.setText(bean.now?.windDir)
        binding.tvWindScale.setText(bean.now?.windScale.toString() + "级")
    }

    // 绑定生活指数
    private fun bindLifeIndex(bean: LifeIndex) {
        // Three columns per row. The adapter's click callback opens LifeIndexDetailFragment with
        // this city's ID.
        binding.recyclerLifeIndex.layoutManager = GridLayoutManager(mActivity, 3)
        binding.recyclerLifeIndex.addItemDecoration(RecycleViewDivider(context, RecyclerView.VERTICAL))
        binding.recyclerLifeIndex.adapter = LifeIndexAdapter(bean.dailyList) {
            LifeIndexDetailFragment.start(mActivity, cityLocation.getCityID())
        }
    }

    // 绑定健康指南
    private fun bindHealthGuide(list: List<MenuList>?) {
        // A null or empty list leaves the section as doOnSubscribe left it, hidden. Otherwise only
        // the first MenuList is used.
        if (list.isNullOrEmpty())
            return
        val healthBean = list[0]
        binding.recyclerHealthGuide.layoutManager = GridLayoutManager(mActivity, 4)
        binding.recyclerHealthGuide.adapter = HealthAdapter(healthBean.menuList)
        // Visibility follows the inner menu list: the section is shown only when that list has
        // items.
        if (healthBean.menuList.isNullOrEmpty()) {
            binding.recyclerHealthGuide.visibility = View.GONE
            binding.healthGuideTitle.visibility = View.GONE
        } else {
            binding.recyclerHealthGuide.visibility = View.VISIBLE
            binding.healthGuideTitle.visibility = View.VISIBLE
        }
    }

    // 绑定实时空气质量
    private fun bindAirNow(bean: AirNow) {
        // A missing now block leaves tvAir unchanged. Otherwise WeatherHelper.getAqiLevel maps the
        // AQI value to a level label.
        val now = bean.now ?: return
        binding.tvAir.text = WeatherHelper.getAqiLevel(now.aqi)
    }

    // 绑定天气预报
    private fun bindData(bean: Daily) {
        val daily = bean.daily
        if (daily.isNullOrEmpty())
            return
        // Entry 0 fills today and entry 1 fills tomorrow. The range text uses today's minimum and
        // maximum, so 12 and 25 become "12～25°".
        binding.weatherToday.bindData(daily[0])
        binding.weatherTomorrow.bindData(daily[1])
        binding.tvTempRange.text = "${daily[0].tempMin}～${daily[0].tempMax}°"
        binding.recycler15day.isNestedScrollingEnabled = false
        //布局的宽度 = 每个item的宽度 * item的数量
        val width = requireContext().resources.getDimensionPixelSize(com.selnovel.dimens.R.dimen.dp_060_0) * daily.size
        val layoutParams: ViewGroup.LayoutParams = binding.recycler15day.layoutParams
        layoutParams.width = width
        binding.recycler15day.layoutParams = layoutParams
        binding.recycler15day.requestLayout()
        //为图表设置宽度
        val layoutParams2: ViewGroup.LayoutParams = binding.lineCartViewDouble.layoutParams
        layoutParams2.width = width
        binding.lineCartViewDouble.layoutParams = layoutParams2
        binding.lineCartViewDouble.requestLayout()

        binding.recycler15day.setHasFixedSize(true)
        // The layout manager and adapter are created only when absent, because bindAirData may
        // already have installed them. An existing adapter receives the new days through
        // updateDailyItems.
        if (binding.recycler15day.layoutManager == null) {
            binding.recycler15day.layoutManager = LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false)
        }
        if (binding.recycler15day.adapter == null) {
            binding.recycler15day.adapter = DailyAdapter(daily)
        } else {
            (binding.recycler15day.adapter as DailyAdapter).updateDailyItems(daily)
        }
        //折线图
        val lowTems = ArrayList<Int>()
        // Each day's minimum and maximum are converted to Int arrays in day order. The night line
        // gets the lows and the day line gets the highs, and invalidate redraws the chart.
        val highTems = ArrayList<Int>()
        for (d in daily) {
            lowTems.add(d.tempMin.toInt())
            highTems.add(d.tempMax.toInt())
        }
        binding.lineCartViewDouble.setTempNight(lowTems.toIntArray())
        binding.lineCartViewDouble.setTempDay(highTems.toIntArray())
        binding.lineCartViewDouble.invalidate()
    }

    // 绑定空气质量预报
    private fun bindAirData(bean: AirDaily) {
        // Shares recycler15day with bindData. If this runs first, it installs a DailyAdapter with
        // an empty list, so updateAirData has an adapter to receive the air entries whichever
        // request finished first.
        if (bean.airDaily.isNullOrEmpty())
            return
        binding.recycler15day.setHasFixedSize(true)
        if (binding.recycler15day.layoutManager == null) {
            binding.recycler15day.layoutManager = LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false)
        }
        if (binding.recycler15day.adapter == null) {
            binding.recycler15day.adapter = DailyAdapter(ArrayList())
        }
        (binding.recycler15day.adapter as DailyAdapter).updateAirData(bean.airDaily)
        // Entries 0 and 1 go to the today and tomorrow views, matching the indexes bindData uses.
        binding.weatherToday.binAirData(bean.airDaily[0])
        binding.weatherTomorrow.binAirData(bean.airDaily[1])
    }

    // 绑定逐小时预报
    private fun bindHourly(bean: Hourly) {
        // Sets the layout manager and adapter from the hourly list, with 15dp of spacing between
        // items added as a decoration.
        binding.recycler24.layoutManager = LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false)
        binding.recycler24.addItemDecoration(SpaceItemDecorationH.newInstance(SizeUtils.dp2px(15f)))
        val adapter = HourlyAdapter(bean.hourly)
        binding.recycler24.adapter = adapter
    }

    companion object {
        /**
         * Stores the city under "city", the key that cityLocation reads. A fragment created any
         * other way leaves requireArguments with nothing to return.
         */
        fun newInstance(cityLocation: CityLocation) : CityWeatherFragment{
            val args = Bundle()
            args.putSerializable("city", cityLocation)
            val fragment = CityWeatherFragment()
            fragment.setArguments(args)
            return fragment
        }
    }
}
