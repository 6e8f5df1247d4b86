/*
 * Locates the timeline Range that a range-changed signal points to, using the signal's time
 * offset. findRange picks the top-level list by signal type: ad breaks, promo breaks, or the
 * timeline's own children for chapters. It takes the first entry containing the offset, then the
 * first child of that entry containing it, with each containment test using a 30 ms tolerance.
 */
package com.veltavo.adtech.sdk.compat.services

import com.veltavo.adtech.common.AdContext
import com.veltavo.adtech.sdk.compat.rangesignaling.CompatRangeChanged
import com.veltavo.player.common.models.timeline.Range
import com.veltavo.player.common.models.timeline.Timeline
import com.veltavo.player.common.models.timeline.extensions.adBreakRanges
import com.veltavo.player.common.models.timeline.extensions.promoBreakRanges

// value used to validate context start time position is within range start time and end time
private const val EPSILON_TIME_MS = 30L

/**
 * A range covers start inclusive to start plus duration exclusive, after shifting the position 30
 * ms later; for start 1000 and duration 500, positions 970 through 1469 match and 1470 does not.
 */
private infix fun Range.containsPosition(position: AdContext): Boolean {
    val startTimeInMs = this.startTimeMs
    val endTimeInMs = startTimeInMs + this.durationMs
    val positionInMs = position.toMillis()
    return positionInMs + EPSILON_TIME_MS >= startTimeInMs && positionInMs + EPSILON_TIME_MS < endTimeInMs
}

private fun Timeline.findAdRange(adCompatRange: CompatRangeChanged.Ad): Range? {
    // Both levels use find, so with overlapping breaks only the first matching break is searched,
    // and a matching break with no matching child gives null.
    val adBreak = this.adBreakRanges.find { range -> range containsPosition adCompatRange.timeOffset }
    return adBreak?.children?.find { range -> range containsPosition adCompatRange.timeOffset }
}

private fun Timeline.findChapterRange(chapterCompatRange: CompatRangeChanged.Chapter): Range? {
    val chapter = this.children.find { range -> range containsPosition chapterCompatRange.timeOffset }
    return chapter?.children?.find { range -> range containsPosition chapterCompatRange.timeOffset }
}

private fun Timeline.findPromoRange(adCompatRange: CompatRangeChanged.TargetedPromo): Range? {
    val adBreak = this.promoBreakRanges.find { range -> range containsPosition adCompatRange.timeOffset }
    return adBreak?.children?.find { range -> range containsPosition adCompatRange.timeOffset }
}

fun findRange(timeline: Timeline, compatRange: CompatRangeChanged): Range? =
    when (compatRange) {
        is CompatRangeChanged.Ad -> timeline.findAdRange(compatRange)
        is CompatRangeChanged.TargetedPromo -> timeline.findPromoRange(compatRange)
        is CompatRangeChanged.Chapter -> timeline.findChapterRange(compatRange)
    }
