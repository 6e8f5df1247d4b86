package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.playback.playbackerror

import unnamed.mfd
import unnamed.PlaybackErrorV4ElementSerializer

/**
 * Returns PlaybackErrorV4ElementSerializer directly, with a star-projected result type.
 */
class PlaybackPlaybackErrorErrorV4Element { companion object { fun serializer(): mfd<*> = PlaybackErrorV4ElementSerializer } }
