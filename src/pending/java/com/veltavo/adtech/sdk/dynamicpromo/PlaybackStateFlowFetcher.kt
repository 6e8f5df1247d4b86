package com.veltavo.adtech.sdk.dynamicpromo

import com.veltavo.player.common.events.PlaybackEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/**
 * A class that exposes one method to fetch the [PlaybackEvent] [StateFlow] in the [CoroutineScope].
 */
class PlaybackStateFlowFetcher(
	private val plugin: PromoEventBeaconingPlugin,
	private val scope: CoroutineScope
) {
	
	/**
	 * Called inside async so the flow is built while playback resolution is still pending.
	 */
	suspend fun fetch(): StateFlow<PlaybackEvent> {
		return plugin.flowPlaybackState(scope)
	}
}
