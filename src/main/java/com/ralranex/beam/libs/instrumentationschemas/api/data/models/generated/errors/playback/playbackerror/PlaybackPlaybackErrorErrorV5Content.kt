package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.playback.playbackerror

import unnamed.mfd
import unnamed.PlaybackErrorV5ContentSerializer

/**
 * Returns PlaybackErrorV5ContentSerializer directly, with a star-projected result type.
 */
class PlaybackPlaybackErrorErrorV5Content { companion object { fun serializer(): mfd<*> = PlaybackErrorV5ContentSerializer } }
