package unnamed

/** What is stored about a download's progress, stream and licence. */
data class DownloadMetadata2(
    val progress: Int,
    val manifestUrl: String,
    val downloadStatus: DownloadStatus,
    val licence: LicenceInfo,
    val totalBytes: Long,
    val downloadedBytes: Long,
    val videoQuality: String,
    val manifestationId: String?,
    val mediaRepresentationType: String?,
    val drmSchema: String?,
)
