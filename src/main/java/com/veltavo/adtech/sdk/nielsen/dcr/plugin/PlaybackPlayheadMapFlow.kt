/*
 * A Flow that maps each source PlaybackEvent to its playheadData. It collects the source through
 * PlaybackPlayheadMapCollector, and the source runs only while collect is active.
 */
package com.veltavo.adtech.sdk.nielsen.dcr.plugin

import com.veltavo.player.common.events.PlaybackEvent
import com.veltavo.player.common.models.PlayheadData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PlaybackPlayheadMapFlow (
    private val flow: Flow<PlaybackEvent>
): Flow<PlayheadData> {
    override suspend fun collect(collector: FlowCollector<PlayheadData>) {
        flow.collect(PlaybackPlayheadMapCollector(collector))
    }
}
