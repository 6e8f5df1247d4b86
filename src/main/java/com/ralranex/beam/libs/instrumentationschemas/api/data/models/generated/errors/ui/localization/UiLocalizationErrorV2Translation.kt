package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.localization

import kotlinx.serialization.SerialName
import kotlinx.serialization.KSerializer
import unnamed.UiLocalizationErrorV2TranslationSerializer

/**
 * Flat representation of safe state properties of the error relevant to the message hash, excluding volatile or tracking-specific state.
 */
public data class UiLocalizationErrorV2Translation(
    /**
     * Type of fallback translation applied if any.
     */
    @SerialName("fallbackType")
    val fallbackType: String,
) {
    /**
     * Holds only fallbackType, as a required non-null String. It sits beside
     * errorPayload.hasFallback on UiLocalizationErrorV2Error.
     */
    public companion object {
        public fun serializer(): KSerializer<UiLocalizationErrorV2Translation> = UiLocalizationErrorV2TranslationSerializer
    }
}
