package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.speedchange

import kotlinx.serialization.Serializable

/**
 * Playback Speed Change
 *
 * @property header The header of the event
 * @property payload The payload of the event
 */
@Serializable
data class PlaybackSpeedChangeV1(
  val header: EventV1Header,
  val payload: PlaybackSpeedChangeV1Payload
)
