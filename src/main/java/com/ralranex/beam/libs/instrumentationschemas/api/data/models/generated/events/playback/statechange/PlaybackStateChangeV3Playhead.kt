package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.statechange

import kotlinx.serialization.Serializable

/**
 * Current playhead position in milliseconds (if applicable)
 *
 * @property playheadPosition The playhead position
 * @property timeSource The time source
 * @property timestamp The timestamp
 */
@Serializable
data class PlaybackStateChangeV3Playhead(
  val playheadPosition: Long? = null,
  val timeSource: PlaybackStateChangeTimeSource,
  val timestamp: Long? = null
)
