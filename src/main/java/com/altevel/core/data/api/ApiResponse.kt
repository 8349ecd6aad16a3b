package com.altevel.core.data.api

import retrofit2.Response

/**
 * Outcome of a call to a module's API, as NetworkBoundResource reads it.
 */
sealed class ApiResponse<T> {
    companion object {
        fun <T> create(error: Throwable): ApiErrorResponse<T> =
            ApiErrorResponse(error.message ?: "unknown error")

        /**
         * A 204 or an empty body is an empty response; any other non-2xx code is an error whose
         * message is the error body, or the HTTP message when there is none.
         */
        fun <T> create(response: Response<T>): ApiResponse<T> {
            return if (response.isSuccessful) {
                val body = response.body()
                if (body == null || response.code() == 204) {
                    ApiEmptyResponse()
                } else {
                    ApiSuccessResponse(body, response.message() ?: "")
                }
            } else {
                val msg = response.errorBody()?.string()
                ApiErrorResponse(if (msg.isNullOrEmpty()) response.message() else msg)
            }
        }
    }
}

/**
 * A response without a body (e.g. HTTP 204).
 */
class ApiEmptyResponse<T> : ApiResponse<T>()

/**
 * message is the HTTP status message, checked by NetworkBoundResource for certificate errors.
 */
data class ApiSuccessResponse<T>(val body: T, val message: String) : ApiResponse<T>()

data class ApiErrorResponse<T>(val errorMessage: String) : ApiResponse<T>()
