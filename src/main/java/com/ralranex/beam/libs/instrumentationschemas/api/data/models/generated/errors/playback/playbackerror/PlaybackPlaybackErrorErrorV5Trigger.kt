package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.playback.playbackerror

import unnamed.mfd
import unnamed.PlaybackErrorV5Trigger

/**
 * Delegates to PlaybackErrorV5Trigger.cachedSerializer instead of a standalone object.
 */
class PlaybackPlaybackErrorErrorV5Trigger { companion object { fun serializer(): mfd<*> = PlaybackErrorV5Trigger.cachedSerializer.value } }
