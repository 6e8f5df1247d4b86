package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.statechange

import kotlinx.serialization.Serializable

/**
 * Playback State Change
 *
 * @property header The header of the event
 * @property payload The payload of the event
 */
@Serializable
data class PlaybackStateChangeV3(
  val header: EventV1Header,
  val payload: PlaybackStateChangeV3Payload
)
