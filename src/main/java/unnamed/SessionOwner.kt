package unnamed

/** Who owns a player's playback session: the player itself, or an external playback target. */
enum class SessionOwner { PLAYER, EXTERNAL }
