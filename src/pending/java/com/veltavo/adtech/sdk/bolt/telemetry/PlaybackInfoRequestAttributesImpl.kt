/*
 * Carries a playback info request's parameters as an immutable, serializable value behind
 * PlaybackInfoRequestAttributes; content, playback, manifest type and nonce time are required, the
 * rest nullable.
 */
package com.veltavo.adtech.sdk.bolt.telemetry

import com.veltavo.adtech.sdk.telemetry.PlaybackAttributes
import com.veltavo.adtech.sdk.telemetry.PlaybackInfoRequestAttributes
import kotlinx.serialization.Serializable

/**
 * The generated serializer needs one for every property type, StreamingManifestType included;
 * data-class equality covers nonceGenerationTimeMs, so otherwise identical requests differ.
 */
@Serializable
data class PlaybackInfoRequestAttributesImpl(
  override val contentId: String,
  override val playbackId: String,
  override val streamingManifestType: PlaybackAttributes.StreamingManifestType,
  override val deviceType: String?,
  override val prismUkid: String?,
  override val debug: String?,
  override val advertisingId: String?,
  override val affiliate: String?,
  override val enrichment: String?,
  override val limitAdTracking: Boolean?,
  override val iabUSPrivacy: String?,
  override val iabTCF: String?,
  override val adJourneyId: String?,
  override val adCampaignId: String?,
  override val mvpdId: String?,
  override val nonceGenerationTimeMs: Long
) : PlaybackInfoRequestAttributes
