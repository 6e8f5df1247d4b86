package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.statechange

import kotlinx.serialization.Serializable

/**
 * Payload for Video Playback stateChange event
 *
 * @property details stateChange details event model
 */
@Serializable
data class PlaybackStateChangeV3Payload(
  val details: PlaybackStateChangeV3Details
)
