/*
 * Enum for the source of an info resolution response; serializer() returns
 * PlaybackInfoResolutionEndV1InfoResolutionSourceSerializer.value as its KSerializer.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.inforesolutionend

import kotlinx.serialization.KSerializer
import unnamed.PlaybackInfoResolutionEndV1InfoResolutionSourceSerializer

/**
  * Source of the info resolution response
  */
public enum class PlaybackInfoResolutionEndV1InfoResolutionSource {
    /**
     * A lone semicolon closes an empty entry list, which Kotlin needs before the companion object
     * can follow in an enum body.
     */
    ;

    public companion object {
        public fun serializer(): KSerializer<PlaybackInfoResolutionEndV1InfoResolutionSource> =
                PlaybackInfoResolutionEndV1InfoResolutionSourceSerializer.value
    }
}
