package unnamed

/** The builder's name for the process-wide player state. */
typealias PlayerGlobalScope = PlayerSdk
