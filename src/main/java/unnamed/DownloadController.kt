package unnamed

import com.veltavo.player.downloadmanager.eventbus.domain.models.DownloadDeleteActionInitiator

/** Starts and deletes the downloads of contents. */
interface DownloadController {
    /** Starts the content's download for the owner; a retry keeps the download already stored. */
    fun startDownload(request: DownloadRequest, isRetry: Boolean, ownerId: String)

    /** Deletes the content's download and its files; false when it may not be deleted. */
    fun deleteDownload(contentId: String, initiator: DownloadDeleteActionInitiator): Boolean
}
