package com.veltavo.adtech.sdk.dynamicpromo

import com.veltavo.adtech.sdk.playerservices.PlaybackInfoResolutionResult
import com.veltavo.player.common.events.PlayerEventEnvelope
import com.veltavo.player.common.events.PlaybackEvent.NextStreamEvent
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Holds only the plugin. Each invoke builds a fresh PromoEventsCollector.
 */
internal class PromoEventsTransform(private val plugin: PromoEventBeaconingPlugin) {
	
	/**
	 * This will be invoked with
	 * - the [FlowCollector] to emit to
	 * - a [NextStreamEvent] of the stream
	 * - the deferred [PlaybackInfoResolutionResult] of the stream
	 * - the upstream [PlayerEventEnvelope] flow
	 *
	 * Launches the player, skip and promo complete event collectors, then emits null.
	 *
	 * @see PromoEventsCollector
	 */
	suspend fun invoke(
		collector: FlowCollector<Any?>,
		nextStream: NextStreamEvent,
		playbackResolutionResult: Deferred<PlaybackInfoResolutionResult>,
		envelopes: Flow<PlayerEventEnvelope>,
	) {
		// run returns only after every coroutine started in its scope ends, so null is emitted
		// after that, and never if cancelled first.
		PromoEventsCollector(plugin, playbackResolutionResult).run()
		
		// emit a null once the event collectors are done
		collector.emit(null)
	}
}
