package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.playback.playbackerror

import unnamed.mfd
import unnamed.PlaybackErrorV4PlayerSerializer

/**
 * Returns PlaybackErrorV4PlayerSerializer directly; the class is only a holder for serializer().
 */
class PlaybackPlaybackErrorErrorV4Player { companion object { fun serializer(): mfd<*> = PlaybackErrorV4PlayerSerializer } }
