package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.statechange

import kotlinx.serialization.Serializable

/**
 * Video PlaybackStateChange
 *
 * @property sessionId Identifier grouping the playback events of a single session
 * @property playerVersion Version of player
 * @property playheadPosition The user's current playhead in milliseconds
 * @property sdkVersion Version of SDK
 * @property action State the video playback will be changing to
 * @property audioRole The audio role of the audio track being accessed
 * @property isBackgroundedPlayback Status of system being backgrounded - true if background
 * @property playheadPositionOverride Playhead position to report instead of the current one
 */
@Serializable
data class PlaybackStateChangeV1Playback(
  val sessionId: String,
  val playerVersion: String? = null,
  val playheadPosition: Long,
  val sdkVersion: String? = null,
  val action: PlaybackStateChangeV1Action,
  val audioRole: PlaybackStateChangeV1AudioRole? = null,
  val isBackgroundedPlayback: Boolean? = null,
  val playheadPositionOverride: Long? = null
)
