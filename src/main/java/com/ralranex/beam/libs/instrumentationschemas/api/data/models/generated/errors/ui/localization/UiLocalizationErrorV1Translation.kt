package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.localization

import kotlinx.serialization.SerialName
import kotlinx.serialization.KSerializer
import unnamed.UiLocalizationErrorV1TranslationSerializer

/**
 * Flat representation of safe state properties of the error relevant to the message hash, excluding volatile or tracking-specific state.
 */
public data class UiLocalizationErrorV1Translation(
    /**
     * Type of fallback translation applied if any.
     */
    @SerialName("fallbackType")
    val fallbackType: String,
) {
    /**
     * Holds a single non-null String field. fallbackType must be supplied even when no fallback
     * was applied, since it cannot be null.
     */
    public companion object {
        public fun serializer(): KSerializer<UiLocalizationErrorV1Translation> = UiLocalizationErrorV1TranslationSerializer
    }
}
