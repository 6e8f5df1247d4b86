package unnamed

/**
 * The player's playback session ids and their states. Activating a session ends the one that was
 * active, so at most one is active.
 */
class PlaybackSessionIdProvider : SessionRegistry {
    val sessionIds = LinkedHashMap<String, PlaybackSessionState>()

    fun setSessionState(sessionId: String, state: PlaybackSessionState) {
        if (state == PlaybackSessionState.ACTIVE) {
            for (entry in sessionIds.entries) {
                if (entry.value == PlaybackSessionState.ACTIVE) entry.setValue(PlaybackSessionState.ENDED)
            }
        }
        sessionIds[sessionId] = state
    }

    fun currentSessionId(): String? = sessionIds.entries.lastOrNull { it.value == PlaybackSessionState.ACTIVE }?.key

    override fun activeSessionId(): String = currentSessionId() ?: ""

    /** A preload's session is known as prefetched until a load activates it. */
    override fun register(sessionId: String, type: SessionType) {
        sessionIds[sessionId] = PlaybackSessionState.PREFETCHED
    }
}
