package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.videoplayer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import unnamed.LegacyVideoPlayerV2Serializer

/**
 * Event emitted for video playback UI actions.
 */
@Serializable(with = LegacyVideoPlayerV2Serializer::class)
data class LegacyVideoPlayerV2(
    val payload: LegacyVideoPlayerV2Payload
) : GenericEvent() {
    /**
     * Enqueued to legacy.videoplayer, the same topic as LegacyVideoPlayerV1 and
     * LegacyVideoPlayerV3.
     */
    companion object {
        /** Topics to which events of this type are enqueued. */
        val topics: List<String> =
            listOf("legacy.videoplayer")

    }
}
