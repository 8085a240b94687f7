package com.valrotia.base.util

/**
 * The counting camera's view of the account: VIP comes from the one account store, and whether a
 * photo has been taken is kept beside it.
 */
object UserConfig {
    private var photoTakenPref: Boolean by SharedPreferencesDelegate(false, "photoTaken")

    fun isVip(): Boolean = NameCatalog.isVip()

    fun isPhotoTaken(): Boolean = photoTakenPref

    fun setPhotoTaken(taken: Boolean) {
        photoTakenPref = taken
    }
}
