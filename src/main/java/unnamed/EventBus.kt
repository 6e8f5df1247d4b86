package unnamed

/** The builder's name for a player's event bus. */
typealias EventBus = PlayerEventBus
