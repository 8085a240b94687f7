package weatherparam

/** The weather service's request parameters: language, units, search range and life-index types. */
enum class Language(val code: String) { ZH_HANS("zh") }

enum class UnitSystem(val code: String) { METRIC("m") }

enum class Region(val code: String) { CN("cn") }

enum class IndexType(val code: String) {
    SPT("1"), CW("2"), DRSG("3"), UV("5"), FLU("9"), GL("12"), PTFC("15")
}
