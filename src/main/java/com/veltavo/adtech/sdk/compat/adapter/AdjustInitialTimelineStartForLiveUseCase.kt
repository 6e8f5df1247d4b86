/*
 * Declares how a timeline's initial start is adjusted for live playback.
 */
package com.veltavo.adtech.sdk.compat.adapter

import com.veltavo.adtech.core.models.AdTechTimeline
import com.veltavo.player.common.events.PlaybackEvent

internal interface AdjustInitialTimelineStartForLiveUseCase {
    /**
     * Both inputs are non-null, and the signature requires a non-null timeline in return.
     */
    fun adjustInitialTimelineStartForLive(
        timeline: AdTechTimeline,
        event: PlaybackEvent.StreamSelectedEvent,
    ): AdTechTimeline
}
