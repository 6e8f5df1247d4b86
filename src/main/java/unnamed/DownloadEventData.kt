package unnamed

/** One row of `downloadEventData`: which events were sent for a download, and its last quartile. */
data class DownloadEventData(
    val downloadId: String,
    val hasInitiated: Boolean,
    val hasStarted: Boolean,
    val quartileData: QuartileData,
)
