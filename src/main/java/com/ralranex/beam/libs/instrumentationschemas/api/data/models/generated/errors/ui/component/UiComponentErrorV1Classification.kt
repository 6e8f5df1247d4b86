/*
 * Maps each UI failure classification to a snake_case wire string; these strings, not the Kotlin
 * names, are what decoding matches.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.component

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * # Classification - UI Component Error v1
 * 
 * - Field path: `classification`
 * - Wire field name: `classification`
 */
@Serializable
enum class UiComponentErrorV1Classification {
    @SerialName("initialization")
    Initialization,
    @SerialName("rendering")
    Rendering,
    @SerialName("lifecycle")
    Lifecycle,
    @SerialName("state_update")
    StateUpdate,
    @SerialName("event_throw")
    EventThrow,
    @SerialName("asset_access")
    AssetAccess,
    @SerialName("data_binding")
    DataBinding,
    /**
     * `unknown` is an ordinary value that must be sent explicitly; unmatched strings do not fall
     * back to it.
     */
    @SerialName("unknown")
    Unknown;

    companion object {
    }
}
