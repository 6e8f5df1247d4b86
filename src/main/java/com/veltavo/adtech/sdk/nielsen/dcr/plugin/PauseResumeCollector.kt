/*
 * Turns raw playback events into Nielsen pause and resume events tied to the range that is
 * currently playing. A Pause sets the shared hasPaused flag and yields PAUSE. Any other event
 * yields RESUME only after that flag is set, and nothing before the first pause. When no range is
 * current, the event is dropped and the flag is left unchanged. Nothing here resets the flag.
 */
package com.veltavo.adtech.sdk.nielsen.dcr.plugin

import com.veltavo.player.common.events.PlaybackEvent
import com.veltavo.player.common.models.timeline.LeafRange
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlin.jvm.internal.Ref

/**
 * Collector that maps playback events to pause/resume events on the current range.
 */
internal class PauseResumeCollector(
    private val downstream: FlowCollector<NielsenPluginEvent>,
    private val currentRangeState: StateFlow<LeafRange?>,
    private val hasPaused: Ref.BooleanRef,
) : FlowCollector<PlaybackEvent> {

    override suspend fun emit(value: PlaybackEvent) {
        // The range is read once per event, so the emitted event carries the range that was
        // current when the event arrived.
        val currentRange = currentRangeState.value
        val mappedEvent = if (currentRange != null) {
            when (value) {
                is PlaybackEvent.Pause -> {
                    hasPaused.element = true
                    NielsenPluginEvent(
                        NielsenPluginEvent.EventType.PAUSE,
                        currentRange,
                        value.playheadData,
                    )
                }

                else -> {
                    // Because the flag stays set, the sequence Pause, then two non-pause events,
                    // gives PAUSE, RESUME, RESUME.
                    if (hasPaused.element) {
                        NielsenPluginEvent(
                            NielsenPluginEvent.EventType.RESUME,
                            currentRange,
                            value.playheadData,
                        )
                    } else {
                        null
                    }
                }
            }
        } else {
            null
        }
        mappedEvent?.let { downstream.emit(it) }
    }
}
