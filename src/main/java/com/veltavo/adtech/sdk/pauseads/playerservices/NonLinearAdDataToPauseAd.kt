package com.veltavo.adtech.sdk.pauseads.playerservices

import com.veltavo.adtech.core.models.ads.NonLinearAdModel
import com.veltavo.adtech.sdk.playerservices.toLegacyAdSourceMetadata
import com.veltavo.player.common.models.timeline.vastdata.NonLinearAdData

/**
 * Only the first image is used (its URL and type), and with no images imageSource is null.
 * Completions come from beacons.completes.
 */
internal fun NonLinearAdData.toPauseAd(): NonLinearAdModel {
    return NonLinearAdModel(
        adId = adId,
        adSourceMetadata = adSourceMetadata?.toLegacyAdSourceMetadata(),
        imageSource = images.firstOrNull()?.url?.let { NonLinearAdModel.ImageSource(it) },
        creativeType = images.firstOrNull()?.creativeType,
        creativeId = creativeId,
        title = title,
        events = NonLinearAdModel.Beacons(
            impressions = beacons.impressions,
            completes = beacons.completes,
        ),
        error = errorUrls,
    )
}
