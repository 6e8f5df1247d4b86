/*
 * serializer() returns PlaybackErrorV4ContentSerializer directly as KSerializer<*>, so callers
 * must cast it before encoding or decoding.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.playback.playbackerror

import kotlinx.serialization.KSerializer
import unnamed.PlaybackErrorV4ContentSerializer

class PlaybackPlaybackErrorErrorV4Content { companion object { fun serializer(): KSerializer<*> = PlaybackErrorV4ContentSerializer } }
