package unnamed

/** A part of one player, known by that player's id. */
interface PlayerScopedComponent {
    val playerId: PlayerId
}
