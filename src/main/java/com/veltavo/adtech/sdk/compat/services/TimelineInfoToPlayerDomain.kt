/*
 * Converts ad-tech timeline info into the player's Timeline model. Chapter timelines keep their
 * own chapters. Any other timeline gets live content chapters built around its ad breaks, ending
 * in an open-ended chapter. Ad breaks that hold linear ads are wrapped as ranges together with the
 * chapters, sorted by offset, and emitted through the RangeBuilder DSL as promo breaks, indexed ad
 * breaks or content ranges. The timeline's total duration is the sum of every range's duration.
 */
package com.veltavo.adtech.sdk.compat.services

import com.veltavo.adtech.common.AdContext
import com.veltavo.adtech.common.Duration
import com.veltavo.adtech.core.models.ads.Ad
import com.veltavo.adtech.core.models.ads.Chapter
import com.veltavo.adtech.core.models.ads.isPreroll
import com.veltavo.adtech.core.models.timeline.ChapterTimeline
import com.veltavo.adtech.core.models.timeline.TimelineInfo
import com.veltavo.player.common.core.PlaybackDuration
import com.veltavo.player.common.core.PlaybackTime
import com.veltavo.player.common.models.PlaybackPosition
import com.veltavo.player.common.models.timeline.RangeBuilder
import com.veltavo.player.common.models.timeline.Timeline
import java.util.Date

/**
 * Added to the current time to give the final live chapter its length, so that chapter stays open
 * far beyond now.
 */
const val DANGLING_LIVE_CHAPTER_FAKE_DURATION_MS = 172_800_000L // 48h

/**
 * Helper function with receiver
 */
fun buildTimeline(build: RangeBuilder.() -> Timeline): Timeline =
    RangeBuilder().build()

/**
 * Walks the ad breaks in list order and adds a chapter for each gap between the end of the
 * previous break and the start of the next one. Example: breaks at 0s lasting 10s and at 60s
 * lasting 30s give a chapter starting at 10s lasting 50s, then a dangling chapter starting at 90s.
 */
private fun generateLiveChapters(timelineInfo: TimelineInfo, nowMs: Long = 0): List<Chapter> {
    val liveChapters = mutableListOf<Chapter>()
    var lastPosition = AdContext(0)
    timelineInfo.adBreaks.forEach { adBreak ->
        val endOfAdBreakPosition = adBreak.timeOffset + adBreak.duration
        // A break at offset 0 adds no leading chapter, but lastPosition still moves past it below.
        if (adBreak.timeOffset > AdContext(0)) {
            liveChapters.add(Chapter(lastPosition, adBreak.timeOffset - lastPosition))
        }
        // The next chapter starts where this break ends, not where it starts.
        lastPosition = endOfAdBreakPosition
    }
    // Add one dangling chapter after the last ad break
    liveChapters.add(Chapter(lastPosition, Duration(nowMs + DANGLING_LIVE_CHAPTER_FAKE_DURATION_MS)))

    // Filter all zero-length chapters
    return liveChapters.filter { it.duration != Duration(0) }.toList()
}

/**
 * withAds only affects the planned start position. getCurrentTimeMs is read once, and only for
 * non-chapter timelines, to size the dangling chapter.
 */
internal fun TimelineInfo.toPlayerDomain(
    withAds: Boolean = false,
    getCurrentTimeMs: () -> Long = { Date().time },
) =
    buildTimeline {
        // The qualified receiver is needed because inside buildTimeline the implicit receiver is
        // the RangeBuilder.
        val chapters = when (this@toPlayerDomain) {
            is ChapterTimeline -> this@toPlayerDomain.chapters
            else -> generateLiveChapters(this@toPlayerDomain, getCurrentTimeMs())
        }
        // A preroll makes playback plan to start at the stream start. This check uses the
        // unfiltered breaks, so a preroll without linear ads still counts.
        val planPosition =
            if (withAds && adBreaks.any { it.isPreroll() }) PlaybackPosition.StreamStartPosition else null
        val playerChapterPoints = chapters.map { AdTechRange.ChapterRange(it) }
        // This shadows the receiver's adBreaks. Chapters were already built from the full list, so
        // dropping a break here leaves a gap between chapters.
        val adBreaks = adBreaks
            // ignore adBreaks without linear ads
            .filter { !it.linearAds.isEmpty() }
        val adBreaksPoints = adBreaks.map { AdTechRange.AdBreakRange(it) }
        // sortedBy is stable, so an ad break and a chapter with the same offset keep the ad break
        // first.
        val timelineRangePoints = (adBreaksPoints + playerChapterPoints).sortedBy { it.timeOffset }
        // index of the next non-bumper linear ad, restarted for every range
        var defaultIndex = 0
        timeline(
            timeOffset = PlaybackTime(0),
            duration = PlaybackDuration(timelineRangePoints.sumOf { it.duration.millis }),
            timelineData = { this@toPlayerDomain.toTimelineData() },
            plannedInitPosition = planPosition
        ) {
            // Ranges are emitted in offset order.
            timelineRangePoints.forEach { point ->
                when(point) {
                    is AdTechRange.AdBreakRange -> {
                        if (point.adBreak.hasPromoBreak) {
                            // Promo ads are indexed by their position in the break, so bumpers
                            // count here, unlike in regular breaks.
                            promoBreak(
                                timeOffset = PlaybackTime(point.timeOffset.millis),
                                duration = PlaybackDuration(point.duration.millis),
                                adBreakData = { point.adBreak.toAdBreakData() },
                                targetPromoBuilder = {
                                    point.adBreak.linearAds.forEachIndexed { index, linearAd ->
                                        targetedPromo(
                                            index = index,
                                            timeOffset = PlaybackTime(linearAd.timeOffset.millis),
                                            duration = PlaybackDuration(linearAd.duration.millis),
                                            linearAdData = { linearAd.toLinearAdData() },
                                        )
                                    }
                                },
                            )
                        } else {
                            adBreak(
                                timeOffset = PlaybackTime(point.timeOffset.millis),
                                duration = PlaybackDuration(point.duration.millis),
                                chapterIndex = adBreaksPoints.indexOf(point),
                                type = point.adBreak.type.toPlayerDomain(),
                                adBreakData = { point.adBreak.toAdBreakData() },
                                adBreakBuilder = {
                                    val kidsIndex = -1
                                    point.adBreak.linearAds.forEach { linearAd ->
                                        val index = when {
                                            // Kids bumpers share index -1 and consume no index.
                                            // Example: bumper, ad, ad give -1, 0, 1.
                                            linearAd.type == Ad.Type.KIDS_BUMPER -> kidsIndex
                                            else -> defaultIndex++
                                        }
                                        linearAd(
                                            timeOffset = PlaybackTime(linearAd.timeOffset.millis),
                                            duration = PlaybackDuration(linearAd.duration.millis),
                                            index = index,
                                            linearAdData = { linearAd.toLinearAdData() },
                                        )
                                    }
                                },
                            )
                        }
                    }
                    is AdTechRange.ChapterRange -> content(
                        timeOffset = PlaybackTime(point.timeOffset.millis),
                        duration = PlaybackDuration(point.duration.millis),
                        contentBuilder = {
                            chapter(
                                timeOffset = PlaybackTime(point.timeOffset.millis),
                                duration = PlaybackDuration(point.duration.millis),
                            )
                        },
                    )
                }
                // The reset after every range makes linear ad numbering restart from 0 in each ad
                // break.
                defaultIndex = 0
            }
        }
    }
