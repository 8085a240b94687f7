package request

/** The POI types of a POI lookup. */
enum class RequestParams(val type: String) {
    TSTA("TSTA")
}
