package unnamed

import com.veltavo.player.common.events.PlaybackStateEvent

/** The loaded item can play from the current position (first time after a load). */
class PlaybackReadyEvent : PlaybackStateEvent()
