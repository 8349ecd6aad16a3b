package com.altevel.core.data

/**
 * State of a [Resource]. The two invalid states come from NetworkBoundResource: a certificate
 * problem in the response message, or a response that failed the data check.
 */
enum class Status {
    SUCCESS,
    ERROR,
    LOADING,
    ERROR_INVALID_CERTIFICATE,
    ERROR_INVALID_DATA
}
