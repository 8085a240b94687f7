package air

/** One day of the air-quality forecast. */
class AirQuality {
    class Day {
        var fxDate: String? = null
        var aqi: String = ""
        var category: String? = null
    }
}
