/*
 * serializer() returns PlaybackErrorV3PayloadSerializer directly as KSerializer<*>, so callers
 * must cast it before encoding or decoding.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.playback.playbackerror

import kotlinx.serialization.KSerializer
import unnamed.PlaybackErrorV3PayloadSerializer

class PlaybackPlaybackErrorErrorV3Payload { companion object { fun serializer(): KSerializer<*> = PlaybackErrorV3PayloadSerializer } }
