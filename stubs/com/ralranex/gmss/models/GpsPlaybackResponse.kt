// Stand-in for the GMSS client library's GPS playback response model: the stream's ad information (its ad breaks
// with their ads, chapters and non-linear ads) and its forecast timeline. Times are in milliseconds.
package com.ralranex.gmss.models

import kotlinx.serialization.Serializable

@Serializable
class GpsPlaybackResponse(
    private val adInfo: AdInfo = AdInfo(),
    private val timelineEntries: List<GpsTimelineEntry> = emptyList(),
) {
    fun adInfo(): AdInfo = adInfo

    fun timelineEntries(): List<GpsTimelineEntry> = timelineEntries

    @Serializable
    class AdInfo(
        private val title: String = "",
        private val labels: List<String>? = null,
        private val adBreaks: List<GpsAdBreak> = emptyList(),
        private val chapters: List<GpsChapter> = emptyList(),
        private val nonLinearAds: List<GpsNonLinearAd> = emptyList(),
    ) {
        fun title(): String = title

        fun labels(): List<String>? = labels

        fun adBreaks(): List<GpsAdBreak> = adBreaks

        fun chapters(): List<GpsChapter> = chapters

        fun nonLinearAds(): List<GpsNonLinearAd> = nonLinearAds
    }
}

/** An ad break: its ids, kind ("preroll", "midroll", "postroll"), place, length, ads and slot beacons. */
@Serializable
data class GpsAdBreak(
    val id: String,
    val breakId: String = id,
    val type: String = "midroll",
    val timeOffset: Long,
    val duration: Long,
    val ads: List<GpsAd> = emptyList(),
    val impressions: List<String> = emptyList(),
    val completes: List<String> = emptyList(),
)

/** A linear ad: its ids, place, length, kind ("ad", "filler", "bumper", "sponsor", "promo") and VAST tracking URLs. */
@Serializable
data class GpsAd(
    val adId: String,
    val creativeId: String? = null,
    val title: String? = null,
    val type: String = "ad",
    val timeOffset: Long,
    val duration: Long,
    val clickThrough: String? = null,
    val skipOffset: Long? = null,
    val tracking: Map<String, List<String>> = emptyMap(),
    val errors: List<String>? = null,
    val viewableImpressions: List<ViewableImpression>? = null,
)

/** A chapter of content. */
@Serializable
data class GpsChapter(val timeOffset: Long, val duration: Long)

/** A non-linear ad: its kind ("pause", "ticket-stub", "branded-content"), image and beacons. */
@Serializable
data class GpsNonLinearAd(
    val adId: String,
    private val type: String? = null,
    val creativeId: String? = null,
    val title: String? = null,
    val imageUrl: String? = null,
    val creativeType: String? = null,
    val clickThrough: String? = null,
    val timeOffset: Long? = null,
    val duration: Long? = null,
    val width: Int? = null,
    val height: Int? = null,
    val impressions: List<String> = emptyList(),
    val completes: List<String> = emptyList(),
    val errors: List<String>? = null,
) {
    fun type(): String? = type
}

/** When an ad counts as viewed: after [inScreenTime] seconds on screen at [inScreenPercent] of its area. */
@Serializable
data class ViewableImpression(
    val id: String? = null,
    val inScreenTime: Double? = null,
    val inScreenPercent: Double? = null,
    val viewable: List<String> = emptyList(),
    val notViewable: List<String> = emptyList(),
    val viewUndetermined: List<String> = emptyList(),
) {
    // The accessors the timeline-data mapping reads: another version's names for the six fields, in the same order.
    fun rate(): String? = id
    fun startImpression(): Double? = inScreenTime
    fun midImpression(): Double? = inScreenPercent
    fun completeImpression(): List<String> = viewable
    fun timeSpentVisible(): List<String> = notViewable
    fun timeSpentViewable(): List<String> = viewUndetermined
}
