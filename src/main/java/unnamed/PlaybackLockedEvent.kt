package unnamed

import com.veltavo.player.common.events.PlaybackStateEvent

/** Play and pause requests are ignored while this state lasts. */
class PlaybackLockedEvent : PlaybackStateEvent()
