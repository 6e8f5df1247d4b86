package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.component

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * # Error - UI Component Error v1
 * 
 * - Field path: `error`
 * - Wire field name: `error`
 */
@Serializable
data class UiComponentErrorV1Error(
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
     * message and errorType are required, while stackTrace defaults to null. Errors captured
     * without a trace therefore still form a complete instance.
     */
    companion object {
    }
}
