package com.veltavo.player.common.models.timeline.vastdata

/** The VAST data of one linear ad: its beacons by event, its creative, click-through and length. */
data class LinearAdData(
    override val adId: String,
    override val adSourceMetadata: AdData.AdSourceMetadata? = null,
    override val creativeId: String? = null,
    val creativeTitle: String? = null,
    val beaconEvents: BeaconEvents = BeaconEvents(),
    override val vastErrors: List<String>? = null,
    val companionData: List<CompanionData>? = null,
    val iconData: IconData? = null,
    val linearAdClickUrl: String? = null,
    val internalId: String = adId,
    val type: Type = Type.AD,
    val skipOffset: Long? = null,
    val viewableImpressions: List<ViewableImpression> = emptyList(),
    val verifications: List<Verification>? = null,
    override val apiFramework: String? = null,
    override val creativeSequence: Int? = null,
    val duration: Long = 0L,
    val adLayout: AdLayout? = null,
) : AdData {
    override val beacons: BeaconEvents
        get() = beaconEvents

    val clickThroughUrl: String?
        get() = linearAdClickUrl

    val companions: List<CompanionData>?
        get() = companionData

    val durationMs: Long
        get() = duration

    val title: String?
        get() = creativeTitle

    val errorUrls: List<String>?
        get() = vastErrors

    /** When the ad may be skipped, in seconds from its start ([skipOffset] is in seconds); null when it may not. */
    val adSkipAfterSeconds: Double?
        get() = skipOffset?.toDouble()

    enum class Type { AD, FILLER, KIDS_BUMPER, SPONSOR }

    data class BeaconEvents(
        override val impressions: List<String> = emptyList(),
        val firstQuartiles: List<String> = emptyList(),
        val midpoints: List<String> = emptyList(),
        val thirdQuartiles: List<String> = emptyList(),
        override val completes: List<String> = emptyList(),
        val clicks: List<String> = emptyList(),
        val skips: List<String> = emptyList(),
        val resumes: List<String> = emptyList(),
        val pauses: List<String> = emptyList(),
        val exits: List<String> = emptyList(),
    ) : AdData.BeaconEvents {
        val clickTrackings: List<String>
            get() = clicks
    }

    data class Verification(
        val vendorKey: String?,
        val verificationScriptUrl: String?,
        val verificationParameters: String?,
    ) {
        val verificationScript: String?
            get() = verificationScriptUrl
    }

    /**
     * When the ad counts as viewed: after [inScreenTime] seconds on screen (at [inScreenPercent] of its area), the
     * [viewable] URLs are called; the [notViewable] ones when the ad ends before that, the [viewUndetermined] ones
     * when it cannot be told.
     */
    data class ViewableImpression(
        val id: String? = null,
        val inScreenTime: Double? = null,
        val inScreenPercent: Double? = null,
        val viewable: List<String> = emptyList(),
        val notViewable: List<String> = emptyList(),
        val viewUndetermined: List<String> = emptyList(),
    ) {
        companion object {
            /** As the timeline-data mapping builds it: another version's names for the six fields, in the same order. */
            operator fun invoke(
                rate: String?, startImpression: Double?, midImpression: Double?, completeImpression: List<String>,
                timeSpentVisible: List<String>, timeSpentViewable: List<String>,
            ) = ViewableImpression(rate, startImpression, midImpression, completeImpression, timeSpentVisible, timeSpentViewable)
        }
    }

    data class AdLayout(
        val type: String?,
        val xPercent: Float?,
        val yPercent: Float?,
        val widthPercent: Float?,
        val heightPercent: Float?,
        val fadeInDuration: Long?,
        val fadeOutDuration: Long?,
    )
}
