/*
 * Maps the player's non-linear ad data onto the NonLinearAdModel used for pause ads, carrying
 * creativeId over as replicaCampaignId and regrouping impression and completion beacons.
 */
package com.veltavo.adtech.sdk.pauseads.playerservices

import com.veltavo.adtech.core.models.ads.NonLinearAdModel
import com.veltavo.adtech.sdk.playerservices.toLegacyAdSourceMetadata
import com.veltavo.player.common.models.timeline.vastdata.NonLinearAdData

internal fun NonLinearAdData.toPauseAd(): NonLinearAdModel {
    return NonLinearAdModel(
        adId = adId,
        adSourceMetadata = adSourceMetadata?.toLegacyAdSourceMetadata(),
        imageResourceUrl = images.firstOrNull()?.url,
        creativeType = images.firstOrNull()?.creativeType,
        replicaCampaignId = creativeId,
        title = title,
        trackingEvents = NonLinearAdModel.Beacons(
            impressions = beacons.impressions,
            completions = beacons.completes,
        ),
        errorBeacons = errorUrls,
    )
}
