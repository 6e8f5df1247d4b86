package com.veltavo.gi.presentation.components.effects

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Runs [onResume] each time the screen comes to the foreground and [onPause] each time it leaves; a
 * screen registers it with its lifecycle for as long as it is composed.
 */
class LifecycleDisposableEffectObserver(
    private val onResume: () -> Unit = {},
    private val onPause: () -> Unit = {},
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> onResume()
            Lifecycle.Event.ON_PAUSE -> onPause()
            else -> Unit
        }
    }
}
