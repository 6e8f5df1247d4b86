package unnamed

/** A band at the bottom of the video, in percent of its height, that captions keep clear of. */
data class SafeZone(val percent: Float)
