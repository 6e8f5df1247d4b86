/*
 * Tracks one preload entry per content id and moves it up through ContentState2 levels. The PIR
 * level resolves playback info on an IO thread and delivers the result on the main thread. Later
 * levels go to a shared preload engine built on the Media3 preload manager, which reports back
 * through startLevel, onPreloadLevelResolved and failLevel2. preload2 starts or resumes chains for
 * a batch of requests and then evicts least recently used entries above the configured capacity.
 * consume returns whatever has completed, or parks its callback until the PIR settles, a level
 * completes or fails, the entry is dropped, or a TTL-long timer fires. entriesById is the shared
 * state: a callback whose entry is no longer the mapped instance is ignored, and cleanup2 drops an
 * entry by disposing its work, unregistering its rank and answering its waiters with null.
 */
package unnamed

import android.os.Looper
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.MediaSource
import com.veltavo.player.common.errors.StreamOverMobileNetworkNotAllowedException
import com.veltavo.player.common.models.ContentMetadata
import com.veltavo.player.common.models.Playable
import com.veltavo.player.common.models.PlaybackContext
import com.veltavo.player.common.models.PlaybackInfoResolver
import com.veltavo.player.common.models.ResolverResult
import com.veltavo.player.common.models.StreamInfo
import com.veltavo.player.common.models.getStreamInfo
import com.veltavo.player.common.playbackinfo.capabilities.Capabilities
import com.veltavo.player.common.playbackinfo.capabilities.CapabilitiesProvider
import com.veltavo.player.common.playbackinfo.capabilities.DeviceMediaCapabilities
import com.veltavo.player.common.userpreferences.PlayerUserPreferencesData
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import unnamed.PlayableReadyEvent as PlaybackReadyEvent
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Implements the player-building and preload APIs. engine is optional: without it, chains stop
 * after the PIR and buildExoPlayer falls back to builder.build(). Wherever the engine is used it
 * is cast to PreloadEngine, and the cast throws for any other handle implementation.
 */
