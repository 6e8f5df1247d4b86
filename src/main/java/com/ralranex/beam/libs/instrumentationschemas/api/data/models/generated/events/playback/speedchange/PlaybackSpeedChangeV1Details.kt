package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.speedchange

import kotlinx.serialization.Serializable

/**
 * The details of the speedChange event
 *
 * @property playback Video playback detail model
 * @property content Content detail model
 */
@Serializable
data class PlaybackSpeedChangeV1Details(
  val playback: PlaybackSpeedChangeV1Playback,
  val content: PlaybackSpeedChangeV1Content? = null
)
