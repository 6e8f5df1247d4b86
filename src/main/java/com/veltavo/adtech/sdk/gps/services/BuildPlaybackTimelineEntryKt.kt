/*
 * Converts a raw GPS playback entry into a PlaybackEntry, copying its ad trigger, content trigger
 * and normalized playhead times into AdContext values.
 */
package com.veltavo.adtech.sdk.gps.services

import com.veltavo.adtech.common.AdContext
import com.veltavo.adtech.core.models.timeline.TimelineEntry.PlaybackEntry
import com.veltavo.adtech.core.models.timeline.TimelineEntry.PlaybackEntry.PlaybackAction
import com.ralranex.gmss.models.GpsTimelineEntry

internal fun buildPlaybackTimelineEntry(rawEntry: GpsTimelineEntry): PlaybackEntry {
    // Throws when the action matches no PlaybackAction, with no null fallback as the ad entry
    // builders have.
    val action = PlaybackAction.values().find { it.action == rawEntry.metadata.action }!!
    return PlaybackEntry(
        action = action,
        adTriggerTime = AdContext(rawEntry.triggerTimes.ad),
        contentTriggerTime = AdContext(rawEntry.triggerTimes.content),
        playheadNormalized = AdContext(rawEntry.playheadNormalized)
    )
}
