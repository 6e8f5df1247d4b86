/*
 * Produces a player timeline for content without ad breaks, in which the timeline, the content and
 * one chapter all start at position 0 and share one length.
 */
package com.veltavo.adtech.sdk.compat.services

import com.veltavo.adtech.common.Duration
import com.veltavo.player.common.core.PlayerDuration
import com.veltavo.player.common.core.PlayerPosition
import com.veltavo.player.common.models.timeline.Timeline
import com.veltavo.player.common.models.timeline.vastdata.TimelineData

/**
 * Builds a timeline holding a single chapter that spans the whole [duration]
 */
internal fun createEmptyTimeline(duration: Duration): Timeline = buildTimeline {
    // Each level converts the same duration to whole milliseconds, so the three lengths match
    // exactly.
    timeline(
        position = PlayerPosition(0L),
        duration = PlayerDuration(duration.inWholeMilliseconds),
        timelineData = { TimelineData.empty }
    ) {
        content(
            position = PlayerPosition(0L),
            duration = PlayerDuration(duration.inWholeMilliseconds)
        ) {
            // The single chapter covers the whole content and leaves no gap for ads.
            chapter(
                position = PlayerPosition(0L),
                duration = PlayerDuration(duration.inWholeMilliseconds)
            )
        }
    }
}
