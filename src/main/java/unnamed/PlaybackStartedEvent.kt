package unnamed

import com.veltavo.player.common.events.PlaybackStateEvent

/** Playback of a loaded item started for the first time. */
class PlaybackStartedEvent : PlaybackStateEvent()
