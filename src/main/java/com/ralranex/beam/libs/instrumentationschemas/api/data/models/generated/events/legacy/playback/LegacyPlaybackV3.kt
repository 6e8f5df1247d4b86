package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.playback

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import unnamed.LegacyPlaybackV3Serializer

/**
 * Event emitted for video playback UI actions.
 */
@Serializable(with = LegacyPlaybackV3Serializer::class)
data class LegacyPlaybackV3(
    val payload: LegacyPlaybackV3Payload
) : GenericEvent() {
    /**
     * Shares the legacy.playback topic with LegacyPlaybackV1 and LegacyPlaybackV2.
     */
    companion object {
        /** Topics to which events of this type are enqueued. */
        val topics: List<String> =
            listOf("legacy.playback")

    }
}
