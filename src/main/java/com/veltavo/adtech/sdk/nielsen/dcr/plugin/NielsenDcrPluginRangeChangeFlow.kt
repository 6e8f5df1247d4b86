/*
 * Feeds the non-null values of the current-range state into the range-change collector; since a
 * StateFlow never completes, collectInto suspends until its coroutine is cancelled.
 */
package com.veltavo.adtech.sdk.nielsen.dcr.plugin

import com.veltavo.player.common.models.PlayheadData
import com.veltavo.player.common.models.timeline.LeafRange
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull

internal class NielsenDcrPluginRangeChangeFlow(
    private val currentRangeState: StateFlow<LeafRange?>,
    private val playheadState: StateFlow<PlayheadData>
) {

    suspend fun collectInto(downstream: FlowCollector<NielsenPluginEvent>) {
        // Fresh for each call, so every collection starts with no previous range and its first
        // event is a RANGE_START alone.
        val previousRange = Ref.ObjectRef<LeafRange>()
        currentRangeState.filterNotNull().collect(
            NielsenDcrPluginRangeChangeCollector(
                playheadState = playheadState,
                previousRange = previousRange,
                downstream = downstream
            )
        )
    }
}
