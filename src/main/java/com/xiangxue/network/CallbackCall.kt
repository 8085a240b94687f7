package com.xiangxue.network

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** A Retrofit callback that hands a successful body to [onOk] and anything else to [onFail]. */
class CallbackCall<T>(private val onOk: (T) -> Unit, private val onFail: (String?) -> Unit) : Callback<T> {
    override fun onResponse(call: Call<T>, response: Response<T>) {
        val body = response.body()
        if (response.isSuccessful && body != null) onOk(body) else onFail(response.message())
    }

    override fun onFailure(call: Call<T>, t: Throwable) = onFail(t.message)
}
