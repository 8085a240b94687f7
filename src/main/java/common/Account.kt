package common

/** The weather service's answer codes. */
object Account {
    const val OK = "200"
}
