/*
 * Maps a non-linear ad entry from the player's VAST timeline data into the ad SDK's TicketStub
 * model, so that overlay code only has to handle one ticket stub type.
 */
package com.veltavo.adtech.sdk.ticketstub.playerservices

import com.veltavo.adtech.common.Duration
import com.veltavo.adtech.core.models.ads.TicketStub
import com.veltavo.adtech.sdk.playerservices.toLegacyAdSourceMetadata
import com.veltavo.player.common.models.timeline.vastdata.NonLinearAdData
import java.util.concurrent.TimeUnit

/**
 * Only the first image's URL is kept, and it is null when the list is empty; timeOffset and
 * overlayDuration go through toInt() and become second-based Durations, and null values stay null.
 */
internal fun NonLinearAdData.toTicketStub(): TicketStub = TicketStub(
    adId = adId,
    adSourceMetadata = adSourceMetadata?.toLegacyAdSourceMetadata(),
    imageUrl = images.firstOrNull()?.url,
    creativeId = creativeId,
    title = title,
    timeOffset = timeOffset?.toInt()?.let { Duration(it, TimeUnit.SECONDS) },
    overlayDuration = overlayDuration?.toInt()?.let { Duration(it, TimeUnit.SECONDS) },
    width = width,
    height = height,
    clickThroughUrl = clickThroughUrl,
    beacons = TicketStub.Beacons(
        impressionUrls = beacons.impressions,
        completionUrls = beacons.completes
    ),
    errorUrls = errorUrls
)
