package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.component

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * # Omd - UI Component Error v3
 * 
 * - Field path: `$omd`
 * - Wire field name: `$omd`
 */
@Serializable
data class UiComponentErrorV3Omd(
    @SerialName("access_scope")
    val accessScope: AccessScope,
    /**
     * Transaction identifier
     */
    @SerialName("transaction_id")
    val transactionId: String? = null,
) {
    /**
     * accessScope must be supplied, while transactionId defaults to null and can be skipped when
     * constructing.
     */
    companion object {
    }
}
