package unnamed

/** A part of a media source (ads, analytics) that follows the engine while the source is loaded. */
interface MediaSourceAdapter {
    fun attach(sink: PlayerEventSink)

    fun detach(sink: PlayerEventSink)
}
