package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.service.http

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * # Response - Service HTTP v1
 * 
 * - Field path: `payload.response`
 * - Wire field name: `response`
 */
@Serializable
data class ServiceHttpErrorV1Response(
    /**
     * the [com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.service.http.Body] of the response.
     */
    @SerialName("body")
    val body: Body? = null,
    /**
     * @see [com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.service.http.Headers]
     */
    @SerialName("headers")
    val headers: Headers? = null,
    /**
     * HTTP response status code
     */
    @SerialName("status_code")
    val statusCode: UShort? = null,
) {
    /**
     * Every field is optional. statusCode is a UShort, so it holds 0 to 65535, which covers
     * three-digit HTTP codes such as 404 or 503. Negative values cannot be represented.
     */
    companion object {
    }
}
