/*
 * Returns the serializer read from PlaybackErrorV5ErrorSubClassification.cachedSerializer.value on
 * each call, typed as KSerializer<*>, so callers must cast it.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.playback.playbackerror

import kotlinx.serialization.KSerializer
import unnamed.PlaybackErrorV5ErrorSubClassification

class PlaybackPlaybackErrorErrorV5ErrorSubClassification { companion object { fun serializer(): KSerializer<*> = PlaybackErrorV5ErrorSubClassification.cachedSerializer.value } }
