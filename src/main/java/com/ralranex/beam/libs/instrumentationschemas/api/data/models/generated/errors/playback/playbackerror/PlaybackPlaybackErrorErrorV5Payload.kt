package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.playback.playbackerror

import unnamed.mfd
import unnamed.PlaybackErrorV5PayloadSerializer

/**
 * Returns PlaybackErrorV5PayloadSerializer directly; the class is only a holder for serializer().
 */
class PlaybackPlaybackErrorErrorV5Payload { companion object { fun serializer(): mfd<*> = PlaybackErrorV5PayloadSerializer } }
