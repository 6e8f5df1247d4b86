package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.videoplayer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import unnamed.LegacyVideoPlayerV3ActionSerializer

@Serializable(with = LegacyVideoPlayerV3ActionSerializer::class)
enum class LegacyVideoPlayerV3Action {
    /**
     * Written under the constants' own names; V3 adds STREAM_START_BY_END_CARD to the V2 actions.
     */
    PLAYBACK_REQUEST,
    STREAM_INITIATE,
    EXIT_BEFORE_START,
    CAST_SUCCESS,
    STREAM_START_BY_END_CARD;

    companion object {
    }
}
