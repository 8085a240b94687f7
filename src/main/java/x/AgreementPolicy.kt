package x

/** Whether a purchase needs the user to tick the service agreement first. */
object AgreementPolicy {
    fun isAgreementRequired(): Boolean = true
}
