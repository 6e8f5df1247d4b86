package unnamed

import java.util.concurrent.ConcurrentHashMap

/** The errors kept in memory for the app's run. */
class DownloadErrorCacheImpl : DownloadErrorCache {
    private val errors = ConcurrentHashMap<String, Exception>()

    override suspend fun recordError(downloadId: String, exception: Exception) {
        errors[downloadId] = exception
    }
}
