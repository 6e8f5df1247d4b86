package com.veltavo.adtech.sdk.ssaibeaconing.plugin

import com.ralranex.adtech.common.LongValueWrapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A cold flow: every collect call starts its own collection of upstream, turning each value into
 * one click event.
 */
internal class ClickEventTransform(
    private val upstream: Flow<LongValueWrapper>,
) : Flow<BeaconsTracker.AdEvent.AdClicked> {
    /**
     * Collects values from [upstream] and emits the transformed values to [collector].
     *
     * @param[collector] the downstream collector
     */
    override suspend fun collect(collector: FlowCollector<BeaconsTracker.AdEvent.AdClicked>) {
        upstream.collect(ClickEventTransformCollector(collector))
    }
}
