package com.veltavo.adtech.core.models

import com.veltavo.adtech.common.BeaconUrl
import com.veltavo.adtech.common.PingUrl
import com.veltavo.adtech.core.models.ads.AdBreak
import com.veltavo.adtech.core.models.ads.BrandedContentAd
import com.veltavo.adtech.core.models.ads.Chapter
import com.veltavo.adtech.core.models.ads.NonLinearAdBreak
import com.veltavo.adtech.core.models.ads.NonLinearAdModel
import com.veltavo.adtech.core.models.ads.TicketStubAd
import com.veltavo.adtech.core.models.timeline.AdBreakTimeline
import com.veltavo.adtech.core.models.timeline.ExtendedTimelineInfo
import com.veltavo.adtech.core.models.timeline.TimelineEntry
import com.veltavo.adtech.core.models.timeline.TimelineInfo

/**
 * A stream's ad timeline as its playback response gives it: the forecast [timeline] entries, the ad server's session
 * id, its activity and ping URLs, the video-view URLs, the ad breaks and content chapters ([playbackChapters] as the
 * response lists them), the non-linear ads, and the ad-tech features the response switches off.
 */
data class AdTechTimeline(
    val timeline: List<TimelineEntry>,
    val sessionId: String,
    val activityBeaconUrl: BeaconUrl?,
    val videoView: List<String>?,
    val pingUrl: PingUrl?,
    override val adBreaks: List<AdBreak>,
    override val chapters: List<Chapter>,
    val playbackChapters: List<Chapter> = emptyList(),
    override val pauseAd: NonLinearAdModel? = null,
    override val ticketStubAd: TicketStubAd? = null,
    override val brandedContent: BrandedContentAd? = null,
    val disabledCapabilities: Set<AdtechCapability> = emptySet(),
    override val nonLinearAdBreaks: List<NonLinearAdBreak> = emptyList(),
    /** The ad-break timeline of [adBreaks]; copy keeps it, so a copy that moves the breaks passes it rebuilt. */
    val timelineInfo: TimelineInfo = AdBreakTimeline.fromAdBreaks(adBreaks),
) : ExtendedTimelineInfo {
    /** Each timeline made from a response is its own: one made again (a reload's) is laid anew, not taken for the last. */
    override fun equals(other: Any?) = this === other
    override fun hashCode() = System.identityHashCode(this)

    /** As the Wisteria mapper names them: the video-view URLs, ad breaks and pause ad. */
    constructor(
        timeline: List<TimelineEntry>,
        sessionId: String,
        activityBeaconUrl: BeaconUrl?,
        videoViewId: List<String>?,
        pingUrl: PingUrl?,
        breaks: List<AdBreak>,
        chapters: List<Chapter>,
        nonLinearAd: NonLinearAdModel?,
    ) : this(timeline, sessionId, activityBeaconUrl, videoViewId, pingUrl, breaks, chapters, pauseAd = nonLinearAd)
}
