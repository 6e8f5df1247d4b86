package unnamed

/** Identifies one player instance; its name keys the player's dependency scope. */
data class PlayerId(val name: String)
