package unnamed

import com.veltavo.player.common.events.PlayerEvent

/** The engine was released and its session state cleared. */
class PlaybackSessionCleared : PlayerEvent()
