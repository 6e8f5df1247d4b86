package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.statechange

import kotlinx.serialization.Serializable

/**
 * Video Player Data
 *
 * @property displayMode The current display mode
 * @property experience The current experience
 */
@Serializable
data class PlaybackStateChangeV2Player(
  val displayMode: PlaybackStateChangeV2DisplayMode,
  val experience: PlaybackStateChangeV2Experience
)
