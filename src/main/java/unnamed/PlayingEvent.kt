package unnamed

import com.veltavo.player.common.events.PlaybackStateEvent

/** Playback runs (again). */
class PlayingEvent : PlaybackStateEvent()
