/*
 * Values for the optional audioRole field of PlaybackStateChangeV2Playback, with the same wire
 * strings as PlaybackStateChangeV1AudioRole.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.statechange

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The audio role of the audio track being accessed
 */
@Serializable
enum class PlaybackStateChangeV2AudioRole {
  @SerialName("caption") CAPTION,
  @SerialName("description") DESCRIPTION,
  @SerialName("alternate") ALTERNATE,
  @SerialName("dub") DUB,
  @SerialName("supplementary") SUPPLEMENTARY,
  @SerialName("sign") SIGN,
  @SerialName("subtitle") SUBTITLE,
  @SerialName("enhanced-audio-intelligibility") ENHANCEDAUDIOINTELLIGIBILITY,
  /**
   * Encoded like the others; a null audioRole is a separate state and does not imply MAIN.
   */
  @SerialName("main") MAIN
}
