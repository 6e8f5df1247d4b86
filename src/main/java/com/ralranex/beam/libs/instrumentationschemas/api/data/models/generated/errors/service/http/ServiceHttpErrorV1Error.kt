package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.service.http

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * # Error - Service HTTP v1
 * 
 * - Field path: `error`
 * - Wire field name: `error`
 */
@Serializable
data class ServiceHttpErrorV1Error(
    /**
     * ## BEAM client-facing JSON body
     * 
     * Present when BEAM responds to its consumer with a structured error body.
     */
    @SerialName("client_failure")
    val clientFailure: ServiceHttpErrorV1ClientFailure? = null,
    /**
     * Canonical internal error code.
     */
    @SerialName("code")
    val code: ServiceHttpErrorV1ErrorCodes? = null,
    /**
     * Human-readable error description.
     */
    @SerialName("message")
    val message: String? = null,
) {
    /**
     * All three fields default to null, so an empty error object is a valid instance.
     * clientFailure, code and message can each be set without the others.
     */
    companion object {
    }
}
