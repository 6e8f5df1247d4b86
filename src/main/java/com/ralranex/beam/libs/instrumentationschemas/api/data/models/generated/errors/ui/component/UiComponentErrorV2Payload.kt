package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.component

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * # Payload - UI Component Error v2
 * 
 * - Field path: `payload`
 * - Wire field name: `payload`
 * 
 * ## Overview
 * 
 * Enhanced Payload data
 */
@Serializable
data class UiComponentErrorV2Payload(
    @SerialName("component")
    val component: String? = null,
    /**
     * @see [com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.component.Resource]
     */
    @SerialName("resource")
    val resource: Resource? = null,
) {
    /**
     * Fields and keys match UiComponentErrorV1Payload: component and resource, both optional. A
     * payload with neither set is valid.
     */
    companion object {
    }
}
