package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.localization

import kotlinx.serialization.SerialName
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.KSerializer
import unnamed.UiLocalizationErrorV2ErrorSerializer

/**
 * Mirrors UiLocalizationErrorV1Error with V2 field types. contexts is an open JsonObject, so its
 * keys are not validated. The timestamp is a plain String whose ISO 8601 form is not checked.
 * Equality spans all seven fields.
 */
public data class UiLocalizationErrorV2Error(
    /**
     * Normalized classification for grouping the error.
     */
    @SerialName("classification")
    val classification: UiLocalizationErrorV2Classification,
    /**
     * Context or runtime state relevant to the error such as locale, internal context, or relevant IDs.
     */
    @SerialName("contexts")
    val contexts: JsonObject,
    /**
     * Immutable error attributes representing the error for UI Localization errors.
     */
    @SerialName("errorPayload")
    val errorPayload: UiLocalizationErrorV2Payload,
    /**
     * Short, human-readable summary of what went wrong.
     */
    @SerialName("message")
    val message: String,
    /**
     * OMD identifiers and classification for this error usage.
     */
    @SerialName("omd")
    val omd: UiLocalizationErrorV2Omd,
    /**
     * ISO 8601 timestamp of when the error occurred.
     */
    @SerialName("timestamp")
    val timestamp: String,
    /**
     * Flat representation of safe state properties of the error relevant to the message hash, excluding volatile or tracking-specific state.
     */
    @SerialName("translation")
    val translation: UiLocalizationErrorV2Translation,
) {
    public companion object {
        public fun serializer(): KSerializer<UiLocalizationErrorV2Error> = UiLocalizationErrorV2ErrorSerializer
    }
}
