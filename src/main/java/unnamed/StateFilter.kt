package unnamed

/** Picks the playback state events the wrapper handles: 9 the first ready state, 8 the end of playback. */
class StateFilter(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(event: Any?): Any? = when (kind) {
        9 -> event is PlaybackReadyEvent
        else -> event is PlaybackEndedEvent || event is PlaybackErrorEvent
    }
}
