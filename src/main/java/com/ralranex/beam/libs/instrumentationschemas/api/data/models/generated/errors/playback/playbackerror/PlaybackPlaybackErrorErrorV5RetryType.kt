package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.playback.playbackerror

import unnamed.mfd
import unnamed.PlaybackErrorV5RetryType

/**
 * Reads PlaybackErrorV5RetryType.cachedSerializer, so every call gets the value held there.
 */
class PlaybackPlaybackErrorErrorV5RetryType { companion object { fun serializer(): mfd<*> = PlaybackErrorV5RetryType.cachedSerializer.value } }
