package com.veltavo.adtech.sdk.gemius

import com.veltavo.adtech.common.AdContext
import com.veltavo.adtech.common.Duration
import com.veltavo.adtech.common.extensions.asStringOrNull
import com.veltavo.adtech.core.models.AdtechCapability
import com.veltavo.adtech.gemius.GemiusPlayhead
import com.veltavo.adtech.gemius.GemiusStreamMode
import com.veltavo.adtech.sdk.playerservices.getIsCapabilityDisabled
import com.veltavo.adtech.sdk.playerservices.leaves
import com.veltavo.player.common.models.ContentMetadata
import com.veltavo.player.common.models.PlayheadData
import com.veltavo.player.common.models.StreamInfo
import com.veltavo.player.common.models.StreamMode
import com.veltavo.player.common.models.timeline.ContentRange
import com.veltavo.player.common.models.timeline.Timeline
import com.veltavo.player.common.models.timeline.extensions.getAdBreakRanges

/**
 * Max volume value for Gemius.
 */
internal const val GEMIUS_MAX_VOLUME = 100

/**
 * Checks if Gemius should be enabled in the [StreamInfo] by checking the capability exclusions.
 *
 */
internal fun StreamInfo.isGemiusEnabled() =
    !getIsCapabilityDisabled(AdtechCapability.GEMIUS)

/**
 * Returns the program id from the metadata extras, returns null if not found.
 *
 */
internal val ContentMetadata.analyticsId: String?
    get() = extras?.get("PROGRAM_ID")
        .asStringOrNull()
        .asStringOrNull()

/**
 * Returns the channel name from the metadata, returns null if not found.
 *
 */
internal val ContentMetadata.channelName: String?
    get() = extras?.get("CHANNEL_NAME")
        .asStringOrNull()

/**
 * Translates the stream mode to the Gemius domain.
 *
 */
internal fun StreamMode.toGemiusDomain(): GemiusStreamMode {
    // The two start-over modes both count as catch-up for Gemius.
    return when (this) {
        StreamMode.Vod -> GemiusStreamMode.VOD
        StreamMode.Channel -> GemiusStreamMode.LIVE
        StreamMode.StartOverOnNow,
        StreamMode.StartOverLive,
        -> GemiusStreamMode.CATCHUP
    }
}

/**
 * Converts the position to content position by subtracting the durations of the ad breaks before it.
 *
 */
internal fun AdContext.toContentPosition(timeline: Timeline): AdContext {
    var adDuration = Duration(0L)
    // The loop stops at the first break starting at or after this position, so breaks must come in
    // ascending start order.
    for (adbreak in timeline.getAdBreakRanges()) {
        val adbreakStart = AdContext(adbreak.startTimeMs)
        // A position exactly at a break start counts none of that break.
        if (this <= adbreakStart) {
            break
        }
        val adbreakDuration = Duration(adbreak.durationMs)
        // Only the part of the ad break already played counts when the position is inside it
        adDuration = adDuration + if (this <= (adbreakStart + adbreakDuration)) {
            // Example: a 30s break starting at 10s with the position at 25s adds 15s.
            this - adbreakStart
        } else {
            adbreakDuration
        }
    }
    // Example: breaks at 0–30s and 100–130s with the position at 150s subtract 60s, giving 90s. At
    // 110s they subtract 40s, giving 70s.
    return this - adDuration
}

/**
 * Returns the total duration of all [ContentRange]s in the [Timeline].
 *
 */
internal fun Timeline.getTotalContentRangeDuration(): Duration {
    // Only leaf ranges are summed, so nested ranges are not counted twice. With no content ranges
    // the result is zero.
    return leaves()
        .filterIsInstance<ContentRange>()
        .fold(0L) { acc, range -> acc + range.durationMs }
        .let { Duration(it) }
}

/**
 * Converts the [PlayheadData] to a corresponding [GemiusPlayhead] for a VOD stream.
 *
 */
internal fun PlayheadData.toGemiusVodPlayhead() =
    GemiusPlayhead(AdContext(streamPlayheadMs), AdContext(contentPlayheadMs))

/**
 * Converts the [PlayheadData] to a corresponding [GemiusPlayhead] for a Live stream.
 *
 */
internal fun PlayheadData.toGemiusLivePlayhead() =
    GemiusPlayhead(AdContext(pdtData), AdContext(pdtData))
