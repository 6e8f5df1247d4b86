package com.veltavo.adtech.sdk.core.telemetry

import com.veltavo.adtech.sdk.telemetry.TelemetryAttributes
import kotlinx.serialization.Serializable

/**
 * The [PlaybackInfoResponseReceivedEvent] event happens when playback info response is received
 *
 * @param attributes [Attributes]
 */
data class PlaybackInfoResponseReceivedEvent(override val attributes: Attributes) :
    PlaybackTraceEvent(TRACE_EVENT_PLAYBACK_INFO_RESPONDED) {

    /**
     * Serialized polymorphically as TelemetryAttributes, so this class must stay registered in
     * coreTraceSerializersModule; capabilities may be null.
     */
    @Serializable
    data class Attributes(val hasTimelineInfo: Boolean, val capabilities: List<Capability>?) : TelemetryAttributes {

        @Serializable
        data class Capability(val name: String, val enabled: Boolean)
    }
}
