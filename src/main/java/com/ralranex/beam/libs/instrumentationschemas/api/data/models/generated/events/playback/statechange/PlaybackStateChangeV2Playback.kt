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
 * @property isBackgroundedPlayback Status of system being backgrounded - true if background
 * @property playheadPositionOverride Playhead position to report instead of the current one
 * @property audioRole The audio role of the audio track being accessed
 * @property audioLanguage The language of the audio track being accessed
 * @property textRole The text role of the subtitle track
 * @property textLanguage The language of the subtitle track
 */
@Serializable
data class PlaybackStateChangeV2Playback(
  val sessionId: String,
  val playheadPosition: Long,
  val playerVersion: String? = null,
  val sdkVersion: String? = null,
  val action: PlaybackStateChangeV2Action,
  val isBackgroundedPlayback: Boolean? = null,
  val playheadPositionOverride: Long? = null,
  val audioRole: PlaybackStateChangeV2AudioRole? = null,
  val audioLanguage: String? = null,
  val textRole: PlaybackStateChangeV2TextRole? = null,
  val textLanguage: String? = null
)
