package com.veltavo.adtech.sdk.gps.services

import com.veltavo.adtech.adsparx.services.AdMapper
import com.veltavo.adtech.common.AdContext
import com.veltavo.adtech.common.Duration
import com.veltavo.adtech.core.models.AdTechTimeline
import com.veltavo.adtech.core.models.AdtechCapability
import com.veltavo.adtech.core.models.timeline.TimelineEntry
import com.veltavo.adtech.core.models.timeline.TimelineUtils
import com.ralranex.gmss.models.GpsPlaybackResponse
import java.util.Date

/**
 * Maps a deserialized GPS response to a core-domain AdTechTimeline.
 *
 * @param gpsResponse The deserialized GPS response to map.
 * @param disabledCapabilities The set of AdTechCapabilities that are disabled for this session.
 * @param getCurrentTimeMs Supplies the current time in milliseconds.
 * @return The mapped AdTechTimeline.
 */
internal fun mapGpsResponseToCoreDomainPlaybackResponse(
    gpsResponse: GpsPlaybackResponse,
    disabledCapabilities: Set<AdtechCapability> = emptySet(),
    getCurrentTimeMs: () -> Long = { Date().time },
): AdTechTimeline {
    val adBreaks = with(AdMapper) {
        gpsResponse.adInfo().adBreaks().mapIndexed { index, rawAdBreak ->
            val allAdBreaks = gpsResponse.adInfo().adBreaks().map { it.toAdBreak() }
            rawAdBreak.toAdBreak(index = TimelineUtils.resolveAdBreakIndex(index, allAdBreaks))
        }
    }
    val chapters = with(AdMapper) {
        gpsResponse.adInfo().chapters().mapIndexed { index, chapter -> chapter.toPlaybackChapter(index) }
    }
    // The time is read once so every chapter built here, including a dummy one, shares the same
    // timestamp.
    val currentTimeMs = getCurrentTimeMs()

    // Build builtChapters before building entries so the same instances can be shared.
    var builtChapters = buildChaptersFromDeserializedEntries(gpsResponse.timelineEntries(), currentTimeMs)

    val entries = gpsResponse.timelineEntries()
        .mapNotNull { buildTimelineEntry(it, adBreaks, builtChapters) }
        .let { timelineEntries ->
            val hasChapterEntries = timelineEntries.any { it is TimelineEntry.Chapter }
            // A timeline without chapter entries gets one dummy chapter covering the end. For an
            // empty timeline, both its stream position and its trigger time fall back to 0.
            if (!hasChapterEntries) {
                val lastEntryPosition = timelineEntries.lastOrNull()?.streamPosition ?: AdContext(0L)
                val dummyChapter = buildDummyChapterForEmptyTimeline(lastEntryPosition, currentTimeMs)
                // The trigger time is one unit after the last entry's trigger time, so the dummy
                // start fires after every existing entry. For example, a last trigger of 5000
                // gives 5001.
                val dummyChapterTriggerTime =
                    timelineEntries.lastOrNull()?.triggerTime?.offsetBy(Duration(1L)) ?: AdContext(0L)
                val dummyChapterStartTimelineEntry = buildDummyChapterStartTimelineEntry(dummyChapter, dummyChapterTriggerTime)
                // Without chapter entries the dummy chapter becomes the only chapter.
                builtChapters = listOf(dummyChapter)
                timelineEntries + listOf(dummyChapterStartTimelineEntry)
            } else {
                timelineEntries
            }
        }

    // Prefer the "pause" ad; otherwise fall back to the first ad without a type.
    val nonLinearAd = with(AdMapper) {
        gpsResponse.adInfo().nonLinearAds().firstOrNull { it.type() == "pause" }?.toNonLinearAd()
            ?: gpsResponse.adInfo().nonLinearAds().firstOrNull { it.type().isNullOrBlank() }?.toNonLinearAd()
    }
    // Only the first non-linear ad of each type is used, and any later ones of the same type are
    // ignored.
    val ticketStub = with(AdMapper) {
        gpsResponse.adInfo().nonLinearAds().firstOrNull { it.type() == "ticket-stub" }?.toTicketStub()
    }
    val brandedContent = with(AdMapper) {
        gpsResponse.adInfo().nonLinearAds().firstOrNull { it.type() == "branded-content" }?.toBrandedContent()
    }

    // The arguments are positional. Both builtChapters, which may be just the dummy chapter, and
    // the chapters mapped from adInfo are passed.
    return AdTechTimeline(
        entries,
        gpsResponse.adInfo().title(),
        null,
        gpsResponse.adInfo().labels(),
        null,
        adBreaks,
        builtChapters,
        chapters,
        nonLinearAd,
        ticketStub,
        brandedContent,
        disabledCapabilities,
    )
}
