/*
 * serializer() returns PlaybackErrorV4PlaybackSerializer directly as KSerializer<*>, so callers
 * must cast it before encoding or decoding.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.playback.playbackerror

import kotlinx.serialization.KSerializer
import unnamed.PlaybackErrorV4PlaybackSerializer

class PlaybackPlaybackErrorErrorV4Playback { companion object { fun serializer(): KSerializer<*> = PlaybackErrorV4PlaybackSerializer } }
