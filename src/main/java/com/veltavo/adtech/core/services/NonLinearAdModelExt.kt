package com.veltavo.adtech.core.services

import com.veltavo.adtech.core.models.ads.NonLinearAdModel
import com.ralranex.adtech.common.AdMetadata

/**
 * A non-linear (pause) ad as the telemetry's ad attributes read it: its id and impressions, its one
 * creative (the image with its completions) and where it came from.
 */
fun NonLinearAdModel.toAdMetadata(): AdMetadata = AdMetadata(
    id = adId,
    impressions = events.impressions,
    creatives = listOf(
        AdMetadata.AdCreativeIds(
            adId = adSourceMetadata?.adId,
            apiFramework = apiFramework,
            creativeId = adSourceMetadata?.creativeId,
            creativeSequence = creativeSequence,
            nonLinear = listOf(
                AdMetadata.AdCreativeIds.NonLinear(
                    beacons = AdMetadata.AdCreativeIds.NonLinear.Beacons(completes = events.completes),
                    images = listOfNotNull(creative?.let { AdMetadata.AdCreativeIds.Image(it, creativeType) }),
                )
            ),
        )
    ),
    adSource = adSourceMetadata?.source.orEmpty(),
    adSystem = adSourceMetadata?.system.orEmpty(),
    adobeExtension = adSourceMetadata?.let {
        AdMetadata.AdobeExtension(null, it.campaignId, it.name, it.lineId, it.placementId)
    },
    fourAidExtension = adSourceMetadata?.let { AdMetadata.FourAidExtension(it.copyCode) },
)
