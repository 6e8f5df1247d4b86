package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.component

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * # Omd - UI Component Error v1
 * 
 * - Field path: `$omd`
 * - Wire field name: `$omd`
 */
@Serializable
data class UiComponentErrorV1Omd(
    @SerialName("access_scope")
    val accessScope: AccessScope,
    /**
     * Transaction identifier
     */
    @SerialName("transaction_id")
    val transactionId: String? = null,
) {
    /**
     * accessScope comes first and has no default, so positional construction needs only that
     * argument. transactionId may be left null.
     */
    companion object {
    }
}
