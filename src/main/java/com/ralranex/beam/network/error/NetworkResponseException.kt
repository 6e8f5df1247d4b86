package com.ralranex.beam.network.error

/**
 * A request that reached the service and came back with an error.
 */
sealed class NetworkResponseException(message: String?) : Exception(message) {
    /**
     * The service answered with a Bolt API error body.
     */
    class BoltApiResponseException(val error: BoltApiError) :
        NetworkResponseException("${error.status} ${error.code}")
}

/**
 * One error of a Bolt API error body: its HTTP status and error code, both as the body writes them.
 */
data class BoltApiError(val status: String, val code: String)
