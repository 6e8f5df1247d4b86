package unnamed

/** Playback on this device, without a session of its own. */
object LocalPlaybackTarget : PlaybackTarget
