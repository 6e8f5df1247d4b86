/*
 * Values for the required trigger of PlaybackStateChangeV3Playback, with the same wire strings as
 * PlaybackSpeedChangeV1Trigger but a separate type.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.statechange

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Cause of the state change event
 */
@Serializable
enum class PlaybackStateChangeV3Trigger {
  @SerialName("auto") AUTO,
  @SerialName("user") USER,
  @SerialName("unknown") UNKNOWN
}
