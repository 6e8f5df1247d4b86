package unnamed

/** The live window of the current stream, and seek requests clamped into the seekable range. */
class LiveWindowProvider(private val wrapper: ExoPlayerWrapper) {
    val liveWindow: LiveWindow
        get() = LiveWindow(wrapper.exoPlayer?.let { (wrapper.playbackDurationProvider as PlaybackPositionTracker).getWindowStartMs() })

    /** A request below 0 goes to 0; one past the duration (when known) goes to the duration. */
    fun createSeekRequest(currentMs: Long, requestedMs: Long, source: SeekSource?): SeekRequest {
        val durationMs = wrapper.exoPlayer?.duration ?: -1L
        var target = Math.max(0L, requestedMs)
        if (durationMs >= 0 && target > durationMs) target = durationMs
        return SeekRequest(currentMs, target, source ?: SeekSource.APP)
    }

    data class LiveWindow(val windowStartTimeMs: Long?)
}
