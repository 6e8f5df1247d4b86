/*
 * Builds download lifecycle events and hands each one to the event publisher, with one suspend
 * method per event kind. Every event pairs the content id, download id, progress and metadata with
 * the active, completed and queued counts read from the activity tracker when the method runs.
 * Most methods read those values from an OfflineAsset, while the cancelled and deleted variants
 * take them as plain arguments. Error emission is the only path that can decline to publish, and
 * it does so unless the asset's metadata is in the Failed state.
 */
package unnamed

import com.veltavo.player.downloadmanager.eventbus.domain.models.DownloadEvent
import com.veltavo.player.downloadmanager.eventbus.domain.models.DownloadMetadata
import com.veltavo.player.downloadmanager.eventbus.domain.models.DownloadState

/**
 * The type parameter only passes through to OfflineAsset. The emitter keeps no state beyond its
 * two collaborators, so every call reports the tracker's counts as they stand at that moment.
 */
class DownloadEventEmitter<OfflineContentMetaData>(
    private val eventPublisher: EventPublisher,
    private val downloadsActivityTracker: DownloadsActivityTracker
) {
    suspend fun emitStarted(asset: OfflineAsset<OfflineContentMetaData>) {
        // Progress and metadata are read from the asset when the event is built, so the event
        // records what the asset held at the time of the call, not any later value.
        val downloadEvent = DownloadEvent.Started(
            asset.contentId(),
            asset.downloadId(),
            asset.metadata().progress,
            asset.metadata(),
            downloadsActivityTracker.getActiveDownloadCount(),
            downloadsActivityTracker.getCompletedDownloadCount(),
            downloadsActivityTracker.getQueuedDownloadCount()
        )
        eventPublisher.publish(downloadEvent)
    }

    suspend fun emitResumed(asset: OfflineAsset<OfflineContentMetaData>) {
        val downloadEvent = DownloadEvent.Resumed(
            asset.contentId(),
            asset.downloadId(),
            asset.metadata().progress,
            asset.metadata(),
            downloadsActivityTracker.getActiveDownloadCount(),
            downloadsActivityTracker.getCompletedDownloadCount(),
            downloadsActivityTracker.getQueuedDownloadCount()
        )
        eventPublisher.publish(downloadEvent)
    }

    suspend fun emitError(asset: OfflineAsset<OfflineContentMetaData>) {
        // The state is captured once into a local val, so the smart cast from the check below also
        // covers the reason that is read inside the branch.
        val downloadState = asset.metadata().downloadState
        if (downloadState is DownloadState.Failed) {
            val downloadEvent = DownloadEvent.Error(
                asset.contentId(),
                asset.downloadId(),
                asset.metadata().progress,
                asset.metadata(),
                downloadState.reason,
                downloadsActivityTracker.getActiveDownloadCount(),
                downloadsActivityTracker.getCompletedDownloadCount(),
                downloadsActivityTracker.getQueuedDownloadCount()
            )
            eventPublisher.publish(downloadEvent)
        } else {
            // Any state other than Failed only produces a log line naming the state's class.
            // Nothing is published and the caller gets no signal.
            val infoMessage = "Tried to emit DownloadEvent.Error but Asset state is " +
                "${downloadState::class.java.simpleName} instead of Failed - aborting"
            EventLog.log(infoMessage)
        }
    }

    suspend fun emitPaused(asset: OfflineAsset<OfflineContentMetaData>) {
        val downloadEvent = DownloadEvent.Paused(
            asset.contentId(),
            asset.downloadId(),
            asset.metadata().progress,
            asset.metadata(),
            downloadsActivityTracker.getActiveDownloadCount(),
            downloadsActivityTracker.getCompletedDownloadCount(),
            downloadsActivityTracker.getQueuedDownloadCount()
        )
        eventPublisher.publish(downloadEvent)
    }

    suspend fun emitCompleted(asset: OfflineAsset<OfflineContentMetaData>) {
        val downloadEvent = DownloadEvent.Completed(
            asset.contentId(),
            asset.downloadId(),
            asset.metadata().progress,
            asset.metadata(),
            downloadsActivityTracker.getActiveDownloadCount(),
            downloadsActivityTracker.getCompletedDownloadCount(),
            downloadsActivityTracker.getQueuedDownloadCount()
        )
        eventPublisher.publish(downloadEvent)
    }

    /**
     * Takes the identifiers, progress and metadata directly rather than an asset, so the caller
     * decides which values the event reports.
     */
    suspend fun emitCancelled(
        contentId: String,
        downloadId: String,
        progress: Int,
        downloadMetadata: DownloadMetadata
    ) {
        val downloadEvent = DownloadEvent.Cancelled(
            contentId,
            downloadId,
            progress,
            downloadMetadata,
            downloadsActivityTracker.getActiveDownloadCount(),
            downloadsActivityTracker.getCompletedDownloadCount(),
            downloadsActivityTracker.getQueuedDownloadCount()
        )
        eventPublisher.publish(downloadEvent)
    }

    suspend fun emitDeleted(
        contentId: String,
        downloadId: String,
        progress: Int,
        downloadMetadata: DownloadMetadata
    ) {
        // Deleted is the only event here that also carries who initiated the deletion, which is
        // looked up from the tracker by this download id.
        val deletedEvent = DownloadEvent.Deleted(
            contentId,
            downloadId,
            progress,
            downloadMetadata,
            downloadsActivityTracker.getActiveDownloadCount(),
            downloadsActivityTracker.getCompletedDownloadCount(),
            downloadsActivityTracker.getQueuedDownloadCount(),
            downloadsActivityTracker.getDeleteActionInitiator(downloadId)
        )
        eventPublisher.publish(deletedEvent)
    }

    /**
     * quartile and bandwidth are forwarded unchanged and no range is checked here, so any Int the
     * caller passes ends up in the event.
     */
    suspend fun emitQuartile(asset: OfflineAsset<OfflineContentMetaData>, quartile: Int, bandwidth: Int) {
        val quartileEvent = DownloadEvent.Quartile(
            asset.contentId(),
            asset.downloadId(),
            asset.metadata().progress,
            asset.metadata(),
            quartile,
            bandwidth,
            downloadsActivityTracker.getActiveDownloadCount(),
            downloadsActivityTracker.getCompletedDownloadCount(),
            downloadsActivityTracker.getQueuedDownloadCount()
        )
        eventPublisher.publish(quartileEvent)
    }

    /**
     * numInQueue comes from the caller and is published next to the tracker's own queued count.
     * The two values are not compared or reconciled here.
     */
    suspend fun emitQueued(asset: OfflineAsset<OfflineContentMetaData>, numInQueue: Int) {
        val queuedEvent = DownloadEvent.Queued(
            asset.contentId(),
            asset.downloadId(),
            asset.metadata().progress,
            asset.metadata(),
            numInQueue,
            downloadsActivityTracker.getActiveDownloadCount(),
            downloadsActivityTracker.getCompletedDownloadCount(),
            downloadsActivityTracker.getQueuedDownloadCount()
        )
        eventPublisher.publish(queuedEvent)
    }
}
