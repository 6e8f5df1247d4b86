package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.component

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * # Classification - UI Component Error v3
 * 
 * - Field path: `classification`
 * - Wire field name: `classification`
 * 
 * ### Possible Values
 * - `value`
 */
@Serializable
enum class UiComponentErrorV3Classification {
    /**
     * This is the single entry, so every v3 record has classification "value". Adding entries
     * widens what readers must handle.
     */
    @SerialName("value")
    Value;

    companion object {
    }
}
