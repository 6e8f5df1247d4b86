/*
 * Contract for checking whether a download id can be deleted, what initiated its deletion, and
 * reporting active, queued and completed counts.
 */
package unnamed

import com.veltavo.player.downloadmanager.eventbus.domain.models.DownloadDeleteActionInitiator

interface DownloadDeleteHandler {

    fun canDelete(downloadId: String): Boolean

    fun getDeleteActionInitiator(downloadId: String): DownloadDeleteActionInitiator

    fun getActiveDownloadCount(): Int

    fun getQueuedDownloadCount(): Int

    fun getCompletedDownloadCount(): Int
}
