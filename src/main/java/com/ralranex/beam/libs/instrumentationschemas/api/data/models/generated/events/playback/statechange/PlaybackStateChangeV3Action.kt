/*
 * Values for the required action field of PlaybackStateChangeV3Playback, which also needs a
 * PlaybackStateChangeV3Trigger and a speed alongside it.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.statechange

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * State the video playback will be changing to
 */
@Serializable
enum class PlaybackStateChangeV3Action {
  @SerialName("play") PLAY,
  @SerialName("pause") PAUSE,
  @SerialName("buffer") BUFFER,
  @SerialName("exitfullscreen") EXITFULLSCREEN,
  @SerialName("fullscreen") FULLSCREEN,
  @SerialName("mute") MUTE,
  @SerialName("unmute") UNMUTE,
  @SerialName("seek") SEEK,
  @SerialName("unknown") UNKNOWN,
  @SerialName("subtitleOn") SUBTITLEON,
  @SerialName("subtitleOff") SUBTITLEOFF,
  @SerialName("subtitleChange") SUBTITLECHANGE,
  @SerialName("volumeChange") VOLUMECHANGE,
  @SerialName("pbpExit") PBPEXIT,
  @SerialName("pbpEnable") PBPENABLE,
  /**
   * "skipadbreak" is all lowercase while neighbours such as "pbpEnable" are camelCase; by default
   * enum strings match case-sensitively, so a changed case breaks decoding.
   */
  @SerialName("skipadbreak") SKIPADBREAK,
  @SerialName("audioLanguageChange") AUDIOLANGUAGECHANGE
}
