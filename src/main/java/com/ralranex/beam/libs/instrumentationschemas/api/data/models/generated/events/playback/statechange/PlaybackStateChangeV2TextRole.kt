/*
 * Values for the optional textRole field of PlaybackStateChangeV2Playback; each is encoded as its
 * @SerialName string.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.statechange

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Text role of the subtitle track
 */
@Serializable
enum class PlaybackStateChangeV2TextRole {
  @SerialName("caption") CAPTION,
  @SerialName("subtitle") SUBTITLE,
  @SerialName("description") DESCRIPTION,
  @SerialName("supplementary") SUPPLEMENTARY,
  /**
   * The wire form keeps the hyphen: "live-caption".
   */
  @SerialName("live-caption") LIVECAPTION
}
