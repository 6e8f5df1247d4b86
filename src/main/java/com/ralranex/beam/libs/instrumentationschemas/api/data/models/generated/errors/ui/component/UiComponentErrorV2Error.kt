package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.component

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * # Error - UI Component Error v2
 * 
 * - Field path: `error`
 * - Wire field name: `error`
 */
@Serializable
data class UiComponentErrorV2Error(
    @SerialName("message")
    val message: String,
    @SerialName("error_type")
    val errorType: String,
    /**
     * Stack trace
     */
    @SerialName("stack_trace")
    val stackTrace: String? = null,
) {
    /**
     * This has the same shape as the v1 and v3 error types: message and errorType are required,
     * and stackTrace may be null.
     */
    companion object {
    }
}
