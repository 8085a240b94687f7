package tide

import com.google.gson.annotations.SerializedName

/** The weather service's tide table and hourly tide curve of a station and day (/ocean/tide). */
class TideBean {
    var code: String? = null
    var tideTable: List<TideEntry> = emptyList()
    @SerializedName("tideHourly")
    var tideCurve: List<TideEntry> = emptyList()

    class TideEntry {
        var fxTime: String = ""
        var height: String = ""
        var type: String? = null
    }
}
