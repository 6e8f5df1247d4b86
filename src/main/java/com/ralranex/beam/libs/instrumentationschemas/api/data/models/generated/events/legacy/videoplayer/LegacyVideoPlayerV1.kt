package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.videoplayer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import unnamed.LegacyVideoPlayerV1Serializer

/**
 * Event messages for members of the video playback team. They are enqueued to the legacy.videoplayer topic.
 */
@Serializable(with = LegacyVideoPlayerV1Serializer::class)
data class LegacyVideoPlayerV1(
    val payload: LegacyVideoPlayerV1Payload
) : GenericEvent() {
    /**
     * Enqueued to legacy.videoplayer, which it shares with LegacyVideoPlayerV2 and V3 and which is
     * separate from the legacy.playback topic of the LegacyPlayback events.
     */
    companion object {
        /** Topics to which events of this type are enqueued. */
        val topics: List<String> =
            listOf("legacy.videoplayer")

    }
}
