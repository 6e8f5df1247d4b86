package unnamed

import com.veltavo.player.common.events.PlaybackStateEvent

/** Playback failed; errorCode is the engine's error code or the player's own. */
data class PlaybackErrorEvent(val errorCode: Int, val error: Throwable) : PlaybackStateEvent()
