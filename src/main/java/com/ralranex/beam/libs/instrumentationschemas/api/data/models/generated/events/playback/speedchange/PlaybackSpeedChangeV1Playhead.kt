package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.speedchange

import kotlinx.serialization.Serializable

/**
 * Current playhead position in milliseconds (if applicable)
 *
 * @property playheadPosition The playhead position
 * @property timeSource The time source
 * @property timestamp The timestamp
 */
@Serializable
data class PlaybackSpeedChangeV1Playhead(
  val playheadPosition: Long? = null,
  val timeSource: SpeedChangePlayheadTimeSource,
  val timestamp: Long? = null
)
