package unnamed

/** The builder's name for the player SDK's dependency container. */
typealias PlayerDependencies = PlayerDi
