package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.playback

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import unnamed.LegacyPlaybackV2Serializer

/**
 * Event emitted for video playback UI actions.
 */
@Serializable(with = LegacyPlaybackV2Serializer::class)
data class LegacyPlaybackV2(
    val payload: LegacyPlaybackV2Payload
) : GenericEvent() {
    /**
     * Shares the legacy.playback topic with LegacyPlaybackV1 and LegacyPlaybackV3.
     */
    companion object {
        /** Topics to which events of this type are enqueued. */
        val topics: List<String> =
            listOf("legacy.playback")

    }
}
