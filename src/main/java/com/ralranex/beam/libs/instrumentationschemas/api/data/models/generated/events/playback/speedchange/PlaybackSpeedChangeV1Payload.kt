package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.speedchange

import kotlinx.serialization.Serializable

/**
 * Payload for Video Playback speedChange event
 *
 * @property details speedChange details event model
 */
@Serializable
data class PlaybackSpeedChangeV1Payload(
  val details: PlaybackSpeedChangeV1Details
)
