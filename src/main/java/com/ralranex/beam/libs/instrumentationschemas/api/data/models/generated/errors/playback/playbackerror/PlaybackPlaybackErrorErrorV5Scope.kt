/*
 * serializer() returns PlaybackErrorCategory.cachedSerializer.value as KSerializer<*>, read on
 * each call, so callers must cast it.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.playback.playbackerror

import kotlinx.serialization.KSerializer
import unnamed.PlaybackErrorCategory

class PlaybackPlaybackErrorErrorV5Scope { companion object { fun serializer(): KSerializer<*> = PlaybackErrorCategory.cachedSerializer.value } }
