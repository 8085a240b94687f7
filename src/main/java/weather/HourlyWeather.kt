/*
 * Gson fills Hour from one hourly forecast entry, mapping fxTime, text and icon to time, weather
 * and iconCode.
 */
package weather

import com.google.gson.annotations.SerializedName

/** One hour of the hourly forecast. */
class HourlyWeather {
    class Hour {
        @SerializedName("fxTime")
        val time: String? = null
        var temp: String = ""
        @SerializedName("text")
        var weather: String? = null
        @SerializedName("icon")
        var iconCode: String? = null
    }
}
