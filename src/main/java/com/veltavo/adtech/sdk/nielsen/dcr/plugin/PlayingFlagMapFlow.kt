/*
 * Exposes a PlaybackEvent flow as a Boolean flow by collecting the source through
 * PlayingFlagMapCollector, so each source event yields one true.
 */
package com.veltavo.adtech.sdk.nielsen.dcr.plugin

import com.veltavo.player.common.events.PlaybackEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PlayingFlagMapFlow (
    private val flow: Flow<PlaybackEvent>
): Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(PlayingFlagMapCollector(collector))
    }
}
