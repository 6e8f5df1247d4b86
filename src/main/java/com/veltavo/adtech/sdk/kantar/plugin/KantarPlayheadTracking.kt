package com.veltavo.adtech.sdk.kantar.plugin

import com.veltavo.adtech.kantar.KantarMarket
import com.veltavo.player.common.models.PlayheadData
import com.veltavo.player.common.models.StreamMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun CoroutineScope.trackPlayhead(
    market: KantarMarket,
    playheadState: StateFlow<PlayheadData?>,
    kantarRangeStateDeferred: Deferred<StateFlow<KantarRange?>>,
    plugin: KantarPlugin,
    streamMode: StreamMode,
    kantarPlayheadState: MutableStateFlow<KantarPlayheadState>
) {
    val isUK = market == KantarMarket.UNITED_KINGDOM
    // If a newer playhead arrives while the range is still awaited, work for the older one is
    // cancelled.
    playheadState.collectLatest { data ->
        if (data == null) return@collectLatest
        val range = kantarRangeStateDeferred.await().value
        // In the UK the playhead is not updated while an ad range is active
        if (!isUK || range !is KantarRange.Ad) {
            // A null playhead has already been skipped. Ad positions count from the ad start time; content
            // depends on stream mode.
            val position =
                if (range is KantarRange.Ad) plugin.getAdPosition(data, range.adStartTime)
                else plugin.getContentPosition(streamMode, data)

            // Copying keeps the state's other fields; only position changes.
            kantarPlayheadState.value =
                kantarPlayheadState.value.copy(position = position)
        }
    }
}
