package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.component

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * # Payload - UI Component Error v3
 * 
 * - Field path: `payload`
 * - Wire field name: `payload`
 * 
 * ## Overview
 * 
 * Enhanced Payload data at overlay
 */
@Serializable
data class UiComponentErrorV3Payload(
    @SerialName("component")
    val component: String? = null,
    /**
     * @see [com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.component.Resource]
     */
    @SerialName("resource")
    val resource: Resource? = null,
) {
    /**
     * component and resource are both optional, so a payload with neither set is still a valid
     * instance.
     */
    companion object {
    }
}
