package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.component

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * # Payload - UI Component Error v1
 * 
 * - Field path: `payload`
 * - Wire field name: `payload`
 * 
 * ## Overview
 * 
 * Payload of UI Components.
 */
@Serializable
data class UiComponentErrorV1Payload(
    @SerialName("component")
    val component: String? = null,
    /**
     * @see [com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.component.Resource]
     */
    @SerialName("resource")
    val resource: Resource? = null,
) {
    /**
     * component and resource both default to null. component is a free string, and nothing here
     * checks its format or length.
     */
    companion object {
    }
}
