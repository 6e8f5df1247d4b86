package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.component

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * # Page - UI Component Error v2
 * 
 * - Field path: `page`
 * - Wire field name: `page`
 */
@Serializable
data class UiComponentErrorV2Page(
    @SerialName("stack_trace")
    val stackTrace: String? = null,
) {
    /**
     * The only field is an optional stackTrace, so the page object may be serialized empty.
     */
    companion object {
    }
}
