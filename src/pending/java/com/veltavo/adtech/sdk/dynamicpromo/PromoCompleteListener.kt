/*
 * Feeds the playback progress flow and the active range flow to the plugin's
 * listenPromoCompleteEvents and drains the result; unlike the other two listeners it waits on no
 * deferred playback state.
 */
package com.veltavo.adtech.sdk.dynamicpromo

import com.veltavo.player.common.events.ActiveRangeChangeEvent
import com.veltavo.player.common.events.PlaybackProgressEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect

/**
 * Collects [PromoEventBeaconingPlugin.listenPromoCompleteEvents].
 */
class PromoCompleteListener(
	private val plugin: PromoEventBeaconingPlugin,
	private val playbackProgressFlow: Flow<PlaybackProgressEvent>,
	private val activeRangeChangeFlow: StateFlow<ActiveRangeChangeEvent>,
) {
	
	suspend fun run() {
		val promoCompleteFlow = plugin.listenPromoCompleteEvents(
			playbackProgressFlow, activeRangeChangeFlow
		)
		// Values are discarded; run returns only when this flow completes or is cancelled.
		promoCompleteFlow.collect()
	}
}
