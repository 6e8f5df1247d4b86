package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.playback.playbackerror

import unnamed.mfd
import unnamed.PlaybackErrorV4DisplayMode

/**
 * Delegates to PlaybackErrorV4DisplayMode.cachedSerializer instead of a standalone object.
 */
class PlaybackPlaybackErrorErrorV4DisplayMode { companion object { fun serializer(): mfd<*> = PlaybackErrorV4DisplayMode.cachedSerializer.value } }
