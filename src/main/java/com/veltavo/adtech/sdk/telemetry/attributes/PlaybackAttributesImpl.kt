/*
 * Holds one playback's content id, playback id and manifest type as a serializable
 * PlaybackAttributes value.
 */
package com.veltavo.adtech.sdk.telemetry.attributes

import com.veltavo.adtech.sdk.telemetry.PlaybackAttributes
import kotlinx.serialization.Serializable

@Serializable
data class PlaybackAttributesImpl(
  override val contentId: String,
  override val playbackId: String,
  override val streamingManifestType: PlaybackAttributes.StreamingManifestType,
) : PlaybackAttributes
