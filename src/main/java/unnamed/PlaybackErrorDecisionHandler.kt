package unnamed

/** The app's say on whether a playback error is retried. */
fun interface PlaybackErrorDecisionHandler {
    fun shouldRetry(error: PlaybackErrorEvent): Boolean
}
