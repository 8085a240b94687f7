/*
 * Gson fills Day from one day of the daily forecast, reading the JSON's fxDate into date;
 * temperatures the reply omits stay empty strings.
 */
package weather

import com.google.gson.annotations.SerializedName

/** One day of the daily forecast. */
class DailyWeather {
    class Day {
        @SerializedName("fxDate")
        var date: String? = null
        var tempMin: String = ""
        var tempMax: String = ""
        var textDay: String? = null
        var textNight: String? = null
        var iconDay: String? = null
        var iconNight: String? = null
    }
}
