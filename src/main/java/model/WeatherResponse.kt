package model

import com.google.gson.annotations.SerializedName

/** A city's current weather (/weather/now), as the city list shows it. */
class WeatherResponse {
    @SerializedName("now")
    var current: CurrentWeather? = null

    class CurrentWeather {
        var temp: String = ""
        @SerializedName("text")
        var weatherText: String? = null
        @SerializedName("icon")
        var iconCode: String? = null
    }
}
