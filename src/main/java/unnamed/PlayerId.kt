package unnamed

/**
 * Identifies one player instance: the process's base id, the build counter, how many players were
 * open with it (itself included) and when it was built. Its name keys the player's dependency scope.
 */
data class PlayerId(val baseId: String, val instance: Int, val openCount: Int, val createdAtMs: Long) : PlayerIdentity {
    override val name: String get() = "$baseId-$instance"
}
