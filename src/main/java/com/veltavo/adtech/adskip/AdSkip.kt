package com.veltavo.adtech.adskip

import com.veltavo.adtech.core.models.CorePlaybackPosition
import com.veltavo.adtech.core.modules.Coordinator
import com.veltavo.adtech.core.modules.ModuleDefinitions
import com.veltavo.adtech.core.modules.events.AdBreakEvent
import com.veltavo.adtech.core.modules.events.PlaybackPositionEvent
import com.veltavo.adtech.core.modules.events.SessionEvent
import io.reactivex.Observable

/**
 * Skips the ad breaks of a stream already watched: with [caching] on, each break that played to its end is
 * remembered for the stream, and when the playhead enters it again the player is asked to move to its end. With
 * caching off nothing is remembered, so nothing is skipped.
 */
class AdSkip(coordinator: Coordinator, private val caching: Boolean) : ModuleDefinitions<PlaybackPositionEvent> {
    private val watched = mutableSetOf<Int>()

    override val moduleEventsPublisher: Observable<PlaybackPositionEvent> =
        coordinator.coordinatorEventPublisher.concatMap { event ->
            val end = (event as? AdBreakEvent)?.let { it.adBreak.timeOffset + it.adBreak.duration }
            when {
                event is SessionEvent -> watched.clear()
                event is AdBreakEvent.End && caching && event.time.streamPosition >= end!! -> watched += event.adBreakIndex
                event is AdBreakEvent.Start && event.adBreakIndex in watched ->
                    return@concatMap Observable.just(PlaybackPositionEvent(CorePlaybackPosition.StreamPosition(end!!)))
            }
            Observable.empty()
        }

    /** Makes the module for each coordinator, remembering watched breaks when [caching] is on. */
    class Factory(private val caching: Boolean) : ModuleDefinitions.Module {
        override fun create(coordinator: Coordinator): ModuleDefinitions<*> = AdSkip(coordinator, caching)
    }
}
