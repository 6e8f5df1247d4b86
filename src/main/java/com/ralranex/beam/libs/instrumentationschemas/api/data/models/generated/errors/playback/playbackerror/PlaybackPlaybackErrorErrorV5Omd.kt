package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.playback.playbackerror

import unnamed.mfd
import unnamed.PlaybackErrorV5OmdSerializer

/**
 * Returns PlaybackErrorV5OmdSerializer directly, with a star-projected result type.
 */
class PlaybackPlaybackErrorErrorV5Omd { companion object { fun serializer(): mfd<*> = PlaybackErrorV5OmdSerializer } }
