package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.component

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * # Error - UI Component Error v3
 * 
 * - Field path: `error`
 * - Wire field name: `error`
 */
@Serializable
data class UiComponentErrorV3Error(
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
     * message and errorType are mandatory non-null strings, while stackTrace defaults to null and
     * may be omitted.
     */
    companion object {
    }
}
