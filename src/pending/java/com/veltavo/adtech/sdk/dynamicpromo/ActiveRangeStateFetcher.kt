package com.veltavo.adtech.sdk.dynamicpromo

import com.veltavo.player.common.events.ActiveRangeChangeEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.rx2.asFlow

/**
 * A class that exposes one method to fetch the active range changes as a [StateFlow] in the [CoroutineScope].
 */
class ActiveRangeStateFetcher(
	private val plugin: PromoEventBeaconingPlugin,
	private val scope: CoroutineScope
) {
	
	/**
	 * Suspends until the observable emits once. The shared subscription then lives in [scope]
	 * until that scope is cancelled.
	 */
	suspend fun fetch(): StateFlow<ActiveRangeChangeEvent> {
		return plugin.eventConsumer.activeRangeChangeObservable.asFlow().stateIn(scope)
	}
}
