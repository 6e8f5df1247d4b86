package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.playback

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import unnamed.LegacyPlaybackV1Serializer

/**
 * Event emitted for video playback UI actions.
 */
@Serializable(with = LegacyPlaybackV1Serializer::class)
data class LegacyPlaybackV1(
    val payload: LegacyPlaybackV1Payload
) : GenericEvent() {
    /**
     * topics holds only legacy.playback, the same single topic as LegacyPlaybackV2 and
     * LegacyPlaybackV3, so the topic alone does not tell these versions apart.
     */
    companion object {
        /** Topics to which events of this type are enqueued. */
        val topics: List<String> =
            listOf("legacy.playback")

    }
}
