package unnamed

/** Knows the id of the playback session in progress. */
interface SessionRegistry {
    /** The active session's id, or "" when none is active. */
    fun activeSessionId(): String
}
