package unnamed

/** What a playback session went through: when it opened and whether it was released. */
class PlayerSessionState {
    val openedAtMs: Long = System.currentTimeMillis()

    @Volatile
    var released: Boolean = false
}
