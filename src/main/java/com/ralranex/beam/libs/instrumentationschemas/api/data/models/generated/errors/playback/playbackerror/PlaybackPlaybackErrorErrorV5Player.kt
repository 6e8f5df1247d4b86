/*
 * serializer() returns PlaybackErrorV5PlayerSerializer directly as KSerializer<*>, so callers must
 * cast it before encoding or decoding.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.playback.playbackerror

import kotlinx.serialization.KSerializer
import unnamed.PlaybackErrorV5PlayerSerializer

class PlaybackPlaybackErrorErrorV5Player { companion object { fun serializer(): KSerializer<*> = PlaybackErrorV5PlayerSerializer } }
