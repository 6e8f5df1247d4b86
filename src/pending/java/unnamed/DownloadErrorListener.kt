/*
 * Declares a suspending callback that each DownloadErrorEvent is delivered to, so implementers may
 * suspend while handling it.
 */
package unnamed

interface DownloadErrorListener {
    suspend fun onDownloadError(downloadErrorEvent: DownloadErrorEvent)
}
