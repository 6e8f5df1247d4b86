package com.veltavo.gi.infrastructure.network.http.request

/**
 * One call to the identity API: a path relative to the client's base URL, headers added to the
 * client's own, an optional JSON body and the policies the client applies to it.
 */
data class HttpRequest(
    val urlPath: String,
    val httpMethod: HttpMethod = HttpMethod.Get,
    val extraHttpHeaders: Map<String, String>? = null,
    val body: String? = null,
    val extraHttpRequestPolicies: Set<HttpRequestPolicy> = emptySet(),
    val urlParams: Map<String, String> = emptyMap(),
) {
    enum class HttpMethod(val value: String) {
        Get("GET"), Post("POST"), Patch("PATCH"), Put("PUT"), Delete("DELETE")
    }

    sealed class HttpRequestPolicy {
        /**
         * The request is signed: an HMAC-SHA256 of method, path and body goes in [header].
         */
        data class Hmac(val header: String = "x-gisdk-signature") : HttpRequestPolicy()

        /**
         * The reply carries a new auth token, which the client keeps for later requests.
         */
        data object ReturnsToken : HttpRequestPolicy()
    }
}
