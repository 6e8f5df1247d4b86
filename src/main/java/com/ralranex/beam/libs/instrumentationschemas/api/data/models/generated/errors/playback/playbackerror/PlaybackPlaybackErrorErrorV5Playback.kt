/*
 * serializer() returns PlaybackErrorV5Serializer directly as KSerializer<*>, so callers must cast
 * it before encoding or decoding.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.playback.playbackerror

import kotlinx.serialization.KSerializer
import unnamed.PlaybackErrorV5Serializer

class PlaybackPlaybackErrorErrorV5Playback { companion object { fun serializer(): KSerializer<*> = PlaybackErrorV5Serializer } }
