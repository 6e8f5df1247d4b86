/*
 * Collects a range-change source through a KantarRangeCollector so each event is mapped and pushed
 * into the caller's collector. Nothing runs until collectInto is called, and each call starts a
 * fresh collection of the source.
 */
package com.veltavo.adtech.sdk.kantar.plugin

import com.veltavo.player.common.events.RangeChangeEvent
import com.veltavo.player.common.models.PlayheadData
import com.veltavo.player.common.models.StreamMode
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

internal class KantarRangeTransform(
    private val source: Flow<RangeChangeEvent>,
    private val streamModeDeferred: Deferred<StreamMode>,
    private val plugin: KantarPlugin,
    private val playheadState: StateFlow<PlayheadData>
) {
    /**
     * Suspends until the source completes, and any exception from mapping or downstream propagates
     * to the caller.
     */
    suspend fun collectInto(downstream: FlowCollector<KantarRange>) {
        source.collect(
            KantarRangeCollector(
                downstream = downstream,
                streamModeDeferred = streamModeDeferred,
                plugin = plugin,
                playheadState = playheadState
            )
        )
    }
}
