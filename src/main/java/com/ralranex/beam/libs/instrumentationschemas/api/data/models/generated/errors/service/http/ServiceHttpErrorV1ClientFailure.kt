package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.service.http

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * BEAM reshapes HTTP body for it's own client
 * 
 * ## Field Catalog
 * 
 * - `reason`
 *   - Wire path: `error.client_failure.reason`
 * - `reason` (`reason`) -> `error.client_failure.reason`
 */
@Serializable
data class ServiceHttpErrorV1ClientFailure(
    /**
     * Logical error scenario label for this BEAM client-facing failure.
     */
    @SerialName("reason")
    val reason: ServiceHttpErrorV1Reason,
) {
    /**
     * reason is the only field and has no default, so every client_failure object carries exactly
     * one ServiceHttpErrorV1Reason value.
     */
    companion object {
    }
}
