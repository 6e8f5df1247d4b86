package unnamed

/** Tells which of the open players holds a playback slot. */
class MultiPlaybackCoordinator(private val registry: PlayerSdk.Registry) {
    fun activePlayers(): List<Player2> = registry.players.values.filter { it.playerId in registry.state.activePlaybacks }
}
