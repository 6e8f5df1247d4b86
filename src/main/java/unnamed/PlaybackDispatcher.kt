package unnamed

/** Hands manifest data on. */
interface PlaybackDispatcher {
    fun dispatch(payload: ContentPayload?)
}
