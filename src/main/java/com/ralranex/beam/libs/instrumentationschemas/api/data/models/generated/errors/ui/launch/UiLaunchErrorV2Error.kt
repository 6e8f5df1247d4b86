package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.launch

import kotlinx.serialization.SerialName
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.KSerializer
import unnamed.UiLaunchErrorV2ErrorSerializer

/**
 * Mirrors UiLaunchErrorV1Error field for field. contexts is an open JsonObject, so any keys pass
 * through unchecked. Equality compares it by content, along with every other field including
 * timestamp.
 */
public data class UiLaunchErrorV2Error(
    /**
     * Normalized classification for grouping the error.
     */
    @SerialName("classification")
    val classification: UiLaunchErrorV2Classification,
    /**
     * Context or runtime state relevant to the error such as launch state, navigation counters, or relevant IDs.
     */
    @SerialName("contexts")
    val contexts: JsonObject,
    /**
     * Immutable error attributes representing the error for UI Launch errors.
     */
    @SerialName("errorPayload")
    val errorPayload: UiLaunchErrorV2Payload,
    /**
     * Short, human-readable summary of what went wrong.
     */
    @SerialName("message")
    val message: String,
    /**
     * OMD identifiers and classification for this error usage.
     */
    @SerialName("omd")
    val omd: UiLaunchErrorV2Omd,
    /**
     * ISO 8601 timestamp of when the error occurred.
     */
    @SerialName("timestamp")
    val timestamp: String,
) {
    public companion object {
        public fun serializer(): KSerializer<UiLaunchErrorV2Error> = UiLaunchErrorV2ErrorSerializer
    }
}
