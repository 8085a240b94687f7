/*
 * Holds a parsed city-lookup or top-cities reply: the answer code and its places.
 */
package geo

import com.google.gson.annotations.SerializedName

/** The weather service's city lookup (/city/lookup) and top cities (/city/top). */
class LocationInfo {
    var code: String? = null
    /**
     * Either JSON key fills the list; when both are absent, it stays empty.
     */
    @SerializedName(value = "location", alternate = ["topCityList"])
    var locations: List<LocationData> = emptyList()

    class LocationData {
        var id: String = ""
        var name: String = ""
        var lat: String = ""
        var lon: String = ""
        @SerializedName("adm1")
        var province: String? = null
        @SerializedName("adm2")
        var city: String? = null
    }
}
