/*
 * Maps four timing values onto PlaybackPositions. contentPosition passes through, while
 * startOffset, duration and endOffset read streamPosition, totalStreamWatched and
 * totalContentWatched.
 */
package unnamed

data class StreamTimeImpl(
    val streamPosition: AdBreakType,
    override val contentPosition: AdBreakType,
    val totalContentWatched: TimeSpan,
    val totalStreamWatched: TimeSpan
) : PlaybackPositions {
    override val startOffset: AdBreakType get() = streamPosition
    override val duration: TimeSpan get() = totalStreamWatched
    override val endOffset: TimeSpan get() = totalContentWatched
}
