package unnamed

/** Makes the coordinator of a player that plays next to others. */
class MultiPlaybackCoordinatorFactory {
    fun create(): MultiPlaybackCoordinator = MultiPlaybackCoordinator(PlayerSdk.registry)
}
