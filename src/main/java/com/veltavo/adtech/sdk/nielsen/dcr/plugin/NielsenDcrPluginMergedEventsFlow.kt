/*
 * Builds a per-event transform for Nielsen plugin events. It forwards the event, then loops
 * without end, reading the three state flows every ten seconds to build PERIODIC events. The loop
 * stops only when the collecting coroutine is cancelled.
 */
package com.veltavo.adtech.sdk.nielsen.dcr.plugin

import com.veltavo.player.common.models.PlayheadData
import com.veltavo.player.common.models.timeline.LeafRange
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

// Re-emits the incoming event, then emits a PERIODIC event every interval while playing and a range is known.
internal fun mergedEventsTransform(
    isPlayingState: StateFlow<Boolean>,
    currentRangeState: StateFlow<LeafRange?>,
    playheadState: StateFlow<PlayheadData>,
): suspend FlowCollector<NielsenPluginEvent>.(NielsenPluginEvent) -> Unit = { event ->
    emit(event)
    delay(PERIODIC_EVENT_INTERVAL)
    while (true) {
        // Each state is read through value on every tick, so changes between ticks are missed, and
        // a null range skips that tick.
        if (isPlayingState.value) {
            currentRangeState.value?.let { leafRange ->
                emit(NielsenPluginEvent(NielsenPluginEvent.EventType.PERIODIC, leafRange, playheadState.value))
            }
        }
        delay(PERIODIC_EVENT_INTERVAL)
    }
}

/**
 * Ten seconds in milliseconds, used for the first wait and for each later one.
 */
private const val PERIODIC_EVENT_INTERVAL = 10_000L
