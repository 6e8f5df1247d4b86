package com.veltavo.adtech.sdk.gemius

import com.veltavo.adtech.common.PlaybackDuration
import com.veltavo.adtech.common.PlaybackPosition
import com.veltavo.adtech.gemius.TimelineUpdate
import com.veltavo.player.common.models.timeline.ChapterRange
import com.veltavo.player.common.models.timeline.LinearAdRange
import com.veltavo.player.common.models.timeline.Range
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform

/**
 * Maps linear ad ranges and chapter ranges of the timeline to timeline updates;
 * other ranges are dropped.
 * */
internal fun Flow<Range>.toTimelineUpdates(): Flow<TimelineUpdate> = transform {
    // transform lets each range yield zero or one update. Ad ranges keep their start and duration
    // in milliseconds, chapters carry no timing, and other ranges emit nothing.
    when (it) {
        is LinearAdRange -> emit(
            TimelineUpdate.LinearAd(
                PlaybackPosition(it.startTimeMs),
                PlaybackDuration(it.durationMs)
            )
        )
        is ChapterRange -> emit(TimelineUpdate.Chapter)
        else -> {}
    }
}
