/*
 * Maps an AssetType to the manifest type that playback attributes carry.
 */
package com.veltavo.adtech.sdk.telemetry.attributes

import com.veltavo.adtech.core.models.AssetType
import com.veltavo.adtech.sdk.telemetry.PlaybackAttributes

fun AssetType.toStreamingManifestType(): PlaybackAttributes.StreamingManifestType =
  when (this) {
    // Only VOD gives STATIC; every other asset type falls to DYNAMIC.
    AssetType.VOD -> PlaybackAttributes.StreamingManifestType.STATIC
    else -> PlaybackAttributes.StreamingManifestType.DYNAMIC
  }
