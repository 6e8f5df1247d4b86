package unnamed

import androidx.lifecycle.LifecycleOwner

/** The player's foreground listeners, told in registration order when the app goes or comes back. */
class PlayerEventDispatcher(val playerId: PlayerId, queued: List<ForegroundListener> = emptyList()) {
    val listeners = ArrayList<ForegroundListener>()

    /** Listeners queued before the player existed; the player registers them once, then drops them. */
    var pendingListeners: List<ForegroundListener>? = queued

    fun register(listener: ForegroundListener) {
        if (listener !in listeners) listeners.add(listener)
    }

    fun add(listener: ForegroundListener) = register(listener)

    fun dispatchBackground(event: BackgroundEvent) {
        for (listener in listeners.toList()) listener.onBackgroundEntered(event)
    }

    fun dispatchForeground(event: ForegroundEvent) {
        for (listener in listeners.toList()) listener.onForegroundEntered(event)
    }

    fun dispatchDestroy(owner: LifecycleOwner) {
        for (listener in listeners.toList()) listener.onDestroy(owner)
    }
}
