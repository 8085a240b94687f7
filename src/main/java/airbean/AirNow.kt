package airbean

/** The weather service's current air quality (/air/now). */
class AirNow {
    var code: String? = null
    var now: Now? = null

    class Now {
        var aqi: String = ""
        var category: String? = null
    }
}
