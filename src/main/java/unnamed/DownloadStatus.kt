package unnamed

/** A download's state and the reason it is in it, as stored. */
data class DownloadStatus(val state: String, val reason: String)
