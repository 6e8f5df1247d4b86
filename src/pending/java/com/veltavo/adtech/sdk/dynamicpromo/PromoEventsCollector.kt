/*
 * Coordinates the promo listeners for one stream: fetches playback and active range state
 * concurrently, waits for the resolution result, and only on Success launches the player, skip and
 * promo complete listeners.
 */
package com.veltavo.adtech.sdk.dynamicpromo

import com.veltavo.adtech.sdk.playerservices.PlaybackInfoResolutionResult
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow

/**
 * Awaits the playback resolution result and, on success, launches the collectors
 * for player, skip and promo complete events.
 */
class PromoEventsCollector(
	private val plugin: PromoEventBeaconingPlugin,
	private val playbackResolutionResult: Deferred<PlaybackInfoResolutionResult>,
) {
	
	/**
	 * coroutineScope makes run return only after every async and launched child finishes, and a
	 * failing child cancels the rest.
	 */
	suspend fun run(): Unit = coroutineScope {
		
		// Started before awaiting the resolution so the fetches overlap with it.
		val playbackStateFlowDeferred = async {
			PlaybackStateFlowFetcher(plugin, this@coroutineScope).fetch()
		}
		
		val playbackProgressFlow = plugin.eventConsumer.playbackProgressObservable.asFlow()
		
		val activeRangeStateDeferred = async {
			ActiveRangeStateFetcher(plugin, this@coroutineScope).fetch()
		}
		
		// Any non-Success result returns without launching listeners; coroutineScope still waits
		// for the asyncs already started.
		if (playbackResolutionResult.await() !is PlaybackInfoResolutionResult.Success) {
			return@coroutineScope
		}
		
		val activeRangeChangeFlow = activeRangeStateDeferred.await()
		
		launch {
			PlaybackEventsListener(plugin, playbackStateFlowDeferred, activeRangeChangeFlow).run()
		}
		
		launch {
			SkipEventsListener(plugin, playbackStateFlowDeferred, activeRangeChangeFlow).run()
		}
		
		launch {
			PromoCompleteListener(plugin, playbackProgressFlow, activeRangeChangeFlow).run()
		}
	}
}
