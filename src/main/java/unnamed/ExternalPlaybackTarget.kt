package unnamed

/** A playback target the app provides, which owns its session. */
interface ExternalPlaybackTarget : PlaybackTarget
