package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.launch

import kotlinx.serialization.SerialName
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.KSerializer
import unnamed.UiLaunchErrorV1ErrorSerializer

/**
 * Data class equality compares every field, so two otherwise identical errors with different
 * timestamp strings are unequal. The timestamp is a plain String, so this type does not check its
 * ISO 8601 form.
 */
public data class UiLaunchErrorV1Error(
    /**
     * Normalized classification for grouping the error.
     */
    @SerialName("classification")
    val classification: UiLaunchErrorV1Classification,
    /**
     * Context or runtime state relevant to the error such as launch state, navigation counters, or relevant IDs.
     */
    @SerialName("contexts")
    val contexts: JsonObject,
    /**
     * Immutable error attributes representing the error for UI Launch errors.
     */
    @SerialName("errorPayload")
    val errorPayload: UiLaunchErrorV1Payload,
    /**
     * Short, human-readable summary of what went wrong.
     */
    @SerialName("message")
    val message: String,
    /**
     * OMD identifiers and classification for this error usage.
     */
    @SerialName("omd")
    val omd: UiLaunchErrorV1Omd,
    /**
     * ISO 8601 timestamp of when the error occurred.
     */
    @SerialName("timestamp")
    val timestamp: String,
) {
    public companion object {
        public fun serializer(): KSerializer<UiLaunchErrorV1Error> = UiLaunchErrorV1ErrorSerializer
    }
}
