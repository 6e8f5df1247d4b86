/*
 * serializer() returns PlaybackErrorV5ErrorSerializer directly as KSerializer<*>, so callers must
 * cast it before encoding or decoding.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.playback.playbackerror

import kotlinx.serialization.KSerializer
import unnamed.PlaybackErrorV5ErrorSerializer

class PlaybackPlaybackErrorErrorV5Error { companion object { fun serializer(): KSerializer<*> = PlaybackErrorV5ErrorSerializer } }
