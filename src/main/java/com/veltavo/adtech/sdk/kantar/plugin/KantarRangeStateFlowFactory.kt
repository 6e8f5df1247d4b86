/*
 * Builds a StateFlow of Kantar ranges from the player's range-change observable, kept alive in the
 * given scope. The observable is turned into a flow and mapped by KantarRangeTransform, then
 * shared via stateIn.
 */
package com.veltavo.adtech.sdk.kantar.plugin

import com.veltavo.player.common.models.PlayheadData
import com.veltavo.player.common.models.StreamMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.rx2.asFlow

/**
 * Builds the state flow of Kantar ranges from the player's range-change events.
 */
internal class KantarRangeStateFlowFactory(
    private val plugin: KantarPlugin,
    private val scope: CoroutineScope,
    private val streamModeDeferred: Deferred<StreamMode>,
    private val playheadState: StateFlow<PlayheadData>,
) {
    suspend fun create(): StateFlow<KantarRange> {
        // The Rx subscription is only made once the flow is collected.
        val source = plugin.playerEvents.rangeChangeObservable.asFlow()
        val transform = KantarRangeTransform(
            source = source,
            streamModeDeferred = streamModeDeferred,
            plugin = plugin,
            playheadState = playheadState,
        )
        // The suspending stateIn waits for the first mapped range before returning, then keeps
        // collecting in scope until it is cancelled.
        return flow { transform.collectInto(this) }.stateIn(scope)
    }
}
