/*
 * Builds ChapterEntry values in two ways: from a raw GPS chapter entry looked up in the parsed
 * chapter list, and as a synthetic START entry for a placeholder chapter.
 */
package com.veltavo.adtech.sdk.gps.services

import com.veltavo.adtech.common.AdContext
import com.veltavo.adtech.core.models.ads.Chapter
import com.veltavo.adtech.core.models.timeline.TimelineEntry.ChapterEntry
import com.veltavo.adtech.core.models.timeline.TimelineEntry.ChapterEntry.ChapterAction
import com.ralranex.gmss.models.GpsTimelineEntry

internal fun buildChapterTimelineEntry(
    raw: GpsTimelineEntry,
    chapters: List<Chapter>
): ChapterEntry? {
    // Unlike the ad break lookups, a missing index or one outside the chapter list throws here.
    val index = raw.metadata.chapterIndex!!
    val chapter = chapters[index]
    // An unknown action throws, so despite the nullable return type this function returns an entry
    // or throws.
    val action =
        ChapterAction.values().find { it.action == raw.metadata.action }!!

    return ChapterEntry(
        action = action,
        index = index,
        chapter = chapter,
        adTriggerTime = AdContext(raw.triggerTimes.ad),
        contentTriggerTime = AdContext(raw.triggerTimes.content),
        playheadNormalized = AdContext(raw.playheadNormalized)
    )
}

internal fun buildDummyChapterStartTimelineEntry(
    dummyChapter: Chapter,
    dummyTriggerTime: AdContext
): ChapterEntry {
    // The synthetic entry always uses index 0 and content trigger 0. Its ad trigger comes from the
    // chapter's offset and its playhead from the given time.
    return ChapterEntry(
        action = ChapterAction.START,
        index = 0,
        chapter = dummyChapter,
        adTriggerTime = dummyChapter.timeOffset,
        contentTriggerTime = AdContext(0L),
        playheadNormalized = dummyTriggerTime
    )
}
