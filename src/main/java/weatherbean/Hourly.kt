package weatherbean

import weather.HourlyWeather

/** The weather service's hourly forecast (/weather/24h). */
class Hourly {
    var code: String? = null
    var hourly: List<HourlyWeather.Hour> = emptyList()
}
