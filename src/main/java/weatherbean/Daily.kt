package weatherbean

import weather.DailyWeather

/** The weather service's daily forecast (/weather/7d). */
class Daily {
    var code: String? = null
    var daily: MutableList<DailyWeather.Day>? = null
}
