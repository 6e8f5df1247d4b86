package unnamed

/** A player's playback session. */
interface PlayerSession {
    val playerId: PlayerId
}
