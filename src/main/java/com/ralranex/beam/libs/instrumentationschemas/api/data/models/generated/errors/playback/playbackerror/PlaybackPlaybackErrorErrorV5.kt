/*
 * serializer() returns PlaybackErrorV5RootSerializer directly as KSerializer<*>, so callers must
 * cast it before encoding or decoding.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.playback.playbackerror

import kotlinx.serialization.KSerializer
import unnamed.PlaybackErrorV5RootSerializer

class PlaybackPlaybackErrorErrorV5 { companion object { fun serializer(): KSerializer<*> = PlaybackErrorV5RootSerializer } }
