package unnamed

/** The engine's name for the player's event streams. */
typealias MetadataRepository = PlayerEvents
