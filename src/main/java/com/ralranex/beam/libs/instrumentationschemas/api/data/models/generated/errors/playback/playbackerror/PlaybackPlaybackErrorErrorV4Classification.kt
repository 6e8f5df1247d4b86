/*
 * Returns the serializer read from PlaybackErrorV4Classification.cachedSerializer.value on each
 * call, typed as KSerializer<*>, so callers must cast it.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.playback.playbackerror

import kotlinx.serialization.KSerializer
import unnamed.PlaybackErrorV4Classification

class PlaybackPlaybackErrorErrorV4Classification { companion object { fun serializer(): KSerializer<*> = PlaybackErrorV4Classification.cachedSerializer.value } }
