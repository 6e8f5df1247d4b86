package com.veltavo.player.ui.common.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

/**
 * The lifecycle of a view drawn over the player: resumed while the view is attached to a window, so what the view
 * observes reaches it only then, and destroyed (its observers removed) once it is detached.
 */
class ViewLifecycleOwner : LifecycleOwner {
    private var registry = LifecycleRegistry.createUnsafe(this)

    override val lifecycle: Lifecycle
        get() = registry

    fun onViewAttached() {
        if (registry.currentState == Lifecycle.State.DESTROYED) registry = LifecycleRegistry.createUnsafe(this)
        registry.currentState = Lifecycle.State.RESUMED
    }

    fun onViewDetached() {
        registry.currentState = Lifecycle.State.DESTROYED
    }
}
