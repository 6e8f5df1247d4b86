package com.veltavo.adtech.sdk.pauseads.playerservices

import com.veltavo.adtech.common.AdContext
import com.veltavo.adtech.common.Duration
import com.veltavo.adtech.core.models.AdtechCapability
import com.veltavo.adtech.sdk.playerservices.getIsCapabilityDisabled
import com.veltavo.player.common.models.StreamInfo

internal fun getMainContentStartPosition(streamInfo: StreamInfo?): AdContext {
    // Falls back to position 0 when stream info is null or no period has type "main".
    val periodStart = streamInfo?.periods?.firstOrNull { it.type == "main" }?.start
    return AdContext(periodStart ?: 0L)
}

/**
 * Removes the duration played before the main content once the position has reached it.
 */
internal fun calculateAdjustedContentPositon(
    contentTimePosition: AdContext,
    preMainContentDuration: Duration,
): AdContext {
    // Positions before the pre-main duration are returned unchanged, so the result never goes
    // negative; e.g. 5000 ms with 3000 ms pre-main gives 2000 ms.
    val adjustedContentTimePosition =
        if (contentTimePosition >= AdContext(preMainContentDuration.toMillis())) {
            contentTimePosition - preMainContentDuration
        } else {
            contentTimePosition
        }
    return adjustedContentTimePosition
}

internal fun StreamInfo.isPauseAdsEnabled(): Boolean = !this.getIsCapabilityDisabled(AdtechCapability.PAUSE_ADS)
