package com.veltavo.adtech.sdk.ssaibeaconing.plugin

import com.ralranex.adtech.common.LongValueWrapper
import kotlinx.coroutines.flow.FlowCollector

internal class ClickEventTransformCollector(
    private val downstream: FlowCollector<BeaconsTracker.AdEvent.AdClicked>,
) : FlowCollector<LongValueWrapper> {
    /**
     * Transforms [value] into [BeaconsTracker.AdEvent.AdClicked] and emits it to [downstream].
     *
     * @param[value] the upstream value
     */
    override suspend fun emit(value: LongValueWrapper) {
        // Each upstream value yields exactly one click event wrapping it; nothing is filtered, so
        // duplicates pass through.
        val clicked = BeaconsTracker.AdEvent.AdClicked(value)
        downstream.emit(clicked)
    }
}
