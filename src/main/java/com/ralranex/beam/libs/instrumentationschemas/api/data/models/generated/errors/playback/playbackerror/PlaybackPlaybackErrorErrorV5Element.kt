package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.playback.playbackerror

import unnamed.mfd
import unnamed.PlaybackErrorV5ElementSerializer

/**
 * Returns PlaybackErrorV5ElementSerializer directly; this class holds no state of its own.
 */
class PlaybackPlaybackErrorErrorV5Element { companion object { fun serializer(): mfd<*> = PlaybackErrorV5ElementSerializer } }
