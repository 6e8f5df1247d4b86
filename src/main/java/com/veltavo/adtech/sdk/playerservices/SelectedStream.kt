/*
 * Suspends until firstSelectedStream resolves the selected StreamInfo from the startup events,
 * returning that call's Result directly.
 */
package com.veltavo.adtech.sdk.playerservices

import com.veltavo.player.common.events.PlaybackEvent
import com.veltavo.player.common.models.StreamInfo
import kotlinx.coroutines.flow.Flow

internal suspend fun selectedStream(
    startupEvents: Flow<Result<PlaybackEvent>>
): Result<StreamInfo> {
    return firstSelectedStream(startupEvents)
}
