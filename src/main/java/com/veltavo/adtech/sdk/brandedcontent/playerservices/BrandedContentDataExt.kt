/*
 * Converts the player's non-linear VAST ad data into the SDK's BrandedContent model, copying ids,
 * titles, error URLs and beacons across.
 */
package com.veltavo.adtech.sdk.brandedcontent.playerservices

import com.veltavo.adtech.common.Duration
import com.veltavo.adtech.core.models.ads.BrandedContent
import com.veltavo.adtech.sdk.playerservices.toLegacyAdSourceMetadata
import com.veltavo.player.common.models.timeline.vastdata.NonLinearAdData
import java.util.concurrent.TimeUnit

/**
 * Only the first image's URL is kept, and it is null when there are no images. Time offset and
 * overlay duration are converted with toInt and read as seconds, and each stays null when absent.
 */
internal fun NonLinearAdData.toBrandedContent() = BrandedContent(
    adId = adId,
    adSourceMetadata = adSourceMetadata?.toLegacyAdSourceMetadata(),
    imageUrl = images.firstOrNull()?.url,
    creativeId = creativeId,
    title = title,
    errorUrls = errorUrls,
    beacons = BrandedContent.Beacons(
        impressions = beacons.impressions,
        completes = beacons.completes
    ),
    timeOffset = timeOffset?.let { Duration(it.toInt(), TimeUnit.SECONDS) },
    overlayDuration = overlayDuration?.let { Duration(it.toInt(), TimeUnit.SECONDS) }
)
