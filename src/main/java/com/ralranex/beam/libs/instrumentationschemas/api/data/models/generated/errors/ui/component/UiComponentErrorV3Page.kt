package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.component

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * # Page - UI Component Error v3
 * 
 * - Field path: `page`
 * - Wire field name: `page`
 */
@Serializable
data class UiComponentErrorV3Page(
    @SerialName("stack_trace")
    val stackTrace: String? = null,
) {
    /**
     * The only field is an optional stackTrace, so an empty page object is a valid instance.
     */
    companion object {
    }
}
