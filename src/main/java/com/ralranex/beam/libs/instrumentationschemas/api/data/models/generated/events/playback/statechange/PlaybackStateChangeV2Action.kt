/*
 * Values for the required action field of PlaybackStateChangeV2Playback; the strings match
 * PlaybackStateChangeV1Action exactly, but the two are separate types with no conversion between
 * them.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.statechange

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * State the video playback will be changing to
 */
@Serializable
enum class PlaybackStateChangeV2Action {
  @SerialName("play") PLAY,
  @SerialName("pause") PAUSE,
  @SerialName("buffer") BUFFER,
  @SerialName("exitfullscreen") EXITFULLSCREEN,
  @SerialName("fullscreen") FULLSCREEN,
  @SerialName("mute") MUTE,
  @SerialName("unmute") UNMUTE,
  @SerialName("seek") SEEK,
  /**
   * With default decoder settings, a string not listed here fails to decode rather than mapping to
   * UNKNOWN.
   */
  @SerialName("unknown") UNKNOWN,
  @SerialName("subtitleOn") SUBTITLEON,
  @SerialName("subtitleOff") SUBTITLEOFF,
  @SerialName("subtitleChange") SUBTITLECHANGE,
  @SerialName("volumeChange") VOLUMECHANGE,
  @SerialName("pbpExit") PBPEXIT,
  @SerialName("pbpEnable") PBPENABLE,
  @SerialName("skipadbreak") SKIPADBREAK,
  @SerialName("audioLanguageChange") AUDIOLANGUAGECHANGE
}
