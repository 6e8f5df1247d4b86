/*
 * Turns a sidecar non linear ad break from content metadata into an ad timeline and sets it as the
 * primary timeline of playback info, which stays null when no such break exists.
 */
package com.veltavo.adtech.sdk.compat.services

import com.veltavo.adtech.common.AdContext
import com.veltavo.adtech.common.getOrNull
import com.veltavo.adtech.common.toOptionalResult
import com.veltavo.adtech.core.models.timeline.TimelineEntryFactory
import com.veltavo.adtech.core.models.AdTechTimeline
import com.veltavo.adtech.sdk.compat.PlaybackInfoTimelines
import com.veltavo.player.common.models.ContentMetadata
import com.veltavo.player.common.models.Playable

/**
 * Passed as the spacing in milliseconds between repeated non linear entries.
 */
private const val TRIGGER_TIME_OFFSET = 1L

/**
 * Builds a timeline holding only the sidecar non linear ad break, or null when there is none
 */
internal fun ContentMetadata?.createNonLinearBreakResponse(): AdTechTimeline? {
    // Returns null when the metadata is null or carries no sidecar break.
    val adBreakSidecar = this?.getSidecarAdBreak()?.toCoreDomain() ?: return null
    // The break is treated as the first non linear break, with zero offset into it.
    val events = TimelineEntryFactory.createNonLinearEntries(
        adBreakSidecar.adBreak,
        nonLinearAdBreakCount = 0,
        nonLinearOffsetInCurrentAdBreak = AdContext(0),
        timeMsBetweenRepeatingNonLinear = TRIGGER_TIME_OFFSET
    )
    val entries = listOf(adBreakSidecar.adBreak)
    // The sidecar break is the only entry, and the other fields are left empty or null.
    return AdTechTimeline(events, "", null, null, null, entries, emptyList())
}

/**
 * Creates new timeline for non linear break events
 */
internal fun createSidecarForecastTimeline(
    contentMetadata: ContentMetadata,
    playable: Playable?
): PlaybackInfoTimelines {
    val adMetaData = contentMetadata.createNonLinearBreakResponse().toOptionalResult()

    // No fallback timeline is set, and the playable is passed through unchanged.
    return PlaybackInfoTimelines(
        playable = playable,
        primaryTimeline = adMetaData.getOrNull(),
        fallbackTimeline = null
    )
}
