package unnamed

/** A player joined the registry (it was built). */
data class PlayerAddedEvent(val player: Player2)
