/*
 * Converts raw GPS entries for single ads into AdEntry values. The two-argument overload resolves
 * the action from metadata and returns null when none matches. The three-argument overload takes
 * an action that is already resolved, which lets the beacon builder pass a tracking-event action.
 * Out-of-range break or ad indices fall back to placeholders instead of throwing.
 */
package com.veltavo.adtech.sdk.gps.services

import com.veltavo.adtech.common.AdContext
import com.veltavo.adtech.common.Duration
import com.veltavo.adtech.core.models.ads.Ad
import com.veltavo.adtech.core.models.ads.AdBreak
import com.veltavo.adtech.core.models.timeline.TimelineEntry.AdEntry
import com.veltavo.adtech.core.models.timeline.TimelineEntry.AdEntry.AdAction
import com.veltavo.adtech.core.models.timeline.resolveAdBreakIndex
import com.ralranex.gmss.models.GpsTimelineEntry

internal fun buildAdTimelineEntry(
    rawEntry: GpsTimelineEntry,
    adBreaks: List<AdBreak>
): AdEntry? {
    val action = AdAction.values().find { it.action == rawEntry.metadata.action } ?: return null
    return buildAdTimelineEntry(rawEntry, adBreaks, action)
}

internal fun buildAdTimelineEntry(
    rawEntry: GpsTimelineEntry,
    adBreaks: List<AdBreak>,
    action: AdAction
): AdEntry {
    // Both the ad break index and the ad index must be present in the metadata, or `!!` throws.
    val adBreakIndex = rawEntry.metadata.adBreakIndex!!
    val adIndex = rawEntry.metadata.adIndex!!

    // This value overwrites the break's index in the copy below, including for placeholder breaks.
    val adIndexInPod = resolveAdBreakIndex(adBreakIndex, adBreaks)

    val adBreakParsed = if (adBreakIndex >= 0 && adBreakIndex < adBreaks.size) {
        adBreaks[adBreakIndex]
    } else {
        emptyAdBreakFromTimelineEntry(rawEntry, adBreakIndex)
    }.copy(
        index = adIndexInPod
    )
    // An out-of-range ad index gets a zero-duration ad at the break's offset. For example, adIndex
    // 3 in a break with two linear ads takes this branch.
    val adParsed = if (adIndex >= 0 && adIndex < adBreakParsed.linearAds.size) {
        adBreakParsed.linearAds[adIndex]
    } else {
        Ad(
            duration = Duration(0),
            timeOffset = adBreakParsed.timeOffset
        )
    }

    // index and indexInAdBreak keep the raw indices even when either one fell back to a
    // placeholder.
    return AdEntry(
        action = action,
        index = adBreakIndex,
        indexInAdBreak = adIndex,
        currentAd = adParsed,
        currentAdBreak = adBreakParsed,
        adTriggerTime = AdContext(rawEntry.triggerTimes.ad),
        contentTriggerTime = AdContext(rawEntry.triggerTimes.content),
        playheadNormalized = AdContext(rawEntry.playheadNormalized)
    )
}
