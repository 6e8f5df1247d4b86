package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.videoplayer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import unnamed.LegacyVideoPlayerV3ActionSerializer

@Serializable(with = LegacyVideoPlayerV3ActionSerializer::class)
enum class LegacyVideoPlayerV3Action {
    /**
     * No constants. The semicolon closes the empty entry list so that the companion can follow.
     */
    ;

    companion object {
    }
}
