/*
 * serializer() returns PlaybackErrorV3PlaybackSerializer directly as KSerializer<*>, so callers
 * must cast it before encoding or decoding.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.playback.playbackerror

import kotlinx.serialization.KSerializer
import unnamed.PlaybackErrorV3PlaybackSerializer

class PlaybackPlaybackErrorErrorV3Playback { companion object { fun serializer(): KSerializer<*> = PlaybackErrorV3PlaybackSerializer } }
