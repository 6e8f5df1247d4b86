/*
 * Each media3 callback is queued on the work channel and run one at a time by a single io
 * coroutine, so database writes and events follow media3's order. Calls into media3's
 * DownloadManager are posted to the main looper; content lookups and database access run in the io
 * scope. While any download is under way, a polling loop queues progress writes and quartile
 * reports on the same channel. Asset rows hold each content's stored state name, event rows hold
 * the started flag and the last quartile, and the delete map marks removals that are pending.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.cache.NoOpCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadManager
import com.veltavo.player.common.models.ContentMetadata
import com.veltavo.player.common.models.PlaybackInfoResolver
import com.veltavo.player.common.models.StreamInfo
import com.veltavo.player.downloadmanager.eventbus.domain.models.DownloadDeleteActionInitiator
import com.veltavo.player.downloadmanager.eventbus.domain.models.DownloadMetadata
import com.veltavo.player.downloadmanager.eventbus.domain.models.DownloadState
import com.veltavo.player.downloadmanager.infrastructure.database.DownloadsDb
import java.io.File
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import androidx.media3.exoplayer.offline.DownloadRequest as ExoDownloadRequest

/**
 * The download manager: a content's stream, resolved as the player resolves it, is downloaded by
 * media3's DownloadManager into [downloadDirectory]; its asset and its events are kept in the
 * downloads database, its progress and completion reported on the event publisher. Completed
 * downloads are listed per owner, and a download is deleted with its files and rows.
 */
