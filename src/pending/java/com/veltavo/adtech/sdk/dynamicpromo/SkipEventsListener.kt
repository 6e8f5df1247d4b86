/*
 * Waits for the playback state flow, hands it with the active range flow to the plugin's
 * listenSkipEvents, and drains the resulting flow.
 */
package com.veltavo.adtech.sdk.dynamicpromo

import com.veltavo.player.common.events.ActiveRangeChangeEvent
import com.veltavo.player.common.events.PlaybackEvent
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect

/**
 * Awaits the playback state flow and collects [PromoEventBeaconingPlugin.listenSkipEvents].
 */
class SkipEventsListener(
	private val plugin: PromoEventBeaconingPlugin,
	private val playbackStateFlowDeferred: Deferred<StateFlow<PlaybackEvent>>,
	private val activeRangeChangeFlow: StateFlow<ActiveRangeChangeEvent>,
) {
	
	suspend fun run() {
		
		val skipEvents = plugin.listenSkipEvents(
			playbackStateFlowDeferred.await(), activeRangeChangeFlow
		)
		
		// Collecting with no action runs the flow only for its side effects and suspends until it
		// completes or is cancelled.
		skipEvents.collect()
	}
}
