/*
 * Property delegate that reads and writes one key in a single private SharedPreferences file,
 * using the property name as the key unless one is given. The type of defaultValue picks the
 * getter on reads, and the runtime type of the assigned value picks the putter on writes.
 */
package com.valrotia.base.util

import android.content.Context
import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class SharedPreferencesDelegate<T>(private val defaultValue: T, private val key: String? = null) :
    ReadWriteProperty<Any?, T> {

    /**
     * Opened on first use from LogUtils.appContext, with no locking around that first access.
     */
    private val preferencesLazy by lazy(LazyThreadSafetyMode.NONE) {
        LogUtils.appContext.getSharedPreferences("My_Sp_Name", Context.MODE_PRIVATE)
    }

    fun getPreferences(): SharedPreferences {
        return preferencesLazy
    }


    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        val key = key ?: property.name
        // Example: var count by SharedPreferencesDelegate(0) reads getInt("count", 0); a default
        // of any other type, such as Double, throws.
        return (when (defaultValue) {
            is Int -> getPreferences().getInt(key, defaultValue)
            is Long -> getPreferences().getLong(key, defaultValue)
            is Float -> getPreferences().getFloat(key, defaultValue)
            is Boolean -> getPreferences().getBoolean(key, defaultValue)
            is String -> getPreferences().getString(key, defaultValue)
            is Set<*> -> getPreferences().getStringSet(key, defaultValue as? Set<String>)
            else -> throw IllegalStateException("Unsupported type")
        }) as T
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        val key = key ?: property.name
        val editor = getPreferences().edit()
        when (value) {
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is String -> editor.putString(key, value)
            is Set<*> -> editor.putStringSet(key, value.map { it.toString() }.toSet())
            else -> throw IllegalStateException("Unsupported type")
        }
        // apply updates the in-memory values at once and writes to disk in the background.
        editor.apply()
    }
}
