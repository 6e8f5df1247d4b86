package com.veltavo.adtech.core.models.timeline

import com.veltavo.adtech.core.models.ads.AdBreak
import com.veltavo.adtech.core.models.ads.BrandedContentAd
import com.veltavo.adtech.core.models.ads.Chapter
import com.veltavo.adtech.core.models.ads.NonLinearAdBreak
import com.veltavo.adtech.core.models.ads.NonLinearAdModel
import com.veltavo.adtech.core.models.ads.TicketStubAd

/** What the SDK knows of a stream's ad timeline: its ad breaks in stream order. */
interface TimelineInfo {
    val adBreaks: List<AdBreak>

    companion object {
        /** A timeline with no ad breaks, before a stream's is known. */
        val empty: TimelineInfo = AdBreakTimeline(emptyList())
    }
}

/** A timeline that also knows its content chapters. */
interface ChapterTimeline : TimelineInfo {
    val chapters: List<Chapter>
}

/** A timeline that may carry a ticket-stub ad. */
interface TicketTimelineInfo : TimelineInfo {
    val ticketStubAd: TicketStubAd?
}

/** A timeline with its chapters and non-linear ads: sidecar breaks, the pause ad, ticket stub and branded content. */
interface ExtendedTimelineInfo : ChapterTimeline, TicketTimelineInfo {
    val nonLinearAdBreaks: List<NonLinearAdBreak>
    val pauseAd: NonLinearAdModel?
    val brandedContent: BrandedContentAd?
}

/** A timeline of ad breaks only. */
data class AdBreakTimeline(override val adBreaks: List<AdBreak>) : TimelineInfo {
    companion object {
        fun fromAdBreaks(adBreaks: List<AdBreak>): AdBreakTimeline = AdBreakTimeline(adBreaks)
    }
}
