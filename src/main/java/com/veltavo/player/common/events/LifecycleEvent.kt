package com.veltavo.player.common.events

/** The player's own lifecycle. */
sealed class LifecycleEvent : PlayerEvent() {
    /** The player was released; no event follows on its streams. */
    data object PlayerDestroyedEvent : LifecycleEvent()

    /** The player exited: it was released. */
    typealias Exit = PlayerDestroyedEvent
}
