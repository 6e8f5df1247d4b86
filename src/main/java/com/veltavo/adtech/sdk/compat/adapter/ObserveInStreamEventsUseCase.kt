/*
 * Declares how an observable stream of player SDK inputs becomes a stream of adapter events, with
 * PlayerSdkEvent wrapping the input kinds.
 */
package com.veltavo.adtech.sdk.compat.adapter

import com.veltavo.adtech.core.coordinator.events.PlayerAdapterEvent
import com.veltavo.adtech.sdk.compat.AdTechCompatSeekRequest
import com.veltavo.player.common.events.PlayerEvent
import io.reactivex.Observable as t

internal interface ObserveInStreamEventsUseCase {

    fun observeInStreamEvents(
        events: t<PlayerSdkEvent>,
    ): t<PlayerAdapterEvent>

    /**
     * Sealed, so a when expression over Playback, AdClick and SeekRequestEvent is exhaustive
     * without an else branch.
     */
    sealed class PlayerSdkEvent {
        data class Playback(val event: PlayerEvent) : PlayerSdkEvent()

        data object AdClick : PlayerSdkEvent()

        data class SeekRequestEvent(val seekRequest: AdTechCompatSeekRequest) : PlayerSdkEvent()
    }
}
