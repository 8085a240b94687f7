/*
 * Current-weather reply: a code field plus a Now block of temperature, text, icon and wind.
 */
package weatherbean

/** The weather service's current weather (/weather/now). */
class NameCatalog {
    var code: String? = null
    var now: Now? = null

    class Now {
        var temp: String? = null
        var text: String? = null
        var icon: String? = null
        var windDir: String? = null
        var windScale: String? = null
    }
}
