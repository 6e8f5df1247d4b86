/*
 * Converts one raw GPS timeline entry into a core TimelineEntry by choosing a builder based on the
 * entry's metadata type, and passes each builder only the ad breaks or chapters it needs.
 */
package com.veltavo.adtech.sdk.gps.services

import com.veltavo.adtech.core.models.ads.AdBreak
import com.veltavo.adtech.core.models.ads.Chapter
import com.veltavo.adtech.core.models.timeline.TimelineEntry
import com.ralranex.gmss.models.GpsTimelineEntry

internal fun buildTimelineEntry(
    raw: GpsTimelineEntry,
    adBreaks: List<AdBreak>,
    chapters: List<Chapter>,
): TimelineEntry? {
    val type = raw.metadata().type()
    // Types not listed here return null, so the caller's mapNotNull leaves them out of the
    // timeline.
    return when (type) {
        GpsTimelineEntry.Type.AD -> buildAdTimelineEntry(raw, adBreaks)
        GpsTimelineEntry.Type.AD_BREAK -> buildAdBreakTimelineEntry(raw, adBreaks)
        GpsTimelineEntry.Type.CHAPTER -> buildChapterTimelineEntry(raw, chapters)
        GpsTimelineEntry.Type.BEACON -> buildBeaconTimelineEntry(raw, adBreaks)
        GpsTimelineEntry.Type.PLAYBACK -> buildPlaybackTimelineEntry(raw)
        else -> null
    }
}
