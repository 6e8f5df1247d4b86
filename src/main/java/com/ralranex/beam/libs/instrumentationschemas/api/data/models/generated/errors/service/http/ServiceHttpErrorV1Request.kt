package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.service.http

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * # Request - Service HTTP v1
 * 
 * - Field path: `payload.request`
 * - Wire field name: `request`
 */
@Serializable
data class ServiceHttpErrorV1Request(
    /**
     * @see [com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.service.http.Headers]
     */
    @SerialName("headers")
    val headers: Headers? = null,
    /**
     * @see [Method]
     */
    @SerialName("method")
    val method: Method,
) {
    /**
     * method has no default and must always be supplied, while headers may be left null when none
     * were captured.
     */
    companion object {
    }
}
