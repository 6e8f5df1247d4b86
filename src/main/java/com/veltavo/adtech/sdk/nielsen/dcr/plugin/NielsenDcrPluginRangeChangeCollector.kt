/*
 * Turns each new current range into Nielsen range events: a RANGE_END for the range held in the
 * shared reference, then a RANGE_START for the new one, which then replaces it.
 */
package com.veltavo.adtech.sdk.nielsen.dcr.plugin

import com.veltavo.player.common.models.PlayheadData
import com.veltavo.player.common.models.timeline.LeafRange
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

internal class NielsenDcrPluginRangeChangeCollector(
    private val playheadState: StateFlow<PlayheadData>,
    private val previousRange: Ref.ObjectRef<LeafRange>,
    private val downstream: FlowCollector<NielsenPluginEvent>
) : FlowCollector<LeafRange> {

    override suspend fun emit(value: LeafRange) {
        // Read once so both events carry the same playhead snapshot.
        val playheadData = playheadState.value
        val previous = previousRange.element
        // The previous range, if any, ends before the new one starts
        if (previous != null) {
            downstream.emit(NielsenPluginEvent(NielsenPluginEvent.EventType.RANGE_END, previous, playheadData))
        }
        downstream.emit(NielsenPluginEvent(NielsenPluginEvent.EventType.RANGE_START, value, playheadData))
        // Updated only after both emits succeed, so a failed emit leaves the old range recorded.
        previousRange.element = value
    }
}
