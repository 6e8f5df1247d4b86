package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.playback.playbackerror

import unnamed.mfd
import unnamed.PlaybackErrorV4ErrorSubClassification

/**
 * Delegates to PlaybackErrorV4ErrorSubClassification.cachedSerializer instead of a standalone
 * object.
 */
class PlaybackPlaybackErrorErrorV4ErrorSubClassification { companion object { fun serializer(): mfd<*> = PlaybackErrorV4ErrorSubClassification.cachedSerializer.value } }
