package com.veltavo.adtech.sdk.ssaibeaconing.plugin

import kotlinx.coroutines.flow.FlowCollector

internal class LinearAdEventFilter {
    /**
     * Emits [event] to [downstream] and returns whether to continue processing subsequent events for this ad.
     *
     * [BeaconsTracker.AdEvent.AdCompleted] and [BeaconsTracker.AdEvent.AdExited] end the ad, so processing stops
     * after either of them.
     *
     * @param[downstream] the collector to receive the event
     * @param[event] the ad event to emit
     * @return `true` if processing should continue; `false` if a completed or exited event was emitted
     */
    suspend operator fun invoke(downstream: FlowCollector<BeaconsTracker.AdEvent>, event: BeaconsTracker.AdEvent) =
        event.also { downstream.emit(it) }
            .let { it !is BeaconsTracker.AdEvent.AdCompleted && it !is BeaconsTracker.AdEvent.AdExited }
}
