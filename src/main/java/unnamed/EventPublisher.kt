package unnamed

import com.veltavo.player.downloadmanager.eventbus.domain.models.DownloadEvent

/** Where the download manager reports its downloads' events. */
interface EventPublisher {
    suspend fun publish(event: DownloadEvent)
}
