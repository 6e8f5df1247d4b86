package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.statechange

import kotlinx.serialization.Serializable

/**
 * The details of the stateChange event
 *
 * @property playback Video playback detail model
 * @property content Content detail model
 * @property player Player detail model
 */
@Serializable
data class PlaybackStateChangeV3Details(
  val playback: PlaybackStateChangeV3Playback,
  val content: PlaybackStateChangeV3Content? = null,
  val player: PlaybackStateChangeV3Player? = null
)
