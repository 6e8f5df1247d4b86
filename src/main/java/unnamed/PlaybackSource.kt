package unnamed

/** The engine's name for who asked for a seek. */
typealias PlaybackSource = SeekSource
