package unnamed

/** A player left the registry (it was destroyed). */
data class PlayerRemovedEvent(val player: Player2)
