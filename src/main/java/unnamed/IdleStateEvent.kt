package unnamed

import com.veltavo.player.common.events.PlaybackStateEvent

/** Nothing is loaded. */
class IdleStateEvent : PlaybackStateEvent()
