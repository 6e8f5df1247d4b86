package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.playback.playbackerror

import unnamed.mfd
import unnamed.PlaybackErrorV5DisplayMode

/**
 * Delegates to PlaybackErrorV5DisplayMode.cachedSerializer instead of a standalone object.
 */
class PlaybackPlaybackErrorErrorV5DisplayMode { companion object { fun serializer(): mfd<*> = PlaybackErrorV5DisplayMode.cachedSerializer.value } }
