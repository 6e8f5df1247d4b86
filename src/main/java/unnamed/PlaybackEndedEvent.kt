package unnamed

import com.veltavo.player.common.events.PlaybackStateEvent

/** The item played to its end. */
class PlaybackEndedEvent : PlaybackStateEvent()
