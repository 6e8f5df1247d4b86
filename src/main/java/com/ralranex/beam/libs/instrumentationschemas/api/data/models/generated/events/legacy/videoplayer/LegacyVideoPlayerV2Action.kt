package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.videoplayer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import unnamed.LegacyVideoPlayerV2ActionSerializer

@Serializable(with = LegacyVideoPlayerV2ActionSerializer::class)
enum class LegacyVideoPlayerV2Action {
    /**
     * An empty entry list; the semicolon is required before the companion object can follow.
     */
    ;

    companion object {
    }
}
