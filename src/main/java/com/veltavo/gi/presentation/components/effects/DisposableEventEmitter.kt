package com.veltavo.gi.presentation.components.effects

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * One-off events from a view model to its screen: each event is delivered once, to one observer, and
 * events sent while no one observes wait for the next observer.
 */
class DisposableEventEmitter<T> {
    private val channel = Channel<T>(Channel.UNLIMITED)

    val events: Flow<T> = channel.receiveAsFlow()

    fun emit(event: T) {
        channel.trySend(event)
    }
}
