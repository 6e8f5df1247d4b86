package unnamed

import com.veltavo.player.common.events.PlaybackStateEvent

/** Playback was paused while ready. */
class PausedEvent : PlaybackStateEvent()
