package unnamed

/** Knows the id of the playback session in progress. */
interface SessionRegistry {
    /** The active session's id, or "" when none is active. */
    fun activeSessionId(): String

    /** Makes a session known before it plays, such as one a preload was prefetched in. */
    fun register(sessionId: String, type: SessionType)
}
