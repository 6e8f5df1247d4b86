package unnamed

/** Builds the wrapper's adapter sink on first use. */
class PlayerEventsFactory(private val wrapper: ExoPlayerWrapper, @Suppress("UNUSED_PARAMETER") tag: Int) : () -> Any {
    override fun invoke(): Any = PlayerEventSink(wrapper)
}
