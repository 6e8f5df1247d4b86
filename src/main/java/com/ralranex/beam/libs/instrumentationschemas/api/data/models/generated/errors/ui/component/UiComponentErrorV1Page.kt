package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.component

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * # Page - UI Component Error v1
 * 
 * - Field path: `page`
 * - Wire field name: `page`
 */
@Serializable
data class UiComponentErrorV1Page(
    @SerialName("stack_trace")
    val stackTrace: String? = null,
) {
    /**
     * stackTrace is the only field and is optional, so a page object may be empty.
     */
    companion object {
    }
}
