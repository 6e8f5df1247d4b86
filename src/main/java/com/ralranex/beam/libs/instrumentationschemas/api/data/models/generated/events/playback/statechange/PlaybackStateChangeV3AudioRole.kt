/*
 * Values for the optional audioRole field of PlaybackStateChangeV3Playback; each is encoded by its
 * @SerialName, so renaming a constant leaves the wire format unchanged.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.statechange

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The audio role of the audio track being accessed
 */
@Serializable
enum class PlaybackStateChangeV3AudioRole {
  @SerialName("caption") CAPTION,
  @SerialName("description") DESCRIPTION,
  @SerialName("alternate") ALTERNATE,
  @SerialName("dub") DUB,
  @SerialName("supplementary") SUPPLEMENTARY,
  @SerialName("sign") SIGN,
  @SerialName("subtitle") SUBTITLE,
  /**
   * The hyphens exist only in the wire string.
   */
  @SerialName("enhanced-audio-intelligibility") ENHANCEDAUDIOINTELLIGIBILITY,
  @SerialName("main") MAIN
}
