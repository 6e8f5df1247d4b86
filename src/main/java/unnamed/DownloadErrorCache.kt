package unnamed

/** The last error of each failed download, by its id. */
interface DownloadErrorCache {
    suspend fun recordError(downloadId: String, exception: Exception)
}
