package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.localization

import kotlinx.serialization.SerialName
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.KSerializer
import unnamed.UiLocalizationErrorV1ErrorSerializer

/**
 * Seven fields, one more than the launch error: translation. The generated equals and hashCode
 * cover all seven, including timestamp and contexts. They therefore span more than the narrower
 * hash-relevant state that translation describes.
 */
public data class UiLocalizationErrorV1Error(
    /**
     * Normalized classification for grouping the error.
     */
    @SerialName("classification")
    val classification: UiLocalizationErrorV1Classification,
    /**
     * Context or runtime state relevant to the error such as locale, internal context, or relevant IDs.
     */
    @SerialName("contexts")
    val contexts: JsonObject,
    /**
     * Immutable error attributes representing the error for UI Localization errors.
     */
    @SerialName("errorPayload")
    val errorPayload: UiLocalizationErrorV1Payload,
    /**
     * Short, human-readable summary of what went wrong.
     */
    @SerialName("message")
    val message: String,
    /**
     * OMD identifiers and classification for this error usage.
     */
    @SerialName("omd")
    val omd: UiLocalizationErrorV1Omd,
    /**
     * ISO 8601 timestamp of when the error occurred.
     */
    @SerialName("timestamp")
    val timestamp: String,
    /**
     * Flat representation of safe state properties of the error relevant to the message hash, excluding volatile or tracking-specific state.
     */
    @SerialName("translation")
    val translation: UiLocalizationErrorV1Translation,
) {
    public companion object {
        public fun serializer(): KSerializer<UiLocalizationErrorV1Error> = UiLocalizationErrorV1ErrorSerializer
    }
}
