package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.component

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * # Classification - UI Component Error v2
 * 
 * - Field path: `classification`
 * - Wire field name: `classification`
 * 
 * ### Possible Values
 * - `value`
 */
@Serializable
enum class UiComponentErrorV2Classification {
    /**
     * Value is the only entry, so every v2 record has classification "value". The listed Possible
     * Values match this single string.
     */
    @SerialName("value")
    Value;

    companion object {
    }
}
