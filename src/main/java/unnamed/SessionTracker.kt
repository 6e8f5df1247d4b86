package unnamed

/** The playback sessions of one build that are still open. */
class SessionTracker {
    val openSessions: MutableSet<PlayerSession> = java.util.Collections.synchronizedSet(LinkedHashSet())
}
