package com.veltavo.adtech.sdk.compat.adapter

import com.veltavo.adtech.core.coordinator.events.PlayerAdapterEvent
import com.veltavo.adtech.sdk.compat.PlaybackInfoTimelines
import com.veltavo.player.common.events.PlayerEvent
import io.reactivex.t

internal interface ObserveStreamStartupEventsUseCase {

    /**
     * Builds one adapter event stream from two sources: player events and timeline info.
     */
    fun observeStreamStartupEvents(
        events: t<PlayerEvent>,
        playbackInfoTimelines: t<PlaybackInfoTimelines>,
    ): t<PlayerAdapterEvent>
}
