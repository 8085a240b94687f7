package poi

import com.google.gson.annotations.SerializedName

/** The weather service's POI lookup (/poi/lookup), e.g. tide stations. */
class PoiLookupBean {
    var code: String? = null
    @SerializedName("poi")
    var poiList: List<Poi> = emptyList()

    class Poi {
        var id: String = ""
        var name: String = ""
    }
}
