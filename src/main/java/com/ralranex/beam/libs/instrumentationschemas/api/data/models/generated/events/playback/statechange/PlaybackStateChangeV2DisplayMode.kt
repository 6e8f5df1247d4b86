/*
 * Values for the required displayMode of PlaybackStateChangeV2Player, which is itself optional in
 * PlaybackStateChangeV2Details.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.statechange

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The current display mode
 */
@Serializable
enum class PlaybackStateChangeV2DisplayMode {
  @SerialName("audio") AUDIO,
  @SerialName("fullscreen") FULLSCREEN,
  @SerialName("pbp") PBP,
  @SerialName("pip") PIP,
  @SerialName("minimized") MINIMIZED,
  /**
   * The wire string is "cbu-minimized", with a hyphen.
   */
  @SerialName("cbu-minimized") CBUMINIMIZED
}
