package com.veltavo.adtech.sdk.playerservices

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

/**
 * Playback event collector.
 * It wraps activeRange and activeRangeChanges access
 */
internal class PlaybackFlowCollectorImpl<T>(
    flowCollector: FlowCollector<T>,
    override val activeRangeState: StateFlow<ActiveRange>,
) : PlaybackFlowCollector<T>, FlowCollector<T> by flowCollector
