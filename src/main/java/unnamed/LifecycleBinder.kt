package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Binds a player to its host's lifecycle: stopping the host sends the background event to the
 * player's foreground listeners, starting it again sends the foreground event, and destroying it
 * tells them too.
 */
class LifecycleBinder(
    val lifecycleOwner: LifecycleOwner,
    val listenerRegistry: PlayerEventDispatcher,
    val lifecycleEvents: PlayerEventBus,
    val activityTracker: Any,
    private val eventParam: LifecycleEventParam = createEventParam(),
) : DefaultLifecycleObserver {
    private var started = false

    init {
        (activityTracker as ActivityTracker).listeners.add(this)
    }

    override fun onStart(owner: LifecycleOwner) {
        // The first start is the host coming up, not a return from the background.
        if (started) listenerRegistry.dispatchForeground(ForegroundEvent(eventParam))
        started = true
    }

    override fun onStop(owner: LifecycleOwner) {
        listenerRegistry.dispatchBackground(BackgroundEvent(eventParam))
    }

    override fun onDestroy(owner: LifecycleOwner) {
        listenerRegistry.dispatchDestroy(owner)
    }

    companion object {
        /** By default the player is kept (paused) in the background and resumed in the foreground. */
        fun createEventParam(): LifecycleEventParam = LifecycleEventParam(false, false)
    }
}
