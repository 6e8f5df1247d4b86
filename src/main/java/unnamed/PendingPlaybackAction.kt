package unnamed

/** Work to do on the engine's next state change once its manifest is available. */
enum class PendingPlaybackAction { REFRESH_MANIFEST }
