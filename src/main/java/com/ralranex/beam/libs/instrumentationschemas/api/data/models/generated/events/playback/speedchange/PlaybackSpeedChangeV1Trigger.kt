/*
 * Values for the required trigger field of PlaybackSpeedChangeV1Playback, so every speed change
 * event must carry one of these.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.speedchange

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Cause of the speed change event
 */
@Serializable
enum class PlaybackSpeedChangeV1Trigger {
  @SerialName("auto") AUTO,
  @SerialName("user") USER,
  @SerialName("unknown") UNKNOWN
}
