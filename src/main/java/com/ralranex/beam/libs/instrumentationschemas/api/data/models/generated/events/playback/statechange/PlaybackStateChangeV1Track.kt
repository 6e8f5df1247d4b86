package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.statechange

import kotlinx.serialization.Serializable

/**
 * Track the user is currently accessing
 *
 * @property audioLanguage The current audio language
 * @property channelCount The amount of channel for the current track
 * @property codec The current codec
 * @property cryptoMode The current cryptomode
 * @property channelLayout The channel layout of the track
 */
@Serializable
data class PlaybackStateChangeV1Track(
  val audioLanguage: String,
  val channelCount: Long? = null,
  val codec: String? = null,
  val cryptoMode: String? = null,
  val channelLayout: Long? = null
)
