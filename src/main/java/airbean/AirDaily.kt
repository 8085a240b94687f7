package airbean

import air.AirQuality
import com.google.gson.annotations.SerializedName

/** The weather service's air-quality forecast (/air/5d). */
class AirDaily {
    var code: String? = null
    @SerializedName("daily")
    var airDaily: List<AirQuality.Day> = emptyList()
}
