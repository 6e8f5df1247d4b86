package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.statechange

import kotlinx.serialization.Serializable

/**
 * The details of the stateChange event
 *
 * @property playback Video playback detail model
 * @property content Content detail model
 */
@Serializable
data class PlaybackStateChangeV1Details(
  val playback: PlaybackStateChangeV1Playback,
  val content: PlaybackStateChangeV1Content? = null
)
