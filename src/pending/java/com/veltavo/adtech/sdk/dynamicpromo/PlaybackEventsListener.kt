/*
 * Waits for the playback state flow, hands it with the active range flow to the plugin's
 * listenPlayerEvents, and drains the resulting flow.
 */
package com.veltavo.adtech.sdk.dynamicpromo

import com.veltavo.player.common.events.ActiveRangeChangeEvent
import com.veltavo.player.common.events.PlaybackEvent
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect

/**
 * Awaits the playback state flow and collects [PromoEventBeaconingPlugin.listenPlayerEvents].
 */
class PlaybackEventsListener(
	private val plugin: PromoEventBeaconingPlugin,
	private val playbackStateFlowDeferred: Deferred<StateFlow<PlaybackEvent>>,
	private val activeRangeChangeFlow: StateFlow<ActiveRangeChangeEvent>,
) {
	
	suspend fun run() {
		
		// await suspends until the playback state flow exists and rethrows if computing it failed.
		val playerEvents = plugin.listenPlayerEvents(
			playbackStateFlowDeferred.await(), activeRangeChangeFlow
		)
		playerEvents.collect()
	}
}
