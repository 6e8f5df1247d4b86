package com.veltavo.adtech.sdk.ssaibeaconing.plugin

import com.ralranex.adtech.common.LongValueWrapper
import kotlinx.coroutines.flow.FlowCollector

/**
 * Uses the playhead fixed at construction, not a current one, so repeated calls emit equal events.
 */
internal class LinearAdStartedEmitter(
    private val adStartedPlayhead: LongValueWrapper,
) {
    /**
     * Emits [BeaconsTracker.AdEvent.AdStarted] to [adEventCollector] at [adStartedPlayhead].
     *
     * @param[adEventCollector] the collector to receive the event
     */
    suspend operator fun invoke(adEventCollector: FlowCollector<BeaconsTracker.AdEvent>) =
        adEventCollector.emit(BeaconsTracker.AdEvent.AdStarted(adStartedPlayhead))
}
