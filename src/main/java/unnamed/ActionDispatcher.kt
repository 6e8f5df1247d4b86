package unnamed

import com.veltavo.player.common.events.PlayerEvent

/** Posts the steps of a load (requested, resolved, failed) to the player's event bus. */
class ActionDispatcher(private val eventBus: PlayerEventBus) {
    fun dispatch(event: PlayerEvent) {
        eventBus.emit(event)
    }
}
