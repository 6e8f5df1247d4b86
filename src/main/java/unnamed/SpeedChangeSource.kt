package unnamed

/** The engine's name for who changed the playback speed. */
typealias SpeedChangeSource = PlaybackSpeedSource
