/*
 * Builds a tree of ranges, each linked to its parent, from nested builder lambdas. Each lambda
 * runs first and fills a plain list in its builder. The enclosing call then creates its range,
 * points every collected child at it and stores the list as its children, so each range has its
 * parent link before it is added to the level above. Ranges keep the order their calls were made
 * in, and no start, duration or overlap is checked.
 */
package com.veltavo.player.common.models.timeline

import com.veltavo.player.common.models.PlaybackPosition
import com.veltavo.player.common.models.timeline.vastdata.AdBreakData
import com.veltavo.player.common.models.timeline.vastdata.LinearAdData
import com.veltavo.player.common.models.timeline.vastdata.TimelineData

/**
 * Builds a [Timeline] from the top down: `timeline { content { chapter() }; adBreak { linearAd() } }`. Each range is
 * given its parent and its children in the order they were added.
 */
class RangeBuilder {
    /**
     * For example, timeline(0, 60000) { content(0, 30000) { chapter(0, 10000) }; adBreak(30000,
     * 30000, 0, MIDROLL, data) } yields a timeline whose children are [ContentRange,
     * AdBreakRange], with the chapter under the content range.
     */
    fun timeline(
        timeOffset: Long,
        duration: Long,
        windowStartTimeMs: Long? = null,
        timelineData: suspend () -> TimelineData = { TimelineData.empty },
        plannedInitPosition: PlaybackPosition? = null,
        timelineBuilder: TimelineBuilder.() -> Unit = {},
    ): Timeline {
        val timeline = Timeline(timeOffset, duration, windowStartTimeMs, timelineData, plannedInitPosition)
        val builder = TimelineBuilder().apply(timelineBuilder)
        builder.ranges.forEach {
            // Each range type declares its own lateinit parent, so the type is matched before it
            // is set; reading a parent before this step throws.
            when (it) {
                is ContentRange -> it.parent = timeline
                is AdBreakRange -> it.parent = timeline
                is PromoBreakRange -> it.parent = timeline
            }
        }
        // Copied into a read-only list, so the timeline does not share the builder's mutable list.
        timeline.children = builder.ranges.toList()
        return timeline
    }

    /** [timeline], [TimelineBuilder.content] and [ContentBuilder.chapter] with the start named position, as some callers name it. */
    fun timeline(
        position: Long,
        duration: Long,
        timelineData: suspend () -> TimelineData,
        timelineBuilder: TimelineBuilder.() -> Unit,
    ): Timeline = timeline(timeOffset = position, duration = duration, timelineData = timelineData, timelineBuilder = timelineBuilder)

    /**
     * Forwards to TimelineBuilder's member content with the same arguments.
     */
    fun TimelineBuilder.content(position: Long, duration: Long, contentBuilder: ContentBuilder.() -> Unit) =
        content(position, duration, contentBuilder)

    fun ContentBuilder.chapter(position: Long, duration: Long) = chapter(position, duration, null)

    class TimelineBuilder {
        // Filled by the lambda passed to RangeBuilder.timeline, then read once there.
        internal val ranges = mutableListOf<Range>()

        fun content(timeOffset: Long, duration: Long, contentBuilder: ContentBuilder.() -> Unit = {}) {
            val content = ContentRange(timeOffset, duration)
            // onEach links each chapter to this range and returns the same list, which becomes the
            // children.
            content.children = ContentBuilder().apply(contentBuilder).chapters.onEach { it.parent = content }
            ranges.add(content)
        }

        fun adBreak(
            timeOffset: Long,
            duration: Long,
            chapterIndex: Int,
            type: AdBreakData.AdBreakType,
            adBreakData: suspend () -> AdBreakData,
            adBreakBuilder: AdBreakBuilder.() -> Unit = {},
        ) {
            val adBreak = AdBreakRange(timeOffset, duration, chapterIndex, type, adBreakData)
            // Same pattern as content: the ads are linked to the break in the order linearAd was
            // called.
            adBreak.children = AdBreakBuilder().apply(adBreakBuilder).linearAds.onEach { it.parent = adBreak }
            ranges.add(adBreak)
        }

        fun promoBreak(
            timeOffset: Long,
            duration: Long,
            adBreakData: suspend () -> AdBreakData,
            targetPromoBuilder: PromoBreakBuilder.() -> Unit = {},
        ) {
            val promoBreak = PromoBreakRange(timeOffset, duration, adBreakData)
            promoBreak.children = PromoBreakBuilder().apply(targetPromoBuilder).promos.onEach { it.parent = promoBreak }
            ranges.add(promoBreak)
        }
    }

    class ContentBuilder {
        internal val chapters = mutableListOf<ChapterRange>()

        fun chapter(timeOffset: Long, duration: Long, type: ChapterRange.Type? = null) {
            chapters.add(ChapterRange(timeOffset, duration, type))
        }
    }

    class AdBreakBuilder {
        internal val linearAds = mutableListOf<LinearAdRange>()

        fun linearAd(timeOffset: Long, duration: Long, index: Int, linearAdData: suspend () -> LinearAdData) {
            linearAds.add(LinearAdRange(timeOffset, duration, index, linearAdData))
        }
    }

    class PromoBreakBuilder {
        internal val promos = mutableListOf<TargetedPromoRange>()

        /**
         * Takes the index first, then passes it third to match the TargetedPromoRange constructor.
         */
        fun targetedPromo(index: Int, timeOffset: Long, duration: Long, linearAdData: suspend () -> LinearAdData) {
            promos.add(TargetedPromoRange(timeOffset, duration, index, linearAdData))
        }
    }
}
