package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.statechange

import kotlinx.serialization.Serializable

/**
 * player playhead
 *
 * @property playheadPosition The user's current playhead in milliseconds
 */
@Serializable
data class PlaybackStateChangeV2Playhead(
  val playheadPosition: Long? = null
)
