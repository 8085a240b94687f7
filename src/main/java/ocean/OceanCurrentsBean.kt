package ocean

/** The weather service's currents of a station and day (/ocean/currents). */
class OceanCurrentsBean {
    var code: String? = null
}
