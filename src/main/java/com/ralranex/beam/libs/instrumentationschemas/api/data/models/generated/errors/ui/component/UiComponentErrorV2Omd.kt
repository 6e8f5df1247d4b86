package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.component

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * # Omd - UI Component Error v2
 * 
 * - Field path: `$omd`
 * - Wire field name: `$omd`
 */
@Serializable
data class UiComponentErrorV2Omd(
    @SerialName("access_scope")
    val accessScope: AccessScope,
    /**
     * Transaction identifier
     */
    @SerialName("transaction_id")
    val transactionId: String? = null,
) {
    /**
     * accessScope is the first parameter and is mandatory. transactionId is optional and may be
     * omitted entirely when no transaction is known.
     */
    companion object {
    }
}
