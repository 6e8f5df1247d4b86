/*
 * Converts player-side ad timeline data into the AdMetadata model and, separately, into Legacy ad
 * source metadata. toVastAdData is the entry point: it copies top-level ids and impressions,
 * builds two extension objects from adSourceMetadata, and hands creative building to toCreative.
 * toCreative branches on the runtime subtype to toLinear or toNonLinear. A null adSourceMetadata
 * leaves the extensions and source-derived creative ids null.
 */
package com.veltavo.adtech.sdk.playerservices

import com.veltavo.adtech.core.models.ads.AdSourceMetadata
import com.veltavo.player.common.models.timeline.vastdata.AdData
import com.veltavo.player.common.models.timeline.vastdata.LinearAdData
import com.veltavo.player.common.models.timeline.vastdata.NonLinearAdData
import com.ralranex.adtech.common.AdMetadata
import com.ralranex.adtech.common.TimeMath

private fun AdData.AdSourceMetadata.toAdobeExtension(): AdMetadata.AdobeExtension {
    return AdMetadata.AdobeExtension(
        advertiserId = advertiserId,
        campaignId = campaignId,
        creativeName = creativeName,
        lineItemId = lineItemId,
        placementId = placementId
    )
}

/**
 * A LinearAdData fills linear, and a NonLinearAdData fills nonLinear as a one-element list; an
 * AdData of neither kind leaves both null.
 */
private fun AdData.toCreative(): AdMetadata.AdCreativeIds {
    return AdMetadata.AdCreativeIds(
        adId = this.adSourceMetadata?.adId,
        apiFramework = this.apiFramework,
        creativeId = this.adSourceMetadata?.creativeId,
        creativeSequence = this.creativeSequence,
        linear = (this as? LinearAdData)?.toLinear(),
        nonLinear = (this as? NonLinearAdData)?.let { listOf(it.toNonLinear()) }
    )
}

private fun AdData.AdSourceMetadata.toFourAidExtension(): AdMetadata.FourAidExtension {
    return AdMetadata.FourAidExtension(
        copyCode = this.copyCode
    )
}

/**
 * This is a field-for-field copy under renamed keys: for example, creativeName becomes name and
 * lineItemId becomes lineId.
 */
@Suppress("LongMethod", "CyclomaticComplexMethod")
fun AdData.AdSourceMetadata.toLegacyAdSourceMetadata(): AdSourceMetadata.Legacy {
    return AdSourceMetadata.Legacy(
        adId = adId,
        campaignId = campaignId,
        creativeId = creativeId,
        name = creativeName,
        copyCode = copyCode,
        system = adSystem,
        source = adSource,
        lineId = lineItemId,
        placementId = placementId,
        sponsor = sponsor
    )
}

/**
 * A missing adSourceMetadata yields empty strings for adSource and adSystem, and creatives always
 * holds exactly one entry.
 */
@Suppress("CyclomaticComplexMethod")
fun AdData.toVastAdData(): AdMetadata {
    return AdMetadata(
        adobeExtension = adSourceMetadata?.toAdobeExtension(),
        adSource = adSourceMetadata?.adSource ?: "",
        adSystem = adSourceMetadata?.adSystem ?: "",
        creatives = listOf(toCreative()),
        fourAidExtension = adSourceMetadata?.toFourAidExtension(),
        id = this.adId,
        impressions = this.beacons.impressions
    )
}

private fun LinearAdData.toLinear(): AdMetadata.AdCreativeIds.Linear {
    // If the beacons are not LinearAdData.BeaconEvents, the quartile beacons and click trackings
    // come out null, but clickThrough is still built with the URL.
    val linearBeacons = beacons as? LinearAdData.BeaconEvents
    return AdMetadata.AdCreativeIds.Linear(
        beacons = linearBeacons?.let {
            AdMetadata.AdCreativeIds.Linear.Beacons(
                firstQuartiles = it.firstQuartiles,
                midpoints = it.midpoints,
                thirdQuartiles = it.thirdQuartiles,
                completes = it.completes
            )
        },
        clickThrough = AdMetadata.AdCreativeIds.Linear.ClickThrough(
            url = clickThroughUrl,
            clickTrackings = linearBeacons?.clickTrackings
        ),
        durationMs = TimeMath.fromDuration(durationMs)
    )
}

private fun NonLinearAdData.toNonLinear(): AdMetadata.AdCreativeIds.NonLinear {
    return AdMetadata.AdCreativeIds.NonLinear(
        beacons = AdMetadata.AdCreativeIds.NonLinear.Beacons(
            completes = beacons.completes
        ),
        images = images.map {
            AdMetadata.AdCreativeIds.Image(
                url = it.url,
                creativeType = it.creativeType
            )
        }
    )
}
