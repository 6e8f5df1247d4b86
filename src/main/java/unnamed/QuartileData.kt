package unnamed

/**
 * The last playback quartile reported for a download, with when it was reached and the bytes
 * downloaded by then.
 */
data class QuartileData(
    val quartile: Int,
    val timestamp: Long,
    val bytes: Long,
)
