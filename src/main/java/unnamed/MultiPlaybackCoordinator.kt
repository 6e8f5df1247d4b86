package unnamed

/** Coordinates a player that plays next to others, over the registry of open players. */
class MultiPlaybackCoordinator(val registry: PlayerSdk.Registry)
