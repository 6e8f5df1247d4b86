package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.speedchange

import kotlinx.serialization.Serializable

/**
 * Video Playback
 *
 * @property sessionId Identifier grouping the playback events of a single session
 * @property playheadPosition The user's current playhead in milliseconds
 * @property playerVersion Version of the player
 * @property sdkVersion Version of the SDK
 * @property playbackType playbackType
 * @property trigger The speedChange Trigger of a Video Playback
 * @property speed Playback speed
 * @property playhead Current playhead
 * @property playheadSource Where we get the playhead information
 */
@Serializable
data class PlaybackSpeedChangeV1Playback(
  val sessionId: String,
  val playheadPosition: Long,
  val playerVersion: String? = null,
  val sdkVersion: String? = null,
  val playbackType: PlaybackTypeEnum,
  val trigger: PlaybackSpeedChangeV1Trigger,
  val speed: Double,
  val playhead: PlaybackSpeedChangeV1Playhead? = null,
  val playheadSource: PlayheadSourceEnum
)
