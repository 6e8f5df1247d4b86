/*
 * Derives the program metadata reported for a stream from its video metadata. Channel streams keep
 * their show and episode titles, while on-demand and start-over streams get fixed labels. For
 * non-live streams, the duration is replaced by the total content duration.
 */
@file:JvmName("NielsenProgramMetadataKt")

package com.veltavo.adtech.sdk.nielsen.dcr.domain

import com.veltavo.player.common.models.StreamMode
import com.ralranex.adtech.common.TimeMath
import java.util.concurrent.TimeUnit

internal fun NielsenVideoMetadata.toNielsenProgramMetadata(totalContentDuration: TimeMath?): NielsenProgramMetadata {
    val startTime = programStartTime
    val endTime = programEndTime
    // Without a scheduled start and end, a program is assumed to last a whole day
    var programDuration = if (startTime != null && endTime != null) {
        endTime - startTime
    } else {
        TimeMath(24L, TimeUnit.HOURS)
    }
    // Built before the non-live reassignment below, so a channel result always carries the
    // schedule-based or 24-hour duration.
    val channelMetadata = NielsenProgramMetadata(
        program = showTitle ?: "",
        title = episodeTitle ?: "",
        programDuration = programDuration,
    )
    // Non-live streams report the content duration instead of the program length
    if (!streamMode.isLiveContent) {
        // A missing content duration becomes zero rather than the schedule-based value.
        programDuration = totalContentDuration ?: TimeMath(0L)
    }
    return when (streamMode) {
        StreamMode.Channel -> channelMetadata
        StreamMode.Vod -> NielsenProgramMetadata(
            program = "vod",
            title = "on-demand content",
            programDuration = programDuration,
        )
        // Both start-over modes share one label pair and use whatever duration the steps above
        // produced.
        StreamMode.StartOverLive, StreamMode.StartOverOnNow -> NielsenProgramMetadata(
            program = "liveevent",
            title = "live",
            programDuration = programDuration,
        )
    }
}
