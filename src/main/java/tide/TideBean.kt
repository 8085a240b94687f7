package tide

import com.google.gson.annotations.SerializedName

/** The weather service's tide table and hourly tide curve of a station and day (/ocean/tide). */
class TideBean {
    var code: String? = null
    var tideTable: List<TideData> = emptyList()
    @SerializedName("tideHourly")
    var tideCurve: List<TideData> = emptyList()

    class TideData {
        var fxTime: String = ""
        var height: String = ""
        var type: String? = null
    }
}
