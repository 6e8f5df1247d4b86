package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.service.http

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * # Omd - Service HTTP v1
 * 
 * - Field path: `$omd`
 * - Wire field name: `$omd`
 * 
 * ## Overview
 * 
 * Minimal OMD reference
 */
@Serializable
data class ServiceHttpErrorV1Omd(
    /**
     * Transaction identifier.
     */
    @SerialName("transaction_id")
    val transactionId: String? = null,
) {
    /**
     * transactionId is the only field and is optional, so an empty omd object stands for no
     * transaction identifier.
     */
    companion object {
    }
}
