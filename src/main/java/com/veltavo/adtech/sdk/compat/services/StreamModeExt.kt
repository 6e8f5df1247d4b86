/*
 * Derives the ad core asset type from the mode of the stream info.
 */
package com.veltavo.adtech.sdk.compat.services

import com.veltavo.adtech.core.models.AssetType
import com.veltavo.player.common.models.StreamInfo
import com.veltavo.player.common.models.StreamMode

internal fun StreamInfo.getStreamType(): AssetType =
    streamMode.toCoreDomain()

internal val StreamInfo.streamType: AssetType
    @JvmName("streamType")
    get() = getStreamType()

/**
 * Both start-over modes give STARTOVER and Channel gives SIMULCAST; null and every other mode
 * default to VOD.
 */
internal fun StreamMode?.toCoreDomain(): AssetType {
    return when (this) {
        is StreamMode.StartOverLive -> AssetType.STARTOVER
        is StreamMode.StartOverOnNow -> AssetType.STARTOVER
        is StreamMode.Channel -> AssetType.SIMULCAST
        else -> AssetType.VOD
    }
}
