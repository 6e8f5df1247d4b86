package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.test.testerror

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * # Omd - Test Error v1
 * 
 * - Field path: `$omd`
 * - Wire field name: `$omd`
 */
@Serializable
data class TestTestErrorErrorV1Omd(
    /**
     * Transaction identifier
     */
    @SerialName("transaction_id")
    val transactionId: String? = null,
    @SerialName("access_scope")
    val accessScope: AccessScope,
) {
    /**
     * accessScope is required but declared after the optional transactionId. Positional
     * construction must therefore pass both; use named arguments to skip transactionId.
     */
    companion object {
    }
}
