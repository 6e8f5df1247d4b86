package com.veltavo.adtech.core.models.timeline

import com.veltavo.adtech.common.AdContext
import com.veltavo.adtech.core.models.ads.Ad
import com.veltavo.adtech.core.models.ads.AdBreak

/**
 * One point of a stream's forecast timeline: something that happens when the playhead reaches it (a break or an ad
 * starts, a quartile is reached, a chapter starts). [adTriggerTime] is its place on the stream, ads included;
 * [contentTriggerTime] its place in the content alone; [playheadNormalized] the playhead the forecast expects there.
 */
sealed class TimelineEntry {
    abstract val adTriggerTime: AdContext
    abstract val contentTriggerTime: AdContext
    abstract val playheadNormalized: AdContext

    /** Where on the stream the entry sits. */
    val streamPosition: AdContext
        get() = adTriggerTime

    /** The playhead at which the entry fires. */
    val triggerTime: AdContext
        get() = playheadNormalized

    data class AdBreakEntry(
        val action: AdBreakAction,
        val index: Int,
        val indexInType: Int,
        val adBreakStartWallClockTime: Long,
        val adBreak: AdBreak,
        override val adTriggerTime: AdContext,
        override val contentTriggerTime: AdContext,
        override val playheadNormalized: AdContext,
    ) : TimelineEntry() {
        enum class AdBreakAction(val action: String) { START("start"), END("end") }
    }

    data class AdEntry(
        val action: AdAction,
        val index: Int,
        val indexInAdBreak: Int,
        val currentAd: Ad,
        val currentAdBreak: AdBreak,
        override val adTriggerTime: AdContext,
        override val contentTriggerTime: AdContext,
        override val playheadNormalized: AdContext,
    ) : TimelineEntry() {
        enum class AdAction(val action: String) {
            START("start"),
            FIRST_QUARTILE("firstQuartile"),
            MIDPOINT("midpoint"),
            THIRD_QUARTILE("thirdQuartile"),
            COMPLETE("complete"),
        }
    }

    data class ChapterEntry(
        val action: ChapterAction,
        val index: Int,
        val chapter: com.veltavo.adtech.core.models.ads.Chapter,
        override val adTriggerTime: AdContext,
        override val contentTriggerTime: AdContext,
        override val playheadNormalized: AdContext,
    ) : TimelineEntry() {
        enum class ChapterAction(val action: String) { START("start"), END("end") }
    }

    data class PlaybackEntry(
        val action: PlaybackAction,
        override val adTriggerTime: AdContext,
        override val contentTriggerTime: AdContext,
        override val playheadNormalized: AdContext,
    ) : TimelineEntry() {
        enum class PlaybackAction(val action: String) { START("start"), END("end") }
    }

    typealias Chapter = ChapterEntry
}

/**
 * A break's index among the breaks that hold ads (the index the player's timeline gives it), or -1 for a break out of
 * range or without ads.
 */
fun resolveAdBreakIndex(index: Int, adBreaks: List<AdBreak>): Int {
    val adBreak = adBreaks.getOrNull(index) ?: return -1
    if (adBreak.linearAds.isEmpty()) return -1
    return adBreaks.take(index).count { it.linearAds.isNotEmpty() }
}

object TimelineUtils {
    fun resolveAdBreakIndex(index: Int, adBreaks: List<AdBreak>): Int =
        com.veltavo.adtech.core.models.timeline.resolveAdBreakIndex(index, adBreaks)
}

/** Builds the timeline entries of a break that no forecast timeline describes (a sidecar break). */
object TimelineEntryFactory {
    /**
     * The break's start, each ad's start and completion, and the break's end, with the ads laid end to end from
     * [nonLinearOffsetInCurrentAdBreak]; each entry fires [timeMsBetweenRepeatingNonLinear] after the one before it
     * when two fall on the same time. [nonLinearAdBreakCount] is the break's index among the sidecar breaks.
     */
    fun createNonLinearEntries(
        adBreak: AdBreak,
        nonLinearAdBreakCount: Int,
        nonLinearOffsetInCurrentAdBreak: AdContext,
        timeMsBetweenRepeatingNonLinear: Long,
    ): List<TimelineEntry> {
        val entries = mutableListOf<TimelineEntry>()
        var last: AdContext? = null
        fun at(position: AdContext): AdContext {
            val trigger = last?.let { if (position <= it) AdContext(it.millis + timeMsBetweenRepeatingNonLinear) else null } ?: position
            last = trigger
            return trigger
        }
        val start = adBreak.timeOffset + nonLinearOffsetInCurrentAdBreak.toDuration()
        entries += TimelineEntry.AdBreakEntry(
            TimelineEntry.AdBreakEntry.AdBreakAction.START, nonLinearAdBreakCount, nonLinearAdBreakCount, 0L, adBreak,
            start, start, at(start),
        )
        var offset = start
        adBreak.linearAds.forEachIndexed { index, ad ->
            entries += TimelineEntry.AdEntry(
                TimelineEntry.AdEntry.AdAction.START, nonLinearAdBreakCount, index, ad, adBreak, offset, start, at(offset),
            )
            offset += ad.duration
            entries += TimelineEntry.AdEntry(
                TimelineEntry.AdEntry.AdAction.COMPLETE, nonLinearAdBreakCount, index, ad, adBreak, offset, start, at(offset),
            )
        }
        entries += TimelineEntry.AdBreakEntry(
            TimelineEntry.AdBreakEntry.AdBreakAction.END, nonLinearAdBreakCount, nonLinearAdBreakCount, 0L, adBreak,
            offset, start, at(offset),
        )
        return entries
    }
}
