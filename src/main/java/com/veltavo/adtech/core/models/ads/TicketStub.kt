package com.veltavo.adtech.core.models.ads

import com.veltavo.adtech.common.Duration

/**
 * A ticket-stub ad the stream's ad response carries: an image (with its click-through) shown over the content once
 * it has played [timeOffset], for [overlayDuration], with its impression and completion beacons.
 */
data class TicketStub(
    val adId: String,
    val adSourceMetadata: AdSourceMetadata.Legacy?,
    val imageUrl: String?,
    val creativeId: String?,
    val title: String?,
    val timeOffset: Duration?,
    val overlayDuration: Duration?,
    val width: Int?,
    val height: Int?,
    val clickThroughUrl: String?,
    val beacons: Beacons,
    val errorUrls: List<String>?,
) {
    data class Beacons(val impressionUrls: List<String>, val completionUrls: List<String>)
}
