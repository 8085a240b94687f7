/*
 * Retrofit asks get() about each service method, and for a Call<NetworkResponse<X>> it answers
 * with a ReplyCall that fetches the raw body and converts it itself. Replies the backend refuses
 * and failures of the underlying call reach the callback through onResponse as a successful
 * Response wrapping a NetworkResponse variant. In those cases a suspend caller gets a value
 * instead of an exception.
 */
package com.xiangxue.network.apiresponse

import com.google.gson.Gson
import com.google.gson.JsonParser
import okhttp3.Request
import okhttp3.ResponseBody
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import support.AesCipher
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Lets suspend service methods answer NetworkResponse: it unwraps the backend's reply
 * {status, msg, data}, decrypting an encrypted data field with the key.
 */
class NetworkResponseAdapterFactory(private val aesKey: String?) : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null lets Retrofit try its other adapters; a suspend method is seen here as
        // Call<its return type>.
        if (getRawType(returnType) != Call::class.java) return null
        val responseType = getParameterUpperBound(0, returnType as ParameterizedType)
        if (getRawType(responseType) != NetworkResponse::class.java) return null
        // The X of NetworkResponse<X>, kept for Gson; for NetworkResponse<List<Goods>> this is
        // List<Goods>.
        val dataType = getParameterUpperBound(0, responseType as ParameterizedType)
        return object : CallAdapter<ResponseBody, Call<NetworkResponse<Any>>> {
            // Asking for ResponseBody keeps the Gson converter out, so read() does all the
            // parsing.
            override fun responseType(): Type = ResponseBody::class.java

            override fun adapt(call: Call<ResponseBody>): Call<NetworkResponse<Any>> = ReplyCall(call, dataType, aesKey)
        }
    }

    private class ReplyCall(
        private val call: Call<ResponseBody>, private val dataType: Type, private val aesKey: String?
    ) : Call<NetworkResponse<Any>> {
        override fun enqueue(callback: Callback<NetworkResponse<Any>>) {
            call.enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    callback.onResponse(this@ReplyCall, Response.success(read(response)))
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    val result = if (t is IOException) NetworkResponse.NetworkError(t.message) else NetworkResponse.UnknownError(t)
                    callback.onResponse(this@ReplyCall, Response.success(result))
                }
            })
        }

        private fun read(response: Response<ResponseBody>): NetworkResponse<Any> {
            // Retrofit gives no body for a non-2xx reply, so for example HTTP 500 becomes
            // ApiError(message, 500).
            val text = response.body()?.string() ?: return NetworkResponse.ApiError(response.message(), response.code())
            return try {
                val reply = JsonParser.parseString(text).asJsonObject
                // The JSON status outranks the HTTP code, which is used only when the field is
                // absent; an HTTP 200 reply with status 401 is still an ApiError.
                val status = reply.get("status")?.asInt ?: response.code()
                if (status != 200) return NetworkResponse.ApiError(reply.get("msg")?.asString, status)
                var data = reply.get("data")
                // Only a string data field is decrypted; objects, arrays and everything under a
                // null key pass through unchanged.
                if (aesKey != null && data != null && data.isJsonPrimitive && data.asJsonPrimitive.isString) {
                    val plain: String? = AesCipher.decrypt(data.asString, aesKey)
                    // When decryption yields null, the encrypted string itself goes to Gson.
                    if (plain != null) data = JsonParser.parseString(plain)
                }
                // With no data field Gson gets null and returns null, so Success can hold null.
                NetworkResponse.Success(Gson().fromJson<Any>(data, dataType))
            } catch (e: Exception) {
                NetworkResponse.UnknownError(e)
            }
        }

        override fun execute(): Response<NetworkResponse<Any>> = throw UnsupportedOperationException("suspend calls only")

        override fun clone(): Call<NetworkResponse<Any>> = ReplyCall(call.clone(), dataType, aesKey)

        override fun isExecuted() = call.isExecuted

        override fun cancel() = call.cancel()

        override fun isCanceled() = call.isCanceled

        override fun request(): Request = call.request()

        override fun timeout(): Timeout = call.timeout()
    }
}
