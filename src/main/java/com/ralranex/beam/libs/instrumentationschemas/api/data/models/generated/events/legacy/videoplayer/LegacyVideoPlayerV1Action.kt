package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.videoplayer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import unnamed.LegacyVideoPlayerV1ActionSerializer

@Serializable(with = LegacyVideoPlayerV1ActionSerializer::class)
enum class LegacyVideoPlayerV1Action {
    /**
     * No constants are declared. The lone semicolon is what lets the companion object follow an
     * empty entry list.
     */
    ;

    companion object {
    }
}
