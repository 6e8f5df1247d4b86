/*
 * serializer() returns PlaybackErrorV5Trigger.cachedSerializer.value as KSerializer<*>, read on
 * each call, so callers must cast it.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.playback.playbackerror

import kotlinx.serialization.KSerializer
import unnamed.PlaybackErrorV5Trigger

class PlaybackPlaybackErrorErrorV5Trigger { companion object { fun serializer(): KSerializer<*> = PlaybackErrorV5Trigger.cachedSerializer.value } }
