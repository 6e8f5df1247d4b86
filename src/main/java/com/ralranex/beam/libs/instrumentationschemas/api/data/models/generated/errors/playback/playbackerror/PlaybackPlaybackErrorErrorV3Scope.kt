/*
 * serializer() returns PlaybackErrorV3Scope.cachedSerializer.value as KSerializer<*>, read on each
 * call, so callers must cast it.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.playback.playbackerror

import kotlinx.serialization.KSerializer
import unnamed.PlaybackErrorV3Scope

class PlaybackPlaybackErrorErrorV3Scope { companion object { fun serializer(): KSerializer<*> = PlaybackErrorV3Scope.cachedSerializer.value } }
