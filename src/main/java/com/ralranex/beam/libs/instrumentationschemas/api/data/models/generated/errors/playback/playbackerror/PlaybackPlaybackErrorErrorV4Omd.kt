package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.playback.playbackerror

import unnamed.mfd
import unnamed.PlaybackErrorV4OmdSerializer

/**
 * Returns PlaybackErrorV4OmdSerializer directly, with a star-projected result type.
 */
class PlaybackPlaybackErrorErrorV4Omd { companion object { fun serializer(): mfd<*> = PlaybackErrorV4OmdSerializer } }