class OfflineDownloadManager<OfflineContentMetaData>(
    context: Context,
    downloadsDb: DownloadsDb,
    private val playbackInfoResolver: PlaybackInfoResolver,
    eventPublisher: EventPublisher,
    private val downloadErrorCache: DownloadErrorCache,
    dispatcherProvider: DispatcherProvider,
    downloadDirectory: File,
) : DownloadController, DownloadDeleteHandler, AssetRepository<OfflineContentMetaData>,
    AssetPersisterDataSource<OfflineContentMetaData?>, DownloadServiceDataSource {

    /**
     * Asset rows are keyed by content id, which is also the media3 request id, so callbacks find
     * their row through download.request.id.
     */
    private val assetDao = downloadsDb.assetDao()
    /**
     * Event rows keep whether the start was reported and the last quartile with its time and byte
     * count, for onDownloadChanged and reportQuartile.
     */
    private val eventDao = downloadsDb.downloadEventDataDao()
    /**
     * Reports the queued, started, quartile, completed, error and deleted events on the publisher.
     */
    private val emitter = DownloadEventEmitter<OfflineContentMetaData>(eventPublisher, this)
    /**
     * Failed assets and progress batches are written through the mediator, which also takes the
     * download error cache.
     */
    private val mediator =
        AssetPersistenceMediator<OfflineContentMetaData>(this, downloadErrorCache, this, dispatcherProvider)
    /**
     * With a SupervisorJob, a failing child such as one startDownload does not cancel the scope,
     * so the work loop and other launches go on.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatcherProvider.io)
    /**
     * addDownload and removeDownload are posted here, so they run on the main thread and not in
     * the io scope.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Maps content ids whose delete is pending to who asked. An entry blocks a second delete
     * through canDelete and is cleared once the removal is handled.
     */
    private val deleteInitiators = ConcurrentHashMap<String, DownloadDeleteActionInitiator>()
    /**
     * Held by update and markFailed, so no other asset write lands between update's completed
     * check and its write.
     */
    private val assetWrites = Mutex()
    /**
     * The polling loop; it is null while nothing downloads, so at most one loop runs.
     */
    private var progressUpdates: Job? = null

    // The media3 callbacks are handled one after another, in the order they came.
    private val work = Channel<suspend () -> Unit>(Channel.UNLIMITED)

    /**
     * Shared by the cache and the DownloadManager, so both keep their indexes in the same
     * database.
     */
    private val databaseProvider = StandaloneDatabaseProvider(context)
    /**
     * With NoOpCacheEvictor, downloaded data is not evicted to free space.
     */
    private val cache = SimpleCache(downloadDirectory, NoOpCacheEvictor(), databaseProvider)
    /**
     * Data is fetched over HTTP on a fixed pool of maxParallelDownloads (5) threads.
     */
    private val downloadManager = DownloadManager(
        context, databaseProvider, cache, DefaultHttpDataSource.Factory(),
        Executors.newFixedThreadPool(maxParallelDownloads)
    )

    init {
        // The only consumer of the channel, so jobs never overlap. Because the channel is
        // unlimited, trySend never drops a job for lack of room.
        scope.launch { for (job in work) job() }
        downloadManager.addListener(object : DownloadManager.Listener {
            override fun onDownloadChanged(manager: DownloadManager, download: Download, finalException: Exception?) {
                work.trySend { onDownloadChanged(download, finalException) }
                // Called on every change with the whole current list: polling starts when any
                // download is downloading and stops when none is.
                followProgress(manager.currentDownloads.any { it.state == Download.STATE_DOWNLOADING })
            }

            override fun onDownloadRemoved(manager: DownloadManager, download: Download) {
                work.trySend { onDownloadRemoved(download) }
            }
        })
        // Lifts media3's manual pause so downloads already in its index can proceed.
        downloadManager.resumeDownloads()
    }

    /** Progress is asked for every half second from the first download under way until the last one ends. */
    private fun followProgress(downloading: Boolean) {
        if (!downloading) {
            progressUpdates?.cancel()
            progressUpdates = null
        } else if (progressUpdates == null) {
            progressUpdates = scope.launch {
                while (true) {
                    // The delay comes first, so the first poll is 500 ms after a download starts.
                    delay(progressIntervalMs)
                    // Queued rather than run here, so polling writes take their turn among the
                    // callback jobs.
                    work.trySend { persistProgress() }
                }
            }
        }
    }

    override fun startDownload(request: DownloadRequest, isRetry: Boolean, ownerId: String) {
        // Returns at once; the lookup and the database work happen in the io scope.
        scope.launch {
            // Catches a failed lookup, and also a result with no PRIMARY stream, since first
            // throws when nothing matches.
            val resolved = runCatching {
                playbackInfoResolver.resolve(ContentMetadata(request.id), null).blockingGet()
                    .streams.first { it.type == StreamInfo.Type.PRIMARY }
            }
            val stream = resolved.getOrNull()
            // Only a retry reuses its stored row. A retry that finds no row is inserted like a new
            // download.
            val stored = if (isRetry) assetDao.findAsset(request.id) else null
            if (stored == null) {
                // The row is written before the stream is checked, so a failed lookup still leaves
                // a Queued row with an empty URL, which the mediator then marks failed.
                assetDao.insertAsset(
                    AssetRecord(
                        request.id, ownerId,
                        DownloadMetadata2(
                            0, stream?.url.orEmpty(), DownloadStatus(stateName(DownloadState.Queued), ""), noLicence, 0, 0,
                            request.videoQuality, null, stream?.mediaRepresentationType?.name, null
                        ),
                        request.contentMetaData, UUID.randomUUID().toString(), null
                    )
                )
                // Starts the quartile baseline at quartile 0, now, and 0 bytes, so the first
                // bandwidth is measured from this moment.
                eventDao.insert(DownloadEventData(request.id, true, false, QuartileData(0, System.currentTimeMillis(), 0)))
            } else {
                // A retry just sets its existing row back to Queued and keeps its metadata.
                assetDao.setDownloadState(stateName(DownloadState.Queued), request.id)
            }
            if (stream == null) {
                // A refused lookup ends as a refused download does: stored failed with its reason, reported.
                val error = resolved.exceptionOrNull()!!
                // The failure reason is the exception's message, or its string form when it has no
                // message.
                val state = DownloadState.Failed(error.message ?: "$error")
                val asset = DownloadAsset(request.id, request.id, DownloadMetadata(0, state, request.videoQuality), 0, 0)
                mediator.updateFailedAsset(asset, error as? Exception)
                emitter.emitError(asset)
                return@launch
            }
            // The request id is the content id, and that is how later callbacks find the asset and
            // event rows.
            mainHandler.post {
                downloadManager.addDownload(ExoDownloadRequest.Builder(request.id, Uri.parse(stream.url)).build())
            }
            emitter.emitQueued(
                DownloadAsset(request.id, request.id, DownloadMetadata(0, DownloadState.Queued, request.videoQuality), 0, 0),
                getQueuedDownloadCount()
            )
        }
    }

    override fun deleteDownload(contentId: String, initiator: DownloadDeleteActionInitiator): Boolean {
        // Returns false when media3's index does not know the content, when a delete is already
        // pending, or when media3 is already removing it.
        val download = downloadManager.downloadIndex.getDownload(contentId) ?: return false
        if (!canDelete(contentId) || download.state == Download.STATE_REMOVING) return false
        // Recorded before the removal is posted, so onDownloadRemoved's event can still read the
        // initiator.
        deleteInitiators[contentId] = initiator
        // Queued behind any pending callbacks. Once this runs, updateAssetUnlessRemoving leaves
        // the row alone.
        work.trySend { assetDao.setDownloadState(AssetDao.REMOVING_STATE, contentId) }
        mainHandler.post { downloadManager.removeDownload(contentId) }
        return true
    }

    override fun canDelete(downloadId: String): Boolean = !deleteInitiators.containsKey(downloadId)

    /**
     * With no pending delete recorded, USER is returned.
     */
    override fun getDeleteActionInitiator(downloadId: String): DownloadDeleteActionInitiator =
        deleteInitiators[downloadId] ?: DownloadDeleteActionInitiator.USER

    /**
     * These counts come from media3's download index, not from the asset table.
     */
    override fun getActiveDownloadCount(): Int = countDownloads(Download.STATE_DOWNLOADING)

    override fun getQueuedDownloadCount(): Int = countDownloads(Download.STATE_QUEUED)

    override fun getCompletedDownloadCount(): Int = countDownloads(Download.STATE_COMPLETED)

    /**
     * Lists only rows whose stored state name matches Completed's. Progress and byte counts come
     * from the stored metadata, not from media3.
     */
    override suspend fun fetchDownloaded(ownerId: String?): List<OfflineAsset<OfflineContentMetaData>> =
        assetDao.getAssetsForOwner(ownerId)
            .filter { it.downloadMetadata.downloadStatus.state == stateName(DownloadState.Completed) }
            .map { record ->
                val metadata = record.downloadMetadata
                DownloadAsset(
                    record.contentId, record.contentId,
                    DownloadMetadata(metadata.progress, DownloadState.Completed, metadata.videoQuality),
                    metadata.totalBytes, metadata.downloadedBytes
                )
            }

    /** A late progress report neither brings back a removed asset nor undoes a completed one. */
    override suspend fun update(downloadAsset: DownloadAsset) = assetWrites.withLock {
        // For example, a poll queued just before completion cannot set a Completed row back to
        // Downloading.
        if (assetDao.findDownloadState(downloadAsset.id) == stateName(DownloadState.Completed)) return@withLock
        val state = downloadAsset.metadata.downloadState
        // The failure reason is stored only for Failed states; every other state stores an empty
        // reason.
        assetDao.updateAssetUnlessRemoving(
            DownloadedAsset(
                downloadAsset.id, downloadAsset.metadata.progress.toLong(), downloadAsset.totalBytes,
                downloadAsset.downloadedBytes, null,
                DownloadStatus(stateName(state), (state as? DownloadState.Failed)?.reason.orEmpty())
            )
        )
    }

    override suspend fun markFailed(downloadId: String) = assetWrites.withLock {
        // The stored name is only the class name, so the empty reason here is not kept.
        assetDao.setDownloadState(stateName(DownloadState.Failed("")), downloadId)
    }

    private suspend fun onDownloadChanged(download: Download, finalException: Exception?) {
        val contentId = download.request.id
        // A download with no asset row or no event row, such as one already removed, is ignored.
        val record = assetDao.findAsset(contentId) ?: return
        val events = eventDao.findById(contentId) ?: return
        when (download.state) {
            // hasStarted is persisted, so started is emitted once even when media3 reports
            // downloading again.
            Download.STATE_DOWNLOADING -> if (!events.hasStarted) {
                eventDao.markAsStarted(contentId)
                emitter.emitStarted(assetOf(download, record, DownloadState.Downloading))
            }
            // Other states, such as queued, stopped or removing, fall through with no action.
            Download.STATE_COMPLETED -> {
                // assetOf forces progress to 100, so reportQuartile reports quartile 4 here if
                // polling never reached it.
                val asset = assetOf(download, record, DownloadState.Completed)
                update(asset)
                reportQuartile(asset, events.quartileData)
                emitter.emitCompleted(asset)
            }
            Download.STATE_FAILED -> {
                // With no exception message, media3's numeric failure reason goes into the text.
                val reason = finalException?.message ?: "Download failed (${download.failureReason})"
                val asset = assetOf(download, record, DownloadState.Failed(reason))
                mediator.updateFailedAsset(asset, finalException)
                emitter.emitError(asset)
            }
        }
    }

    private suspend fun onDownloadRemoved(download: Download) {
        val contentId = download.request.id
        // With no asset row, nothing is emitted and the pending-delete entry stays in place.
        val record = assetDao.findAsset(contentId) ?: return
        assetDao.removeAsset(contentId)
        eventDao.deleteById(contentId)
        val asset = assetOf(download, record, DownloadState.Removing)
        emitter.emitDeleted(contentId, contentId, asset.metadata.progress, asset.metadata)
        // Cleared only after emitDeleted, so getDeleteActionInitiator returns the recorded
        // initiator until then; after this, a new delete of this id is allowed.
        deleteInitiators.remove(contentId)
    }

    /** Writes the progress of the downloads under way and reports each quartile they pass. */
    private suspend fun persistProgress() {
        // A snapshot of the downloads media3 is running at this moment.
        val downloading = downloadManager.currentDownloads.filter { it.state == Download.STATE_DOWNLOADING }
        val assets = downloading.mapNotNull { download ->
            val record = assetDao.findAsset(download.request.id) ?: return@mapNotNull null
            val asset = assetOf(download, record, DownloadState.Downloading)
            eventDao.findById(record.contentId)?.let { reportQuartile(asset, it.quartileData) }
            asset
        }
        // Progress goes through the mediator in one batch, and only when there is something to
        // write.
        if (assets.isNotEmpty()) mediator.updateAssets(assets.toMutableList())
    }

    /** The bandwidth since the last quartile is in bits per second. */
    private suspend fun reportQuartile(asset: DownloadAsset, last: QuartileData) {
        // Integer division: progress 0–24 gives 0, 25–49 gives 1, and 100 gives 4. For example, 60
        // gives 2.
        val quartile = asset.metadata.progress / 25
        // Quartiles only move forward. A jump from 20 to 80 reports only quartile 3.
        if (quartile <= last.quartile) return
        val now = System.currentTimeMillis()
        // Bytes × 8 × 1000 ÷ elapsed ms. For example, 2,000,000 bytes in 4,000 ms gives 4,000,000
        // bits per second. The floor of 1 ms avoids dividing by zero.
        val bandwidth = (asset.downloadedBytes - last.bytes) * 8_000 / maxOf(now - last.timestamp, 1)
        // The new baseline is saved before the emit, so the next quartile measures from here.
        eventDao.update(UpdateQuartileDataEntity(asset.downloadId, QuartileData(quartile, now, asset.downloadedBytes)))
        emitter.emitQuartile(asset, quartile, bandwidth.toInt())
    }

    private fun assetOf(download: Download, record: AssetRecord, state: DownloadState): DownloadAsset {
        // A negative media3 percentage, which means unknown, is clamped to 0.
        val progress = if (state == DownloadState.Completed) 100 else download.percentDownloaded.toInt().coerceIn(0, 100)
        // When media3 reports no positive content length, the total falls back to the bytes
        // downloaded so far.
        val total = if (download.contentLength > 0) download.contentLength else download.bytesDownloaded
        return DownloadAsset(
            record.contentId, download.request.id,
            DownloadMetadata(progress, state, record.downloadMetadata.videoQuality),
            total, download.bytesDownloaded
        )
    }

    /**
     * use closes the media3 cursor once it has been counted.
     */
    private fun countDownloads(state: Int): Int = downloadManager.downloadIndex.getDownloads(state).use { it.count }

    /**
     * stateName uses the class's simple name, so every Failed reason is stored as the same name,
     * and renaming a state class would stop stored rows from matching it.
     */
    companion object {
        private const val maxParallelDownloads = 5
        private const val progressIntervalMs = 500L
        private val noLicence = LicenceInfo("", ByteArray(0), 0, 0, 0, 0, 0, false)

        /** The state's name as the downloads database stores it. */
        fun stateName(state: DownloadState): String = state::class.java.simpleName
    }
}
