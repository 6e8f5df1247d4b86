/*
 * Declares how startup adapter events come from player events and PlaybackInfoTimelines updates.
 */
package com.veltavo.adtech.sdk.compat.adapter

import com.veltavo.adtech.core.coordinator.events.PlayerAdapterEvent
import com.veltavo.adtech.sdk.compat.PlaybackInfoTimelines
import com.veltavo.player.common.events.PlayerEvent
import io.reactivex.Observable as t

internal interface ObserveStreamStartupEventsUseCase {

    /**
     * Called as an extension on the player event stream.
     */
    fun t<PlayerEvent>.observeStreamStartupEvents(
        playbackInfoTimelines: t<PlaybackInfoTimelines>,
    ): t<PlayerAdapterEvent>
}
