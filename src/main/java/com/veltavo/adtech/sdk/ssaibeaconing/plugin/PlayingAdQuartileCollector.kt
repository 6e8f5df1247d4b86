package com.veltavo.adtech.sdk.ssaibeaconing.plugin

import com.ralranex.adtech.common.LongValueWrapper
import com.ralranex.adtech.common.TimeMath
import kotlinx.coroutines.flow.FlowCollector

internal class PlayingAdQuartileCollector(
    private val state: BeaconsTracker.PlayingAdState,
    private val downstream: FlowCollector<BeaconsTracker.AdEvent>,
) : FlowCollector<LongValueWrapper> {
    /**
     * Evaluates [value] against quartile offsets and emits the corresponding quartile event if it has not yet been
     * fired.
     *
     * Each quartile fires at most once per ad cycle, guarded by its individual fired flag.
     *
     * @param[value] the current playhead position
     */
    override suspend fun emit(value: LongValueWrapper) {
        // Throws NullPointerException if no ad start playhead has been recorded yet.
        val adProgress = value - state.adStartPlayhead!!

        // A quartile needs progress at its offset and the offset strictly inside the duration.
        // Offsets at or past the end never fire. The checks are independent, so one large jump
        // fires several quartiles in order.
        if (!state.q1Fired && TimeMath.compare(adProgress, state.q1Offset) >= 0 &&
            TimeMath.compare(state.q1Offset, state.range.duration) < 0
        ) {
            // The flag is set before emitting, so an emit that throws is never retried.
            state.q1Fired = true
            downstream.emit(BeaconsTracker.AdEvent.AdFirstQuartile(value))
        }

        if (!state.q2Fired && TimeMath.compare(adProgress, state.q2Offset) >= 0 &&
            TimeMath.compare(state.q2Offset, state.range.duration) < 0
        ) {
            state.q2Fired = true
            downstream.emit(BeaconsTracker.AdEvent.AdMidpoint(value))
        }

        if (!state.q3Fired && TimeMath.compare(adProgress, state.q3Offset) >= 0 &&
            TimeMath.compare(state.q3Offset, state.range.duration) < 0
        ) {
            state.q3Fired = true
            downstream.emit(BeaconsTracker.AdEvent.AdThirdQuartile(value))
        }
    }
}
