package unnamed

/** The builder's name for a player's id. */
typealias PlayerIdentifier = PlayerId
