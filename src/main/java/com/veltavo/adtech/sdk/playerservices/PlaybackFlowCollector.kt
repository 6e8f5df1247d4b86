/*
 * Defines a playback flow collector that also exposes the active range as state, and derives the
 * older range-change stream from that state.
 */
package com.veltavo.adtech.sdk.playerservices

import com.veltavo.player.common.models.timeline.Range
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

interface PlaybackFlowCollector<T> : FlowCollector<T> {
    val activeRangeState: StateFlow<ActiveRange>

    @Deprecated("'activeRangeState' is a superset providing all information that 'activeRangeChanges' emits")
    val activeRangeChanges: Flow<Range>
        get() = defaultActiveRangeChanges()
}

private fun PlaybackFlowCollector<*>.defaultActiveRangeChanges(): Flow<Range> {
    // States other than Active, such as Initializing, emit nothing, and StateFlow skips equal
    // consecutive states.
    return activeRangeState.filterIsInstance<ActiveRange.Active>().map { it.range }
}
