package unnamed

/** Supplies the engine's playback positions and durations. */
interface PositionProvider {
    fun getPlayerEvents(): EventSubscriptions
}
