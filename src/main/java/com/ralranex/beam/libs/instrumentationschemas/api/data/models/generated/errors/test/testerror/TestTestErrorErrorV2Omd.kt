package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.test.testerror

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * # Omd - Test Error v2
 * 
 * - Field path: `$omd`
 * - Wire field name: `$omd`
 */
@Serializable
data class TestTestErrorErrorV2Omd(
    /**
     * Transaction identifier
     */
    @SerialName("transaction_id")
    val transactionId: String? = null,
    @SerialName("access_scope")
    val accessScope: AccessScope,
) {
    /**
     * accessScope is required but follows the optional transactionId. Pass it by name, or supply
     * transactionId positionally, even as null.
     */
    companion object {
    }
}
