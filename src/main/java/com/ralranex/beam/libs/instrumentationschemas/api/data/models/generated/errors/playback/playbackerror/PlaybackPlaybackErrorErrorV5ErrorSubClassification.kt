package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.playback.playbackerror

import unnamed.mfd
import unnamed.PlaybackErrorV5ErrorSubClassification

/**
 * Delegates to PlaybackErrorV5ErrorSubClassification.cachedSerializer instead of a standalone
 * object.
 */
class PlaybackPlaybackErrorErrorV5ErrorSubClassification { companion object { fun serializer(): mfd<*> = PlaybackErrorV5ErrorSubClassification.cachedSerializer.value } }
