package unnamed

import com.veltavo.player.common.events.PlayerEvent

/** Posts the steps of a load (requested, resolved, failed) to the player's event bus. */
class ActionDispatcher(private val eventBus: PlayerEventBus) {
    /** The playhead holder of the player whose steps this dispatches. */
    @JvmField
    var owner: Any? = null

    fun dispatch(event: PlayerEvent) {
        eventBus.emit(event)
    }
}
