package unnamed

/** The progress columns of an asset row, written as the download goes on. */
data class DownloadedAsset(
    val contentId: String,
    val progress: Long,
    val totalBytes: Long,
    val downloadedBytes: Long,
    val serializedPlayable: String?,
    val downloadStatus: DownloadStatus,
)
