package unnamed

/** The builder's name for the player the app drives. */
typealias Player = Player2
