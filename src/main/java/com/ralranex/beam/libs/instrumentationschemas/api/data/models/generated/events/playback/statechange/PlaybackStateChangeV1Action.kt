/*
 * Values for the required action field of PlaybackStateChangeV1Playback; each constant is written
 * and read as its @SerialName string, not its Kotlin name.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.statechange

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * State the video playback will be changing to
 */
@Serializable
enum class PlaybackStateChangeV1Action {
  @SerialName("play") PLAY,
  @SerialName("pause") PAUSE,
  @SerialName("buffer") BUFFER,
  /**
   * Wire strings mix all-lowercase forms like this one with camelCase ones such as "subtitleOn",
   * so copy the casing exactly.
   */
  @SerialName("exitfullscreen") EXITFULLSCREEN,
  @SerialName("fullscreen") FULLSCREEN,
  @SerialName("mute") MUTE,
  @SerialName("unmute") UNMUTE,
  @SerialName("seek") SEEK,
  /**
   * A listed value like the others, not a fallback for unlisted strings.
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
