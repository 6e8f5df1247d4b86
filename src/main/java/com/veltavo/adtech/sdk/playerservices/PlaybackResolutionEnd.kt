/*
 * Exposes a suspending lookup of the resolution-end event in a startup event flow by delegating
 * directly to firstPlaybackResolutionEndEvent and returning its Result.
 */
package com.veltavo.adtech.sdk.playerservices

import com.veltavo.player.common.events.PlaybackEvent
import com.veltavo.player.common.events.PlaybackEvent.ResolutionEndEvent
import kotlinx.coroutines.flow.Flow

/**
 * Returns the first [ResolutionEndEvent] found in [startupEvents].
 */
internal suspend fun playbackResolutionEnd(
    startupEvents: Flow<Result<PlaybackEvent>>
): Result<ResolutionEndEvent> {
    return firstPlaybackResolutionEndEvent(startupEvents)
}
