package unnamed

/** A content the app asks to download: its id, its metadata as stored with the asset, and the quality. */
data class DownloadRequest(
    val id: String,
    val contentMetaData: String = "{}",
    val videoQuality: String = "BEST",
)
