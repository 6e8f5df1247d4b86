/*
 * A Flow that maps each source PlayheadEvent to its playheadData. It collects the source through
 * PlayheadDataMapCollector, and the source runs only while collect is active.
 */
package com.veltavo.adtech.sdk.nielsen.dcr.plugin

import com.veltavo.player.common.events.PlayheadEvent
import com.veltavo.player.common.models.PlayheadData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PlayheadDataMapFlow (
    private val flow: Flow<PlayheadEvent>
): Flow<PlayheadData> {
    override suspend fun collect(collector: FlowCollector<PlayheadData>) {
        flow.collect(PlayheadDataMapCollector(collector))
    }
}
