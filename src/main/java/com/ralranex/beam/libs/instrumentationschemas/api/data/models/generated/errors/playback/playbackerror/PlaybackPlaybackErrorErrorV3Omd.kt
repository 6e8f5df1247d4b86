/*
 * serializer() returns PlaybackErrorV3OmdSerializer directly as KSerializer<*>, so callers must
 * cast it before encoding or decoding.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.playback.playbackerror

import kotlinx.serialization.KSerializer
import unnamed.PlaybackErrorV3OmdSerializer

class PlaybackPlaybackErrorErrorV3Omd { companion object { fun serializer(): KSerializer<*> = PlaybackErrorV3OmdSerializer } }
