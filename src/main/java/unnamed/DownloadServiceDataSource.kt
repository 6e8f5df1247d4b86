package unnamed

/** The stored state of the downloads the download service runs. */
interface DownloadServiceDataSource {
    suspend fun markFailed(downloadId: String)
}
