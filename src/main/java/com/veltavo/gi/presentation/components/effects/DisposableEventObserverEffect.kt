package com.veltavo.gi.presentation.components.effects

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState

/**
 * Hands each event of [emitter] to [onEvent] while this composable is composed.
 */
@Composable
fun <T> DisposableEventObserverEffect(emitter: DisposableEventEmitter<T>, onEvent: (T) -> Unit) {
    val currentOnEvent = rememberUpdatedState(onEvent)
    LaunchedEffect(emitter) {
        emitter.events.collect { currentOnEvent.value(it) }
    }
}
