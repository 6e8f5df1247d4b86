package com.veltavo.adtech.sdk.playerservices

import com.veltavo.adtech.core.models.AdtechCapability
import com.veltavo.player.common.models.Playable
import com.veltavo.player.common.models.PlaybackSessionConfig
import com.veltavo.player.common.models.StreamInfo
import com.veltavo.player.common.models.getStreamInfo

/**
 * Attempts to read the disabled capabilities from the current [Playable].
 */
fun Playable?.getDisabledCapabilities(): Set<AdtechCapability> =
    this?.getStreamInfo(StreamInfo.Type.PRIMARY).getDisabledCapabilities()

/**
 * Is this capability disabled in the stream's playback session config?
 */
fun StreamInfo.getIsCapabilityDisabled(capability: AdtechCapability): Boolean =
    this.getDisabledCapabilities().contains(capability)

/**
 * Attempts to read the disabled capabilities from a stream's info.
 */
fun StreamInfo?.getDisabledCapabilities(): Set<AdtechCapability> {
    // Missing stream info or session config yields an empty set, never null.
    return this
        ?.playbackSessionConfig
        ?.disabledAdtechCapabilities
        ?: setOf()
}

/**
 * Only disabled features count; names that AdtechCapability.fromName cannot map are dropped, and
 * duplicates collapse.
 */
val PlaybackSessionConfig.disabledAdtechCapabilities: Set<AdtechCapability>
    get() = this.features.filter { !it.enabled }.mapNotNull { AdtechCapability.fromName(it.name) }
        .toSet()
