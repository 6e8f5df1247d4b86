package com.veltavo.player.common.models.timeline.vastdata

/** The VAST data of a non-linear ad shown over the content (a pause ad, a ticket stub, branded content). */
data class NonLinearAdData(
    val adType: String?,
    val id: String,
    override val adSourceMetadata: AdData.AdSourceMetadata? = null,
    override val creativeId: String? = null,
    val title: String? = null,
    val beaconEvents: BeaconEvents = BeaconEvents(),
    override val vastErrors: List<String>? = null,
    val images: List<Image> = emptyList(),
    val timeOffsetMs: Int? = null,
    val overlayDurationMs: Int? = null,
    val width: Int? = null,
    val height: Int? = null,
    val clickThrough: String? = null,
    override val apiFramework: String? = null,
    override val creativeSequence: Int? = null,
) : AdData {
    override val adId: String
        get() = id

    override val beacons: BeaconEvents
        get() = beaconEvents

    val type: String?
        get() = adType

    val clickThroughUrl: String?
        get() = clickThrough

    val errorUrls: List<String>?
        get() = vastErrors

    /** When the ad is due, in seconds ([timeOffsetMs] in seconds). */
    val timeOffset: Double?
        get() = timeOffsetMs?.let { it / 1000.0 }

    /** How long the ad shows, in seconds. */
    val overlayDuration: Double?
        get() = overlayDurationMs?.let { it / 1000.0 }

    data class BeaconEvents(
        override val impressions: List<String> = emptyList(),
        override val completes: List<String> = emptyList(),
    ) : AdData.BeaconEvents

    data class Image(val location: String, val creativeType: String) {
        val url: String
            get() = location
    }
}
