package unnamed

/** Where a player's playback runs. */
interface PlaybackTarget