class PreloadManager2(
    override val playerId: PlayerId,
    private val playbackInfoResolver: PlaybackInfoResolver,
    private val capabilitiesProvider: CapabilitiesProvider,
    private val fallbackSink: PlaybackEventSink,
    private val userPreferencesSource: UserPreferencesSource,
    private val sessionRegistry: SessionRegistry,
    private val prefetchNetworkGate: PrefetchNetworkGate,
    private val rankPolicy: RankPolicy,
    private val engine: PreloadEngineHandle?,
    options: PreloadOptions,
) : PlayerBuilderFactory, DisposableOwner {

    /**
     * Holds every resolver subscription so that release can dispose them all together, in addition
     * to the per-entry disposable that cleanup2 disposes.
     */
    private val subscriptions = CompositeDisposable()
    /**
     * Maps each content id to its live entry. Identity matters: isActiveEntry compares by
     * reference, so once a chain is restarted under the same id, callbacks for the old instance do
     * nothing.
     */
    private val entriesById: ConcurrentHashMap<String, PreloadEntry> = ConcurrentHashMap()
    /**
     * Per-content event sinks set by preloadFromPlayer2. dispatchEvent falls back to fallbackSink
     * when no sink is set, and cleanup2 removes the sink along with the entry.
     */
    private val sinksById: ConcurrentHashMap<String, PlaybackEventSink> = ConcurrentHashMap()
    /**
     * Supplies ranks for requests that arrive with rank -1: the first such request gets 0, the
     * next gets 1, and so on.
     */
    private val rankCounter = AtomicInteger(0)
    /**
     * Only read for logging in preload2, where -1 is shown as "unset".
     */
    private var focusIndex: Int = -1
    /**
     * Runs the consume timeout timers on the main thread. The SupervisorJob stops one failing
     * timer from cancelling the others, and release cancels all pending timers.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    init {
        // The engine reports finished levels back by content id through this hook, so they reach
        // completeLevel2.
        engine?.onLevelResolved = ::onPreloadLevelResolved
    }

    /**
     * Returns the best data available for id, or null, either immediately or later through the
     * entry's waiter list.
     */
    override fun consume(id: String, callback: ConsumeCallback) {
        // Only one consumer waits at a time. Callbacks parked on any other content are answered
        // with null before this request is looked up.
        entriesById.values.forEach { entry ->
            val requested = entry.metadata
            if (requested.id != id && entry.waiters.isNotEmpty()) {
                // The list is copied and cleared before the callbacks run, so a callback that
                // calls back in finds it empty.
                val previousWaiters = entry.waiters.toList()
                entry.waiters.clear()
                PlayerLog.d("PreloadManager", "cancelPreviousLoadWaiter(${entry.metadata.id}): dropping ${previousWaiters.size} superseded waiter(s)")
                previousWaiters.forEach { it.invoke(null) }
            }
        }
        val entry = entriesById[id]
        if (entry == null) {
            PlayerLog.d("PreloadManager", "consume($id): no data available")
            return callback(null)
        }
        val metadata = entry.metadata
        val levels = entry.levelStatus

        // lastAccess only drives LRU eviction. The TTL is measured from createdAt, so accessing an
        // entry does not extend its life.
        entry.lastAccess = System.currentTimeMillis()
        // Example with ttl 30_000 and createdAt 1_000: at 30_999 the entry is still valid, but at
        // 31_000 it expires, because the difference must be strictly below the ttl.
        if (!isWithinTtl(entry)) {
            PlayerLog.d("PreloadManager", "consume($id): TTL expired, drop")
            cleanup2(id, CancelReason.TIMEOUT)
            return callback(null)
        }

        val data = buildPrefetchedData2(entry)
        if (data != null) {
            // A non-null handle means the engine's preloaded media source goes to the player and
            // keeps loading. Without a handle, the player works from the playable alone, so engine
            // levels still in flight are cancelled.
            val handedOffToExoPlayer = data.handle != null
            PlayerLog.d("PreloadManager", "consume($id): using ${data.level}, handedOff=$handedOffToExoPlayer, cancelInFlight=${!handedOffToExoPlayer}")
            if (!handedOffToExoPlayer) {
                cancelInFlight(entry, metadata.id, levels)
            }
            return callback(data)
        }

        // Nothing usable yet, but the PIR is still resolving, so the callback is parked.
        // completeLevel2, failLevel2 or cleanup2 will normally answer it.
        if (levels[ContentState2.PREFETCH_PIR] == LevelStatus.INITIATED) {
            PlayerLog.d("PreloadManager", "consume($id): no data, wait for PIR")
            entry.waiters.add(callback)
            scope.launch {
                // After the TTL delay (30_000 ms by default), waiters are drained with whatever
                // exists, possibly null, as long as the entry is still the mapped instance. If the
                // waiters were already drained, drainWaiters returns at once.
                delay(FeatureConfigProvider.getPreloadPsdk(null).ttl ?: 30_000L)
                if (isActiveEntry(entry)) drainWaiters(entry)
            }
        } else {
            // The PIR is not in flight and nothing is completed, so the caller gets null and
            // nothing is parked.
            PlayerLog.d("PreloadManager", "consume($id): no data available")
            callback(null)
        }
    }

    override fun cancelPreload2(ids: List<String>) {
        // Unknown ids are ignored. The count only covers ids that had an entry and is used just
        // for the log.
        val removed = ids.count { id ->
            entriesById[id]?.also { cleanup2(id, CancelReason.EXPLICIT_CANCEL) } != null
        }
        PlayerLog.d("PreloadManager", "cancelPreload(ids=$ids): removed=$removed")
    }

    /**
     * Drops the parked callbacks for id without invoking them, unlike cleanup2, which answers them
     * with null. The entry and its loading stay in place.
     */
    override fun cancelPendingConsume2(id: String) {
        val waiters = entriesById[id]?.waiters ?: return
        if (waiters.isNotEmpty()) {
            val cancelled = waiters.size
            waiters.clear()
            PlayerLog.d("PreloadManager", "cancelPendingConsume($id): removed=$cancelled")
        }
    }

    /**
     * With an engine, the player comes from the engine's playerFactory on the main thread. A null
     * from the factory falls through to a plain builder.build().
     */
    override fun buildExoPlayer(builder: ExoPlayer.Builder): ExoPlayer {
        val shared = engine
        if (shared != null) {
            if (Looper.myLooper() != Looper.getMainLooper()) {
                error("buildExoPlayer must run on the main thread (the shared engine/player Looper)")
            }
            val player = (shared as PreloadEngine).playerFactory(builder)
            if (player != null) return player
        }
        return builder.build()
    }

    override fun preload2(request: List<PreloadRequest>) {
        val maxEntries = FeatureConfigProvider.getPreloadPsdk(null).maxEntries
        val requestIds = request.joinToString { it.id }
        val focus = focusIndex.takeIf { it != -1 }?.toString() ?: "unset"
        PlayerLog.d("PreloadManager", "preload(size=${request.size}, focus=$focus): [$requestIds]")

        // A maxEntries of zero or less disables preloading: every tracked entry is cancelled and
        // the batch is ignored.
        if (maxEntries <= 0) {
            PlayerLog.d("PreloadManager", "preload skipped: maxPreloadEntries=$maxEntries")
            cancelAllPreloads()
            return
        }

        // Maps rank to content id for active entries. Entries with rank -1 are left out.
        val activeEntriesByRank = entriesById.values
            .mapNotNull { entry -> entry.rank.takeIf { it != -1 }?.let { it to entry.metadata.id } }
            .toMap(HashMap())
        // A rank clash only logs. Later requests overwrite the map slot, so two requests in one
        // batch sharing a rank also log. Example: active entry A at rank 2; a request for B at
        // rank 2 logs, while a request for A at rank 2 does not.
        request.forEach {
            val rank = it.rank
            val entryId = it.id
            if (rank != -1) {
                val conflict = activeEntriesByRank[rank]
                if (conflict != null && conflict != entryId) {
                    PlayerLog.d("PreloadManager", "PreloadManager: rank $rank is also used by $conflict. Unique, increasing ranks per active window are recommended (Media3 does not enforce it); a shared rank makes the two items sort as equal distance and resolve to identical policy warm parameters.")
                }
                activeEntriesByRank[rank] = entryId
            }
        }

        // Every request is handled before trimming, so new entries count toward capacity and the
        // requested ids are protected from eviction.
        request.forEach { handlePreload(it) }
        trimPreloadEntriesToCapacity(request)
    }

    /**
     * The logged count is the size before clearing.
     */
    private fun cancelAllPreloads() {
        val entry = entriesById.size
        // The keys are copied because cleanup2 changes the map. Each id is checked again because a
        // waiter callback invoked by cleanup2 may already have removed a later id.
        val ids = entriesById.keys.toList()
        ids.forEach { id ->
            if (entriesById[id] != null) cleanup2(id, CancelReason.EXPLICIT_CANCEL)
        }
        PlayerLog.d("PreloadManager", "cancelAllPreloads: cleared=$entry")
    }

    /**
     * Brings an already tracked entry up to date with a repeated request: an expired entry, or one with
     * nothing completed or in flight, is restarted; after a failure the failed levels are dropped and the
     * chain resumes from the highest completed level; while the PIR is in flight nothing is started.
     */
    private fun handlePreload(request: PreloadRequest) {
        val id = request.id
        // An unknown id starts a new chain.
        val entry = entriesById[id] ?: return startNewChain2(request)
        val originalRank = entry.rank
        val metadata = entry.metadata
        if (!isWithinTtl(entry)) {
            PlayerLog.d("PreloadManager", "handlePreload($id): existing entry expired, restart")
            // cleanup2 removes the sink. Saving and restoring it keeps events going to the player
            // that registered it.
            val previousSink = sinksById[id]
            cleanup2(metadata.id, CancelReason.TIMEOUT)
            if (previousSink != null) sinksById[id] = previousSink
            return startNewChain2(request)
        }
        entry.lastAccess = System.currentTimeMillis()
        // The entry keeps the rank it was registered with.
        val preloadRequest = if (request.rank == originalRank) request else request.copy(rank = originalRank)
        entry.request = preloadRequest
        entry.resume = preloadRequest.resume
        // The rank policy receives the request again under the kept rank rather than the newly
        // asked one.
        rankPolicy.register(preloadRequest)

        // The highest COMPLETED level, or null when none; it decides where the chain resumes.
        val levelCandidate = highestCompletedLevel(entry)

        val contentMetadata = metadata.id
        when {
            hasFailedLevel(entry) -> when {
                levelCandidate != null -> {
                    PlayerLog.d("PreloadManager", "bridge($contentMetadata): failed after $levelCandidate, retry")

                    // map collects the keys into a list before the removal, so the status map is
                    // not changed while it is being iterated. Removing the FAILED keys clears
                    // hasFailedLevel; without this, startMediaPreload2 would only drain the
                    // waiters.
                    entry.levelStatus.entries
                        .filter { it.value == LevelStatus.FAILED }
                        .map { it.key }
                        .forEach(entry.levelStatus::remove)
                    entry.error = null
                    startMediaPreload2(entry, levelCandidate)
                }

                else -> {
                    PlayerLog.d("PreloadManager", "bridge($contentMetadata): failed w/ no completed level, restart")
                    // Nothing completed before the failure, so the chain is dropped and restarted
                    // from the PIR.
                    cleanup2(metadata.id, CancelReason.EXPLICIT_CANCEL)
                    startNewChain2(request)
                }
            }

            // With nothing to resume from and nothing pending, the chain restarts through cleanup2
            // and startNewChain2. Because the incoming request is passed, its rank, not the kept
            // one, applies to the new chain.
            levelCandidate == null && entry.levelStatus.values.none { it == LevelStatus.INITIATED } -> {
                PlayerLog.d("PreloadManager", "bridge($contentMetadata): nothing completed/in-flight, restart")
                cleanup2(metadata.id, CancelReason.EXPLICIT_CANCEL)
                startNewChain2(request)
            }

            // The PIR is still resolving, so completeLevel2 will continue the chain when it
            // arrives.
            levelCandidate == null && entry.levelStatus[ContentState2.PREFETCH_PIR] == LevelStatus.INITIATED -> {
                PlayerLog.d("PreloadManager", "bridge($contentMetadata): rank=$originalRank, PIR in flight, waiting")
            }

            else -> startMediaPreload2(entry, levelCandidate ?: ContentState2.PREFETCH_PIR)
        }
    }

    /**
     * Marks level INITIATED and announces the start on the entry's sink. The PIR is announced as a
     * PreloadRequestedEvent; later levels carry the target level, where levelOverride wins over
     * the request's level. startNewChain2 calls this for the PIR and the engine's onLevelStarted
     * calls it for later levels.
     */
    fun startLevel(entry: PreloadEntry, level: ContentState2) {
        entry.levelStatus[level] = LevelStatus.INITIATED
        val key = entry.contentKey
        val requestedMetadata = entry.metadata
        when (level) {
            ContentState2.PREFETCH_PIR -> dispatchEvent(PreloadRequestedEvent(key, requestedMetadata, level), requestedMetadata.id)

            ContentState2.PREFETCH_MANIFEST -> {
                requestedMetadata.playbackContext
                val activeRequest = entry.request
                val old = entry.levelOverride ?: activeRequest.level
                dispatchEvent(LevelChangedEvent(key, activeRequest, old), requestedMetadata.id)
            }

            ContentState2.PREFETCH_MEDIA -> {
                requestedMetadata.playbackContext
                val message = entry.request
                val value = entry.levelOverride ?: message.level
                dispatchEvent(ContentChangedEvent(key, message, value), requestedMetadata.id)
            }
        }
    }

    /**
     * The PIR is ignored because only the resolver completes it, and dropped or replaced entries
     * are ignored too. The result holder carries no capabilities, only the current playable.
     */
    private fun onPreloadLevelResolved(id: String, level: ContentState2) {
        val entry = entriesById[id] ?: return
        if (!isActiveEntry(entry) || level == ContentState2.PREFETCH_PIR) return
        completeLevel2(entry, level, ResultHolder(null, entry.playable))
    }

    fun startNewChain2(request: PreloadRequest) {
        // Example: rank -1 takes the next counter value, while rank 5 stays 5.
        val rank = request.rank.takeIf { it != -1 } ?: rankCounter.getAndIncrement()
        var request = request
        if (request.rank != rank) request = request.copy(rank = rank)
        rankPolicy.register(request)

        val contentMetadata = ContentMetadata(
            request.id,
            "",
            "",
            "",
            request.streamMode,
            type = request.type,
            extras = request.extras,
            playbackContext = request.playbackContext,
        )
        val sessionType = SessionType.PRELOAD
        // Each chain gets a fresh random session id, registered as a preload session and stored on
        // the entry.
        val uuid = UUID.randomUUID().toString()
        sessionRegistry.register(uuid, sessionType)

        val entry = PreloadEntry(request, rank, uuid, contentMetadata, System.currentTimeMillis(), request.resume)
        // The entry is mapped before any level starts or the resolver is subscribed, so
        // isActiveEntry already holds inside their callbacks. An existing entry under the same id
        // is replaced.
        entriesById[request.id] = entry
        PlayerLog.d("PreloadManager", "startNewChain(${request.id}): rank=$rank, level=${request.level}")
        val metadata = entry.metadata
        val key = entry.contentKey
        val holder = ContentMetadataHolder(metadata, key)
        // Opens the outer span; it is ended when the PIR succeeds and failed in failPir.
        pirSink()?.startSpan("PreloadManager", "player.preload", uuid = key, contentMetadataHolder = holder)
        startLevel(entry, ContentState2.PREFETCH_PIR)

        // A WATCH chain on a mobile network fails before resolving unless mobile streaming or
        // prefetch over mobile is allowed; either setting set to true lets it through.
        if (metadata.playbackContext == PlaybackContext.WATCH) {
            val gateless = prefetchNetworkGate
            if (PlayerEnvironment.get().networkMonitor().isOnMobileNetwork()) {
                val settings = gateless.settings
                if (!settings.mobileStreamingAllowed && !settings.prefetchOverMobileAllowed) {
                    val error = ResolverResult.Error(
                        error = StreamOverMobileNetworkNotAllowedException("Prefetch over mobile network is not allowed for WATCH context")
                    )
                    PlayerLog.d("PreloadManager", "pirPrefetch(${metadata.id}): mobile stream not allowed, skip")
                    // failPir marks the PIR as failed, dispatches PreloadFailedEvent, removes the
                    // entry and answers its waiters with null.
                    return failPir(entry, error, holder)
                }
            }
        }
        // Capabilities are queried synchronously on the calling thread, inside their own span. The
        // media capabilities depend on the current network type.
        pirSink()?.startSpan("PreloadManager", "capabilities", data = listOf("pir"), uuid = key, contentMetadataHolder = holder)
        val capabilities: Capabilities = capabilitiesProvider.getCapabilities()
        val mediaCapabilities: DeviceMediaCapabilities = capabilitiesProvider.getDeviceMediaCapabilities(
            PlayerEnvironment.get().networkMonitor().networkType().value
        )
        pirSink()?.endSpan("capabilities", uuid = key, contentMetadataHolder = holder)
        pirSink()?.startSpan("PreloadManager", "pir", data = listOf("player.preload"), uuid = key, contentMetadataHolder = holder)
        val preferences: PlayerUserPreferencesData = userPreferencesSource.get()
        // Resolves on an IO thread and delivers on the main thread, which startMediaPreload2
        // requires when completeLevel2 moves the chain on.
        val disposable = playbackInfoResolver
            .resolve(metadata, capabilities, mediaCapabilities, key, false, preferences = preferences, isPrefetch = true)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    if (isActiveEntry(entry)) {
                        // Results for a dropped or replaced entry are ignored. Success ends the
                        // pir span and then the outer span before completing the PIR with the
                        // playable. Result types other than Success and Error leave the PIR
                        // INITIATED.
                        when (result) {
                            is ResolverResult.Success -> {
                                pirSink()?.endSpan("pir", uuid = key, contentMetadataHolder = holder)
                                pirSink()?.endSpan("player.preload", uuid = key, contentMetadataHolder = holder)
                                completeLevel2(
                                    entry,
                                    ContentState2.PREFETCH_PIR,
                                    ResultHolder(mediaCapabilities, result.playable),
                                )
                            }

                            is ResolverResult.Error -> failPir(entry, result, holder)
                            else -> Unit
                        }
                    }
                },
                { throwable ->
                    if (isActiveEntry(entry)) failPir(entry, ResolverResult.Error(error = throwable), holder)
                },
            )
        // Stored on the entry so cleanup2 can dispose it, and added to the composite so release
        // can.
        entry.disposable.set(disposable)
        subscriptions.add(disposable)
    }

    /**
     * Evicts the least recently used entries until the map fits. Example: max 3, entries
     * A(lastAccess 100), B(200), C(300) and D(400), with D requested: A is evicted. If every
     * surplus entry is requested or has waiters, the loop breaks and the map stays above capacity.
     */
    private fun trimPreloadEntriesToCapacity(request: List<PreloadRequest>) {
        val requestedIds = request.mapTo(mutableSetOf()) { it.id }
        val maxEntries = FeatureConfigProvider.getPreloadPsdk(null).maxEntries
        while (entriesById.size > maxEntries) {
            // Least recently used entry that is neither requested now nor awaited by a consumer.
            val eviction = entriesById.values
                .filter { it.metadata.id !in requestedIds && it.waiters.isEmpty() }
                .minByOrNull { it.lastAccess }
                ?: break
            val evictedId = eviction.metadata.id
            PlayerLog.d("PreloadManager", "evict($evictedId): rank=${eviction.rank}, size=${entriesById.size}, max=$maxEntries")
            cleanup2(evictedId, CancelReason.EVICTION)
        }
    }

    fun isActiveEntry(entry: PreloadEntry): Boolean {
        // Reference identity, not equality: true only for the instance currently mapped under its
        // own id.
        return entriesById[entry.metadata.id] === entry
    }

    fun isWithinTtl(entry: PreloadEntry): Boolean {
        // The TTL comes from feature config, defaulting to 30_000 ms when unset.
        val ttl = FeatureConfigProvider.getPreloadPsdk(null).ttl ?: 30_000L
        return System.currentTimeMillis() - entry.createdAt < ttl
    }

    override fun preloadFromPlayer2(request: PreloadRequest, sink: PlaybackEventSink) {
        val requestId = request.id
        PlayerLog.d("PreloadManager", "preloadFromPlayer($requestId): rank=${request.rank}, level=${request.level}")
        // The sink is stored before preload2 so that events from this very request already reach
        // it. preload2 then trims with only this request protected.
        sinksById[requestId] = sink
        preload2(listOf(request))
    }

    /**
     * Hands the entry's playable to the engine for loading beyond the PIR, either registering it
     * for the first time or refreshing an existing registration.
     */
    fun startMediaPreload2(entry: PreloadEntry, level: ContentState2) {
        // After any failure nothing new loads; the waiters get whatever exists.
        if (hasFailedLevel(entry)) return drainWaiters(entry)
        // At the last level there is nothing left to load unless a higher target level was requested.
        if (level != ContentState2.PREFETCH_PIR && level == ContentState2.entries.last()) {
            val targetLevel = entry.levelOverride
            // Returns unless a target level above the current one was requested.
            if (targetLevel == null || level >= targetLevel) return
        }
        PlayerLog.d("PreloadManager", "startMediaPreload(${entry.metadata.id}): rank=${entry.rank}")
        // Without an engine the chain ends here, after the PIR.
        val shared = engine ?: return
        val contentId = entry.metadata.id
        val rank = entry.rank
        val mediId = entry.contentKey
        // Throws IllegalStateException if the PIR has not produced a playable yet.
        val playable = checkNotNull(entry.playable) {
            "Cannot create PreloadEngineRequest without a playable for contentId=${entry.metadata.id}"
        }
        val engineRequest = PreloadEngineRequest(contentId, rank, mediId, playable, entry.resume)
        // Both engine callbacks check isActiveEntry, so late callbacks for dropped or replaced
        // entries do nothing.
        val onLevelStarted = { _: String, startedLevel: ContentState2 ->
            if (isActiveEntry(entry)) startLevel(entry, startedLevel)
        }
        // Every engine failure is recorded against the manifest level, which failLevel2 extends to
        // all lower levels except the PIR.
        val onFailure = { _: String, throwable: Throwable ->
            if (isActiveEntry(entry)) failLevel2(entry, ContentState2.PREFETCH_MANIFEST, throwable, null)
        }
        val preloadEngine = shared as PreloadEngine
        if (Looper.myLooper() != Looper.getMainLooper()) {
            error("PreloadEngine must be used on the main thread")
        }
        if (preloadEngine.released) {
            PlayerLog.d("PreloadEngine", "requireMainThread: engine already released, ignored")
            return
        }
        // A live registration that already has a media source is reused: its request and callbacks
        // are replaced and the manager is invalidated to re-evaluate it. No second source is
        // added.
        val existing = preloadEngine.registrations[contentId]
            ?.takeIf { !it.cancelled.get() && it.source != null }
        if (existing != null) {
            existing.request = engineRequest
            existing.onLevelStarted = onLevelStarted
            existing.onFailure = onFailure
            preloadEngine.preloadManager.invalidate()
            PlayerLog.d("PreloadEngine", "preload($contentId): already registered rank=$rank, currentLevel=${existing.currentLevel}, invalidate")
            return
        }
        val registration = EngineRegistration(engineRequest, onLevelStarted, onFailure)
        preloadEngine.registrations[contentId] = registration
        if (registration.cancelled.get()) {
            PlayerLog.d("PreloadEngine", "preload($contentId): cancelled before registration")
            return
        }
        val streamInfo = playable.getStreamInfo(StreamInfo.Type.PRIMARY)
        if (streamInfo == null) {
            val failure = IllegalStateException("No PRIMARY stream for contentId=$contentId")
            // The two-argument remove drops the mapping only if it still points to this
            // registration.
            preloadEngine.registrations.remove(registration.request.contentId, registration)
            PlayerLog.d(
                "PreloadEngine",
                "failPreload(${registration.request.contentId}): rank=${registration.request.rank}, registration failed, exception=${failure.stackTrace}",
            )
            if (!registration.cancelled.get()) {
                registration.onFailure(registration.request.contentId, failure)
            }
            return
        }
        // The engine's factory builds the source from the primary stream and CDN info, keyed by
        // the entry's content key.
        val source = preloadEngine.mediaSourceFactory(streamInfo, playable.cdnInfo, MediaSourceRequest(mediId, playable.contentId))
        val mediaSource: MediaSource = source.mediaSource
        // Rewrites the media item's id to the content id, the same key used by registrations and
        // entriesById. buildPrefetchedData2 later looks the preloaded source up by this updated
        // item.
        mediaSource.updateMediaItem(mediaSource.mediaItem.buildUpon().setMediaId(contentId).build())
        registration.source = source
        // The rank is passed as the manager's ranking data; invalidate then starts or reorders
        // preloading.
        preloadEngine.preloadManager.add(mediaSource, rank)
        preloadEngine.preloadManager.invalidate()
        PlayerLog.d("PreloadEngine", "preload($contentId): registered rank=$rank")
    }

    /**
     * Reports the PIR level's status, or null for an unknown or expired entry. An expired entry is
     * not removed here.
     */
    override fun getPreloadStatus(id: String, level: ContentState2): LevelStatus? {
        val entry = entriesById[id] ?: return null
        val currentStatus = entry.levelStatus
        return if (!isWithinTtl(entry)) {
            PlayerLog.d("PreloadManager", "getPreloadStatus($id): TTL expired, report untracked")
            null
        } else {
            currentStatus[ContentState2.PREFETCH_PIR]
        }
    }

    override fun setFocusedIndex(index: Int) {
        // Stored for logging; with an engine, the index also drives its ranking.
        focusIndex = index
        val shared = engine ?: return
        val preloadEngine = shared as PreloadEngine
        if (Looper.myLooper() != Looper.getMainLooper()) {
            error("PreloadEngine must be used on the main thread")
        }
        if (preloadEngine.released) {
            PlayerLog.d("PreloadEngine", "requireMainThread: engine already released, ignored")
            return
        }
        // Both the engine's ranking state and the preload manager's current index are updated, and
        // invalidate lets the manager re-rank its sources around the new index.
        preloadEngine.rankingState.currentPlayingIndex = index
        preloadEngine.preloadManager.setCurrentPlayingIndex(index)
        preloadEngine.preloadManager.invalidate()
    }

    /**
     * Collects what has been prefetched so far. The engine's media source is only handed over once the
     * manifest level completed and the engine still holds a source for the content.
     */
    fun buildPrefetchedData2(entry: PreloadEntry): PrefetchedData? {
        // Returns null unless a playable exists and at least one level has completed.
        val playable = entry.playable ?: return null
        val rank = entry.rank
        val metadata = entry.metadata
        val level = highestCompletedLevel(entry) ?: return null
        // A source handle exists only from the manifest level up, when the engine still has a
        // registration with a source and the manager still returns a media source for its item.
        val sourceHandle = engine?.let { shared ->
            if (level < ContentState2.PREFETCH_MANIFEST) return@let null
            val preloadEngine = shared as PreloadEngine
            val source = preloadEngine.registrations[metadata.id]?.source ?: return@let null
            val mediaSource = preloadEngine.preloadManager.getMediaSource(source.mediaSource.mediaItem) ?: return@let null
            SourceHandle(mediaSource, source.metadata).apply { attachments = source.attachments }
        }
        PlayerLog.d(
            "PreloadManager",
            "buildPrefetchedData(${metadata.id}): rank=$rank, level=$level, mediaSourceInfo=${sourceHandle != null}",
        )
        // Picks the start position: the policy's value for the rank if it is 0 or more, else the
        // resume position, else 0. Example: policy -1 and resume 12_000 give 12_000; policy 5_000
        // gives 5_000 whatever the resume is.
        val startTimeMs = rank.let(rankPolicy::startPositionMs)
            .takeIf { it >= 0 }
            ?: entry.resume?.positionMs
            ?: 0L
        // Keeps the result holders of the levels up to the reported one.
        val allLevelTimes = entry.levelStamps.filterKeys { it <= level }
        return PrefetchedData(entry.contentKey, playable, sourceHandle, startTimeMs, level, allLevelTimes)
    }

    /** Writes a result into one level, cascading to all lower unfilled levels. */
    fun completeLevel2(entry: PreloadEntry, level: ContentState2, result: ResultHolder) {
        // One timestamp is used for every level filled in this call. Levels that were already
        // COMPLETED keep their earlier time.
        val now = System.currentTimeMillis()
        PlayerLog.d("PreloadManager", "completeLevel(${entry.metadata.id}): level=$level, rank=${entry.rank}")
        with(entry) {
            ContentState2.entries.filter { it <= level }.forEach { candidateLevel ->
                if (levelStatus[candidateLevel] != LevelStatus.COMPLETED) {
                    levelStatus[candidateLevel] = LevelStatus.COMPLETED
                    levelTimes[candidateLevel] = now
                }
                // The level's own result is always overwritten. A lower PIR result is never
                // touched, and other lower levels are filled only when they have none.
                when (candidateLevel) {
                    level -> {
                        levelStamps[candidateLevel] = result
                    }

                    ContentState2.PREFETCH_PIR -> Unit
                    else -> {
                        if (candidateLevel !in levelStamps) levelStamps[candidateLevel] = result
                    }
                }
            }
        }
        val data = entry.metadata
        val contentMetadata = entry.contentKey
        when (level) {
            ContentState2.PREFETCH_PIR -> {
                // The PIR result carries the Playable; entry.playable set here is what
                // buildPrefetchedData2 and startMediaPreload2 depend on.
                val value = result.value as Playable
                entry.playable = value
                val lastLevel = entry.levelOverride ?: entry.request.level
                data.playbackContext
                dispatchEvent(PlaybackReadyEvent(contentMetadata, value, lastLevel), data.id)
            }

            ContentState2.PREFETCH_MANIFEST -> {
                data.playbackContext
                val old = entry.request
                dispatchEvent(ManifestPrefetchedEvent(contentMetadata, old), data.id)
            }

            ContentState2.PREFETCH_MEDIA -> {
                val id = data.id
                data.playbackContext
                val effectiveRequest = entry.levelOverride ?: entry.request.level
                dispatchEvent(MediaPrefetchedEvent(contentMetadata, id, effectiveRequest), data.id)
            }
        }
        // A waiting consumer gets the data now and the chain pauses; the next handlePreload can
        // resume it. With no waiters, the engine is asked to continue from this level.
        if (entry.waiters.isNotEmpty()) drainWaiters(entry) else startMediaPreload2(entry, level)
    }

    /**
     * Marks [level] and every lower level except the PIR as FAILED (the PIR only when it is the failed level)
     * and releases the waiters; a failed PIR drops the whole entry.
     */
    fun failLevel2(entry: PreloadEntry, level: ContentState2, error: Throwable?, resolverError: ResolverResult.Error?) {
        // A failure covers every lower level except the PIR. Example: a manifest failure marks the
        // manifest and any lower non-PIR levels as FAILED, but leaves a completed PIR and its
        // playable in place.
        val now = System.currentTimeMillis()
        PlayerLog.d("PreloadManager", "failLevel(${entry.metadata.id}): level=$level, error: ${error?.stackTrace}")
        with(entry) {
            ContentState2.entries
                .filter { it != ContentState2.PREFETCH_PIR && it <= level }
                .forEach { candidateLevel ->
                    levelStatus[candidateLevel] = LevelStatus.FAILED
                    levelTimes[candidateLevel] = now
                }
            // The PIR is marked FAILED only when it is the level that failed itself.
            if (level == ContentState2.PREFETCH_PIR) {
                levelStatus[level] = LevelStatus.FAILED
                levelTimes[level] = now
            }
            this.error = error
            when (level) {
                // The event is sent only for resolver failures. Engine failures pass a null
                // resolverError, so they send none.
                ContentState2.PREFETCH_PIR -> resolverError?.let {
                    val playerError = PlayerErrorFactory.create(ResolverErrorMapper.mapper(it).toErrorCode(), it, null)
                    metadata.playbackContext
                    dispatchEvent(PreloadFailedEvent(playerError, contentKey, metadata.id), metadata.id)
                }

                else -> Unit
            }
        }
        if (level == ContentState2.PREFETCH_PIR) {
            // By now the PIR is FAILED, so cleanup2 cancels no span. Its waiters are answered with
            // null.
            return cleanup2(entry.metadata.id, CancelReason.EXPLICIT_CANCEL)
        }
        // Otherwise the waiters get the best remaining data, for example PIR-level data with the
        // playable.
        drainWaiters(entry)
    }

    private fun cancelInFlight(entry: PreloadEntry, contentId: String, levels: MutableMap<ContentState2, LevelStatus>) {
        // The PIR is excluded; the engine's levels that are still INITIATED are collected.
        val inFlightLevels = levels
            .filter { it.key != ContentState2.PREFETCH_PIR && it.value == LevelStatus.INITIATED }
            .keys
            .toList()
        if (inFlightLevels.isNotEmpty()) {
            // One engine cancel covers all in-flight levels. The levels are removed from the map
            // rather than marked failed or completed, so handlePreload can start them again later.
            engine?.cancel(entry.metadata.id)
            inFlightLevels.forEach(levels::remove)
            PlayerLog.d("PreloadManager", "cancelInFlight($contentId): cancelled=$inFlightLevels, rank=${entry.rank}")
        }
    }

    fun drainWaiters(entry: PreloadEntry) {
        val waiters = entry.waiters
        if (waiters.isEmpty()) return
        // The list is copied and cleared before the callbacks run, and the data is built once and
        // shared by every waiter.
        val waitersList = waiters.toList()
        waiters.clear()
        val prefetchedData = buildPrefetchedData2(entry)
        PlayerLog.d("PreloadManager", "drain(${entry.metadata.id}): level=${prefetchedData?.level ?: "none"}, waiters=${waitersList.size}")
        waitersList.forEach { it.invoke(prefetchedData) }
    }

    /**
     * Routes by content id: the sink registered for it, or fallbackSink.
     */
    fun dispatchEvent(event: PreloadEvent2, uuid: String) {
        (sinksById[uuid] ?: fallbackSink).onEvent(event)
    }

    fun failPir(entry: PreloadEntry, error: ResolverResult.Error, holder: ContentMetadataHolder) {
        // failLevel2 runs first and removes the entry. The spans are failed afterwards, with a
        // fallback throwable when the error carries none.
        failLevel2(entry, ContentState2.PREFETCH_PIR, error.error, error)
        pirSink()?.failSpan(
            "pir",
            error.error ?: Throwable("PlaybackInfoResolution failed without a throwable."),
            false,
            uuid = entry.contentKey,
            contentMetadataHolder = holder,
        )
        pirSink()?.failSpan(
            "player.preload",
            error.error ?: Throwable("PlaybackInfoResolution Prefetch failed without a throwable."),
            false,
            uuid = entry.contentKey,
            contentMetadataHolder = holder,
        )
    }

    fun cleanup2(id: String, reason: CancelReason) {
        // The entry is removed first, so any resolver, engine or waiter callback triggered below
        // sees isActiveEntry as false.
        val entry = entriesById.remove(id)
        if (entry != null) {
            val droppedRank = entry.rank
            val droppedContentKey = entry.contentKey
            val contentMetadata = entry.waiters
            PlayerLog.d("PreloadManager", "cleanup($id): rank=$droppedRank, waiters=${contentMetadata.size}")
            // Stops the PIR subscription and the engine's loading for this id, and frees the rank
            // in the policy.
            entry.disposable.dispose()
            engine?.cancel(id)
            rankPolicy.unregister(droppedRank)
            // Waiters are answered with null after the list is copied and cleared.
            val pendingWaiters = contentMetadata.toList()
            contentMetadata.clear()
            pendingWaiters.forEach { it.invoke(null) }
            // The pir span is cancelled, with the reason's name, only while the PIR is still
            // resolving.
            if (entry.levelStatus[ContentState2.PREFETCH_PIR] == LevelStatus.INITIATED) {
                pirSink()?.cancelSpan(
                    "pir",
                    reason.name,
                    false,
                    uuid = droppedContentKey,
                    contentMetadataHolder = ContentMetadataHolder(entry.metadata, droppedContentKey),
                )
            }
        }
        // The sink is removed even when no entry existed.
        sinksById.remove(id)
    }

    /**
     * Tears down every entry and the engine, answering parked consumers with null only after
     * everything is released.
     */
    override fun release() {
        val entries = entriesById.size
        val waiters = mutableListOf<ConsumeCallback>()
        // Waiters are collected and cleared per entry, and invoked at the very end.
        entriesById.values.forEach {
            waiters.addAll(it.waiters)
            it.waiters.clear()
            if (it.levelStatus[ContentState2.PREFETCH_PIR] == LevelStatus.INITIATED) {
                pirSink()?.cancelSpan(
                    "pir",
                    "RELEASE",
                    false,
                    uuid = it.contentKey,
                    contentMetadataHolder = ContentMetadataHolder(it.metadata, it.contentKey),
                )
            }
        }

        entriesById.clear()
        sinksById.clear()
        // Cancels the pending consume timers and disposes every resolver subscription.
        scope.cancel()
        subscriptions.dispose()
        val shared = engine
        if (shared != null) {
            val preloadEngine = shared as PreloadEngine
            if (Looper.myLooper() != Looper.getMainLooper()) {
                error("PreloadEngine must be used on the main thread")
            }
            if (preloadEngine.released) {
                PlayerLog.d("PreloadEngine", "requireMainThread: engine already released, ignored")
            } else {
                val registrations = preloadEngine.registrations
                val registered = registrations.size
                // released is set first, so later engine calls from startMediaPreload2 or
                // setFocusedIndex only log.
                preloadEngine.released = true
                preloadEngine.scope.cancel()
                // Each registration is flagged cancelled and its source is removed from the
                // manager by media item before the manager itself is released.
                registrations.values.forEach { registration ->
                    registration.cancelled.set(true)
                    registration.source?.let { preloadEngine.preloadManager.remove(it.mediaSource.mediaItem) }
                }
                registrations.clear()
                preloadEngine.preloadManager.release()
                PlayerLog.d("PreloadEngine", "release: entries=$registered")
            }
        }
        waiters.forEach { it.invoke(null) }
        PlayerLog.d("PreloadManager", "release: entries=$entries, waiters=${waiters.size}")
    }

    companion object {
        @JvmStatic
        fun hasFailedLevel(entry: PreloadEntry): Boolean {
            return entry.levelStatus.values.any { it == LevelStatus.FAILED }
        }

        @JvmStatic
        fun highestCompletedLevel(entry: PreloadEntry): ContentState2? {
            return ContentState2.entries
                .filter { entry.levelStatus[it] == LevelStatus.COMPLETED }
                .maxByOrNull { it.ordinal }
        }
    }
}
