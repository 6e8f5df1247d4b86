package unnamed

/** A playhead position in milliseconds; -1 means none. */
data class PlayheadTime(val value: Long)
