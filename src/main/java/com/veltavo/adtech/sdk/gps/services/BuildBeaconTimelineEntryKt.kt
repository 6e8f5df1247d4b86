/*
 * Maps a raw GPS tracking-event entry onto an AdEntry by matching its trackingEvent against every
 * AdAction except COMPLETE.
 */
package com.veltavo.adtech.sdk.gps.services

import com.veltavo.adtech.core.models.ads.AdBreak
import com.veltavo.adtech.core.models.timeline.TimelineEntry.AdEntry
import com.veltavo.adtech.core.models.timeline.TimelineEntry.AdEntry.AdAction
import com.ralranex.gmss.models.GpsTimelineEntry

internal fun buildBeaconTimelineEntry(
    rawEntry: GpsTimelineEntry,
    adBreaks: List<AdBreak>
): AdEntry? {
    val beaconAdActions = AdAction.values().toList().minus(AdAction.COMPLETE)
    // An unmatched tracking event, including one equal to COMPLETE's action, returns null rather
    // than throwing.
    val adTrackingEventState = beaconAdActions.find { it.action == rawEntry.metadata.trackingEvent } ?: return null
    return buildAdTimelineEntry(rawEntry, adBreaks, adTrackingEventState)
}
