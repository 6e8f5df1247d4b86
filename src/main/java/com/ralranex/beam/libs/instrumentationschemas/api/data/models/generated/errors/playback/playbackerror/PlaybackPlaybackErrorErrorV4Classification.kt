package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.playback.playbackerror

import unnamed.mfd
import unnamed.PlaybackErrorV4Classification

/**
 * Delegates to PlaybackErrorV4Classification.cachedSerializer, the type that create() takes as its
 * first argument.
 */
class PlaybackPlaybackErrorErrorV4Classification { companion object { fun serializer(): mfd<*> = PlaybackErrorV4Classification.cachedSerializer.value } }
