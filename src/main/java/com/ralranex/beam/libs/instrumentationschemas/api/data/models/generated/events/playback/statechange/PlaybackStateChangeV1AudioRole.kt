/*
 * Values for the optional audioRole field of PlaybackStateChangeV1Playback; each is encoded as its
 * @SerialName string.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.statechange

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The audio role of the audio track being accessed
 */
@Serializable
enum class PlaybackStateChangeV1AudioRole {
  @SerialName("caption") CAPTION,
  @SerialName("description") DESCRIPTION,
  @SerialName("alternate") ALTERNATE,
  @SerialName("dub") DUB,
  @SerialName("supplementary") SUPPLEMENTARY,
  @SerialName("sign") SIGN,
  @SerialName("subtitle") SUBTITLE,
  /**
   * The hyphens appear only in the wire string, and the constant name drops them.
   */
  @SerialName("enhanced-audio-intelligibility") ENHANCEDAUDIOINTELLIGIBILITY,
  @SerialName("main") MAIN
}
