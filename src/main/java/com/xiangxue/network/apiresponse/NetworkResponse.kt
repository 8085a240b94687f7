package com.xiangxue.network.apiresponse

/**
 * How a backend call ended: its data, the backend's refusal (message and status), a network
 * failure, or something else that went wrong.
 */
sealed class NetworkResponse<out T> {
    data class Success<T>(val body: T) : NetworkResponse<T>()

    data class ApiError(val body: String?, val code: Int) : NetworkResponse<Nothing>()

    data class NetworkError(val message: String?) : NetworkResponse<Nothing>()

    data class UnknownError(val error: Throwable?) : NetworkResponse<Nothing>()
}
