/*
 * Loads saved cities from the database and publishes them with the current location's city first,
 * together with the saved skin image. The reading and reordering run on the IO dispatcher, and the
 * results are then set on the LiveData back in viewModelScope. The reorder reads WeatherHelper's
 * shared city ID, name and coordinates, so callers update those before reloading.
 */
package com.syberel.weather.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.weather.SkinPrefs
import app.weather.WeatherHelper
import com.syberel.weather.ui.bean.CityLocation
import database.DatabaseManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import location.LocationInfo

class CityWeatherViewModel(application: Application) : AndroidViewModel(application) {
    val cityListLiveData = MutableLiveData<List<CityLocation>>()
    val locationLiveData = MutableLiveData<LocationInfo>()
    val skinLiveData = MutableLiveData<String?>()

    /**
     * Loads once on creation, so the first observer receives a list without any call from the
     * fragment.
     */
    init {
        loadCities()
    }

    /**
     * Moves the city whose ID equals WeatherHelper's last city ID, or whose name equals its
     * current city name, to index 0; it mutates the same list and returns it. Every entry is
     * checked and the last match wins: in [A, B, C] with A and C matching, C moves and gives [C,
     * A, B]. With no match, a new entry built from WeatherHelper's values is inserted, so the
     * result is never empty.
     */
    private fun placeCurrentCityFirst(cityList: MutableList<CityLocation>): MutableList<CityLocation> {
        var found = false
        var currentIndex = -1
        cityList.forEachIndexed { index, city ->
            if (city.getCityID() == WeatherHelper.lastCityId || city.getCityName() == WeatherHelper.currentCityName) {
                found = true
                currentIndex = index
            }
        }
        if (!found) {
            val cityLocation = CityLocation().apply {
                setCityID(WeatherHelper.lastCityId)
                setCityName(WeatherHelper.currentCityName)
                setLatitude(WeatherHelper.latitude.toString())
                setLongitude(WeatherHelper.longitude.toString())
            }
            cityList.add(0, cityLocation)
        } else {
            // removeAt shifts the later items left, then add(0) puts the removed city first: [A,
            // B, C] with only B matching gives [B, A, C].
            cityList.add(0, cityList.removeAt(currentIndex))
        }
        return cityList
    }

    fun loadCities() {
        viewModelScope.launch {
            val cityList = withContext(Dispatchers.IO) {
                val dao = DatabaseManager.getInstance().getDao()
                dao.findAll(CityLocation::class.java)
            }
            val sortedCityList = withContext(Dispatchers.IO) {
                placeCurrentCityFirst(cityList)
            }
            // Set only after both IO steps finish, so observers never receive the unsorted list.
            cityListLiveData.value = sortedCityList
            skinLiveData.value = SkinPrefs.getInstance().getSkinImage()
        }
    }

    /**
     * Persists first, then publishes. The value is set directly, so this must be called on the
     * main thread.
     */
    fun setSkin(skin: String) {
        SkinPrefs.getInstance().setSkinImage(skin)
        skinLiveData.value = skin
    }
}
