package unnamed

import com.veltavo.player.common.events.PlayerEvent

/** Where player parts post events for the player's event streams. */
interface PlaybackEventSink {
    fun send(event: PlayerEvent)

    fun report(event: PlayerEvent)
}
