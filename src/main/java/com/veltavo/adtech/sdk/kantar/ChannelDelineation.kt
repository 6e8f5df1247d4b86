package com.veltavo.adtech.sdk.kantar

import com.veltavo.adtech.sdk.telemetry.TelemetryAttributes
import kotlinx.serialization.Serializable

/**
 * Kantar trace event describing a channel delineation.
 */
internal data class ChannelDelineation(
    override val attributes: Attributes,
) : KantarTraceEvent("channelDelineation") {

    /**
     * @property delineationId Delineation id of the stream.
     * @property streamValue Stream value of the delineation.
     * @property name Name of the channel, or null.
     * @property matched Whether the delineation was matched, or null.
     */
    @Serializable
    public data class Attributes(
        val delineationId: String?,
        val streamValue: String?,
        val name: String?,
        val matched: Boolean?,
    ) : TelemetryAttributes
}
