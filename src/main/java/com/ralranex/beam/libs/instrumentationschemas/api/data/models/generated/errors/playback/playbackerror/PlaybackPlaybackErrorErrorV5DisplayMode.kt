/*
 * Returns the serializer read from PlaybackErrorV5DisplayMode.cachedSerializer.value on each call,
 * typed as KSerializer<*>, so callers must cast it.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.playback.playbackerror

import kotlinx.serialization.KSerializer
import unnamed.PlaybackErrorV5DisplayMode

class PlaybackPlaybackErrorErrorV5DisplayMode { companion object { fun serializer(): KSerializer<*> = PlaybackErrorV5DisplayMode.cachedSerializer.value } }
