package unnamed

/** The engine's name for its position and duration provider. */
typealias PlaybackDurationProvider = PositionProvider
