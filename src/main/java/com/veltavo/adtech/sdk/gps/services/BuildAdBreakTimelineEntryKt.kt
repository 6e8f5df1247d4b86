/*
 * Converts a raw GPS ad break entry into an AdBreakEntry by looking up the referenced break in the
 * parsed list. The metadata must carry an ad break index, a known action and a start wall-clock
 * time, and each `!!` throws if one is missing. An index outside the list does not fail: it yields
 * a placeholder break and an indexInType of -1.
 */
package com.veltavo.adtech.sdk.gps.services

import com.veltavo.adtech.common.AdContext
import com.veltavo.adtech.common.Duration
import com.veltavo.adtech.core.models.ads.AdBreak
import com.veltavo.adtech.core.models.timeline.TimelineEntry.AdBreakEntry
import com.veltavo.adtech.core.models.timeline.TimelineEntry.AdBreakEntry.AdBreakAction
import com.ralranex.gmss.models.GpsTimelineEntry

internal fun buildAdBreakTimelineEntry(
    rawEntry: GpsTimelineEntry,
    adBreaks: List<AdBreak>
): AdBreakEntry {
    val adBreakIndex = rawEntry.metadata.adBreakIndex!!
    val adBreak = adBreaks.getOrNull(adBreakIndex)
    val adBreaksByType = adBreaks.groupBy { it.type }
    // Position of the break among breaks of the same type. For example, with types [A, B, A] and
    // index 2 the result is 1. indexOf returns the first equal element, and an out-of-range index
    // gives -1.
    val adBreakInType = adBreak?.let { adBreaksByType[it.type]?.indexOf(it) } ?: -1
    // Throws when the metadata action matches no AdBreakAction value.
    val action =
        AdBreakAction.values().find { it.action == rawEntry.metadata.action }!!

    // Expected to be set on ad break entries.
    val adBreakStartWallClockTime = rawEntry.metadata.adBreakStartWallClockTime!!

    // Uses the same bounds as getOrNull above, so adBreakParsed and indexInType agree on whether
    // the break was found.
    val adBreakParsed = if (adBreakIndex >= 0 && adBreakIndex < adBreaks.size) {
        adBreaks[adBreakIndex]
    } else {
        emptyAdBreakFromTimelineEntry(rawEntry, adBreakIndex)
    }
    return AdBreakEntry(
        action = action,
        index = adBreakIndex,
        indexInType = adBreakInType,
        adBreakStartWallClockTime = adBreakStartWallClockTime,
        adBreak = adBreakParsed,
        adTriggerTime = AdContext(rawEntry.triggerTimes.ad),
        contentTriggerTime = AdContext(rawEntry.triggerTimes.content),
        playheadNormalized = AdContext(rawEntry.playheadNormalized)
    )
}

/**
 * The placeholder has zero duration, UNKNOWN type, no ads, and starts at the raw ad trigger time.
 * The index appears only inside its identifier strings, while its own index is -1.
 */
internal fun emptyAdBreakFromTimelineEntry(rawEntry: GpsTimelineEntry, index: Int): AdBreak {
    return AdBreak(
        id = "unknown",
        identifier = "unknown-$index",
        linearAds = emptyList(),
        duration = Duration(0L),
        timeOffset = AdContext(rawEntry.triggerTimes.ad),
        type = AdBreak.Type.UNKNOWN,
        typeName = "unknown-type-$index",
        ads = AdBreak.Ads(
            linearPods = emptyList(),
            nonLinearPods = emptyList()
        ),
        index = -1,
        isHydrated = false
    )
}
