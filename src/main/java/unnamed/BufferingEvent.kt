package unnamed

import com.veltavo.player.common.events.PlaybackStateEvent

/** The engine waits for data. */
class BufferingEvent : PlaybackStateEvent()
