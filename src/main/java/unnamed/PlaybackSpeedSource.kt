package unnamed

/** Who changed the playback speed. */
enum class PlaybackSpeedSource { USER, PLAYER }
