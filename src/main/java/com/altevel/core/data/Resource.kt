package com.altevel.core.data

/**
 * A value with its loading state. It is a data class because NetworkBoundResource skips a value
 * equal to the current one.
 */
data class Resource<out T>(val status: Status, val data: T?, val message: String?) {
    companion object {
        fun <T> success(data: T?): Resource<T> = Resource(Status.SUCCESS, data, null)

        fun <T> error(msg: String, data: T?): Resource<T> = Resource(Status.ERROR, data, msg)

        fun <T> loading(data: T?): Resource<T> = Resource(Status.LOADING, data, null)

        // No data goes with a certificate error: what came over that connection is not trusted.
        fun <T> errorInvalidCertificate(msg: String): Resource<T> =
            Resource(Status.ERROR_INVALID_CERTIFICATE, null, msg)

        fun <T> errorInvalidData(data: T?): Resource<T> = Resource(Status.ERROR_INVALID_DATA, data, null)
    }
}
