package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.playback.playbackerror

import unnamed.mfd
import unnamed.PlaybackErrorV3PlaybackSerializer

/**
 * Returns PlaybackErrorV3PlaybackSerializer directly; this class holds no state of its own.
 */
class PlaybackPlaybackErrorErrorV3Playback { companion object { fun serializer(): mfd<*> = PlaybackErrorV3PlaybackSerializer } }
