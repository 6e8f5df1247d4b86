package com.veltavo.adtech.core.models.ads

import com.veltavo.adtech.common.Duration

/**
 * A branded-content ad the stream's ad response carries: who served it, its image, its impression and completion
 * beacons, and when it is due ([timeOffset] after content plays) and for how long.
 */
data class BrandedContent(
    val adId: String,
    val adSourceMetadata: AdSourceMetadata.Legacy?,
    val imageUrl: String?,
    val creativeId: String?,
    val title: String?,
    val errorUrls: List<String>?,
    val beacons: Beacons,
    val timeOffset: Duration?,
    val overlayDuration: Duration?,
) {
    val events: Beacons
        get() = beacons

    data class Beacons(val impressions: List<String>, val completes: List<String>)
}

/** The name the branded-content beacon dispatch gives the ad. */
typealias Branding = BrandedContent
