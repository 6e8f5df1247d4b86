package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.service.http

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * # Payload - Service HTTP v1
 * 
 * - Field path: `payload`
 * - Wire field name: `payload`
 * 
 * ## Benefits
 * 
 * Structured HTTP exchange.
 */
@Serializable
data class ServiceHttpErrorV1Payload(
    @SerialName("request")
    val request: ServiceHttpErrorV1Request? = null,
    @SerialName("response")
    val response: ServiceHttpErrorV1Response? = null,
) {
    /**
     * request and response both default to null, so a payload may carry either side of the
     * exchange alone, both, or neither.
     */
    companion object {
    }
}
