/*
 * Derives Chapter models from raw GPS entries, and builds a placeholder chapter for timelines that
 * have none. Only chapter START entries count, and for each chapter index only the first entry in
 * input order is kept. Each chapter starts at its entry's ad trigger time.
 */
package com.veltavo.adtech.sdk.gps.services

import com.veltavo.adtech.common.AdContext
import com.veltavo.adtech.common.Duration
import com.veltavo.adtech.core.models.ads.Chapter
import com.veltavo.adtech.core.models.timeline.TimelineEntry.ChapterEntry.ChapterAction
import com.ralranex.gmss.models.GpsTimelineEntry

internal fun buildChaptersFromDeserializedEntries(
    raw: List<GpsTimelineEntry>,
    currentTime: Long = 0L
): List<Chapter> {
    return raw.filter {
        it.metadata.type == GpsTimelineEntry.Type.CHAPTER &&
                it.metadata.action == ChapterAction.START.action
    }
        .distinctBy { it.metadata.chapterIndex }
        .map {
            // For example, chapter 0 with duration 0.0 and currentTime 1000 gets 1000 +
            // 172,800,000 = 172,801,000.
            val duration = when {
                it.metadata.chapterIndex == 0 && it.metadata.chapterDuration == 0.0 -> { // If there is no chapter info, default chapter to 48 hours
                    Duration(currentTime + 2 * 24 * 3_600_000L)
                }

                else -> Duration(it.metadata.chapterDuration!!)
            }
            Chapter(
                timeOffset = AdContext(it.triggerTimes.ad),
                duration = duration
            )
        }
}

// Builds a placeholder chapter lasting until the given time plus two days
internal fun buildDummyChapterForEmptyTimeline(
    timeOffset: AdContext,
    currentTimeMillis: Long = 0L
): Chapter {
    return Chapter(
        timeOffset = timeOffset,
        duration = Duration(currentTimeMillis + 2 * 24 * 3_600_000L)
    )
}
