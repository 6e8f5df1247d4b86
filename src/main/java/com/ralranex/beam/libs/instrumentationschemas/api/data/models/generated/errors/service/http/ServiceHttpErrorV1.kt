/*
 * Serializable root of one HTTP error event: `$omd` and `payload` must appear when decoding, while
 * `error` and `log_level` may be missing and then read as null.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.service.http

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * ## BEAM-owned HTTP error payload
 * 
 * - Schema namespace: `errors.service.http`
 * - Schema version: `1`
 */
@Serializable
data class ServiceHttpErrorV1(
    @SerialName("\$omd")
    val omd: ServiceHttpErrorV1Omd,
    @SerialName("payload")
    val payload: ServiceHttpErrorV1Payload,
    @SerialName("error")
    val error: ServiceHttpErrorV1Error? = null,
    @SerialName("log_level")
    val logLevel: LogLevel? = null,
) {
    companion object {
    }
}
