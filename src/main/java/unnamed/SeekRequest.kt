package unnamed

/** A seek from currentPlayheadMs to requestedPlayheadMs, both in stream time. */
data class SeekRequest(val currentPlayheadMs: Long, val requestedPlayheadMs: Long, val source: PlaybackSource)
