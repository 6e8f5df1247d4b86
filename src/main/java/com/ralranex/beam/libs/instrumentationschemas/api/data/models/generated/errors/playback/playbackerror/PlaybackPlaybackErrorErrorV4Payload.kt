package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.playback.playbackerror

import unnamed.mfd
import unnamed.PlaybackErrorV4PayloadSerializer

/**
 * Returns PlaybackErrorV4PayloadSerializer directly; this class holds no state of its own.
 */
class PlaybackPlaybackErrorErrorV4Payload { companion object { fun serializer(): mfd<*> = PlaybackErrorV4PayloadSerializer } }
