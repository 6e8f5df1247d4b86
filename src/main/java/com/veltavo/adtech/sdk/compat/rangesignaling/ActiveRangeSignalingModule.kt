package com.veltavo.adtech.sdk.compat.rangesignaling

import com.veltavo.adtech.core.modules.Coordinator
import com.veltavo.adtech.core.modules.ModuleDefinitions
import com.veltavo.adtech.core.modules.events.PlayheadEvent
import com.veltavo.adtech.core.modules.events.SessionEvent
import io.reactivex.Observable
import timber.log.Timber

/**
 * A module to convert player events to signals that indicate a new ad or chapter range has been entered.
 */
class ActiveRangeSignalingModule(
    coordinator: Coordinator
) : ModuleDefinitions<Any> {

    /**
     * An Observable<CompatRangeChanged> that publishes items each time playback has moved from one ad or chapter range
     * to another.
     *
     * Events are observed in windows that open on each [SessionEvent] and close on [PlayheadEvent.Idle].
     */
    override val moduleEventsPublisher: Observable<CompatRangeChanged> =
        coordinator.coordinatorEventPublisher.publish { shared ->
            shared
                .window(shared.ofType(SessionEvent::class.java)) {
                    // Each SessionEvent opens a new window and the first Idle after it closes it.
                    // Events after Idle and before the next SessionEvent are dropped. switchMap
                    // drops the previous window's stream, so duplicate suppression starts fresh
                    // each session.
                    shared.ofType(PlayheadEvent.Idle::class.java)
                }.switchMap { it.observeCompatRangeChanges() }
        }.doOnNext { Timber.d(it.toString()) }

    fun release() {
    }
}
