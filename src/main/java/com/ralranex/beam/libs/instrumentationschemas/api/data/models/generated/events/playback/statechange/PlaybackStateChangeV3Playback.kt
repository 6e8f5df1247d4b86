package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.statechange

import kotlinx.serialization.Serializable

/**
 * Video PlaybackStateChange
 *
 * @property sessionId Identifier grouping the playback events of a single session
 * @property playheadPosition The user's current playhead in milliseconds
 * @property playerVersion Version of the player
 * @property sdkVersion Version of the SDK
 * @property action State the video playback will be changing to
 * @property trigger The State Change Trigger of a Video Playback
 * @property speed Playback speed
 * @property isBackgroundedPlayback Status of system being backgrounded - true if background
 * @property playheadPositionOverride Playhead position to report instead of the current one
 * @property audioRole The audio role of the audio track being accessed
 * @property audioLanguage The language of the audio track being accessed
 * @property textRole The text role of the subtitle track
 * @property textLanguage The language of the subtitle track
 * @property playheadSource Where we get the playhead information
 */
@Serializable
data class PlaybackStateChangeV3Playback(
  val sessionId: String,
  val playheadPosition: Long,
  val playerVersion: String? = null,
  val sdkVersion: String? = null,
  val action: PlaybackStateChangeV3Action,
  val trigger: PlaybackStateChangeV3Trigger,
  val speed: Double,
  val isBackgroundedPlayback: Boolean? = null,
  val playheadPositionOverride: Long? = null,
  val audioRole: PlaybackStateChangeV3AudioRole? = null,
  val audioLanguage: String? = null,
  val textRole: PlaybackStateChangeV3TextRole? = null,
  val textLanguage: String? = null,
  val playheadSource: PlayheadSourceEnum
)
