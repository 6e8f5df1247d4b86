package com.veltavo.adtech.sdk.nielsen.dcr.plugin

import com.veltavo.adtech.sdk.playerservices.streamPosition
import com.veltavo.player.common.core.ContentPosition
import com.veltavo.player.common.core.StreamPosition
import com.veltavo.player.common.models.PlayheadData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

/**
 * Forwards playhead updates, dropping those that move backwards while the player is not seeking.
 *
 * @param playheadEventsFlow the playhead updates to filter.
 * @param isSeekingFlow whether the player is currently seeking.
 */
internal suspend fun FlowCollector<PlayheadData>.emitPlayheadState(
    playheadEventsFlow: Flow<PlayheadData>,
    isSeekingFlow: StateFlow<Boolean>,
) {
    // Starting from zero, a first update at a non-negative stream position is never treated as
    // backward.
    var lastAccepted = PlayheadData(StreamPosition(0L), ContentPosition(0L), 0L, null)
    playheadEventsFlow.collect {
        val isBackward = it.streamPosition < lastAccepted.streamPosition
        // Seeking is read when each update arrives. A backward update accepted while seeking
        // becomes the new baseline. Equal positions always pass.
        if (isBackward && !isSeekingFlow.value) return@collect
        lastAccepted = it
        emit(lastAccepted)
    }
}
