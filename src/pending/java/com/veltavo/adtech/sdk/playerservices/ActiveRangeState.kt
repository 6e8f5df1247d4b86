/*
 * Converts an ActiveRangeEvent into an ActiveRange.Active with the same media id, time range and
 * playback initiator, using one stateless shared instance.
 */
package com.veltavo.adtech.sdk.playerservices

import com.veltavo.player.common.events.ActiveRangeEvent
import kotlin.jvm.functions.Function1

private object ActiveRangeState : Function1<ActiveRangeEvent, ActiveRange.Active> {
    override fun invoke(it: ActiveRangeEvent): ActiveRange.Active {
        return ActiveRange.Active(
            mediaId = it.mediaId,
            timeRange = it.timeRange,
            playbackInitiator = it.playbackInitiator
        )
    }
}
