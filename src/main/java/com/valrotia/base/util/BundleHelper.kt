/*
 * Stores values in a Bundle keyed by argument position and reads them back by that same position,
 * so both sides must agree on argument order.
 */
package com.valrotia.base.util

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

object BundleHelper {


    fun packData(vararg datas: Any?): Bundle {
        val bundle = Bundle()
        // packData("a", 5) stores "0" -> "a" and "1" -> 5; a null or unmatched value is skipped
        // but keeps its index.
        for (keyNumber in datas.indices) {
            val data = datas[keyNumber]
            if (data is String)
                bundle.putString(keyNumber.toString(), data)
            else if (data is Int)
                bundle.putInt(keyNumber.toString(), data)
            else if (data is Boolean)
                bundle.putBoolean(keyNumber.toString(), data)
            else if (data is Float)
                bundle.putFloat(keyNumber.toString(), data)
            else if (data is Double)
                bundle.putDouble(keyNumber.toString(), data)
            else if (data is Long)
                bundle.putLong(keyNumber.toString(), data)
            else if (data is Serializable)
                bundle.putSerializable(keyNumber.toString(), data)
            else if (data is Parcelable)
                bundle.putParcelable(keyNumber.toString(), data)
        }
        return bundle
    }


    fun getData(bundle: Bundle, keyNumber: Int): Any? {
        return bundle.get(keyNumber.toString())
    }

}
