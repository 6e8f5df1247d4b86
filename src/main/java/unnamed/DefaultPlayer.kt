package unnamed

import com.veltavo.player.cast.CastSenderControllerStub
import com.veltavo.player.cast.RemotePlayer
import com.veltavo.player.common.events.PlaybackStateEvent
import com.veltavo.player.common.core.LoadResultException
import com.veltavo.player.common.errors.PlayerAlreadyDestroyedException
import com.veltavo.player.common.errors.StreamOverMobileNetworkNotAllowedException
import com.veltavo.player.common.models.ContentMetadata
import com.veltavo.player.common.models.MediaItem
import com.veltavo.player.common.models.PlaybackContext
import com.veltavo.player.common.models.PlaybackPosition
import com.veltavo.player.common.models.StreamMode
import com.veltavo.player.common.models.timeline.Timeline
import com.veltavo.player.common.userpreferences.PlayerUserPreferencesData
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DefaultPlayer(
    override val playerId: PlayerId,
    private val playerWrapper: ExoPlayerWrapper,
    private val mediaItemResolver: MediaItemResolver,
    private val eventBus: PlaybackEventSink,
    override val events: PlayerEvents,
    override val overlayEvents: OverlayEvents,
    private val lifecycleBinder: LifecycleBinder,
    override val trackControls: TrackControls,
    override val volumeControls: VolumeControls,
    private val sessionIdProvider: PlaybackSessionIdProvider,
    private val userPreferencesProvider: UserPreferencesProvider,
    private val positionConverter: PositionConverter,
    private val loadInterceptor: Function1<ContentMetadata, *>?,
    private val liveWindowProvider: LiveWindowProvider,
    private val timelineHolder: TimelineHolder,
    private val cachedResources: CachedResources?,
    override val playbackQuality: PlaybackQuality,
    preloadController: PreloadController?,
    private val mediaCache: MediaCache?,
    private val playerType: PlayerType,
    private val actionDispatcher: ActionDispatcher,
    private val timelineManager: TimelineManager,
    private val metadataHolder: ContentMetadataHolder,
    environment: PlayerEnvironment?,
    settings: PlayerSettings?,
) : Player2,
    ForegroundListener,
    DisposableOwner {
    private var castPlayer: RemotePlayer = CastSenderControllerStub()
    private val preloadManager: PreloadManager? = preloadController
    private val tracer: Tracer? = environment?.tracer

    @Volatile
    override var playbackContext: PlaybackContext? = settings?.playbackContext

    private var currentMediaItem: MediaItem? = null
    private var currentMetadata: ContentMetadata? = null
    private var skipSubscription: Disposable? = null
    private var keepPositionOnBackground = false
    private var inErrorState = false
    private var loadInProgress = false
    private var playWhenReadyBeforeBackground: Boolean? = null
    private var keepPlayingInBackground = false
    private var activeLoadId: String? = null
    private var latestLoadId: String? = null
    private var backgrounded = false
    private var playbackPosition: PlaybackPosition = PlaybackPosition.ContentPlaybackPosition(0L, null)
    private var playWhenReady = true
    private var playWhenReadyPending = true
    private val disposablesBag = CompositeDisposable()
    private val loadDisposables = CompositeDisposable()
    private var skipStartPosition = PlayheadTime(-1L)
    private var skipSeekSource = SeekSource.APP
    private var playbackState: PlaybackStateEvent = IdleStateEvent()
    private var streamMode: StreamMode = StreamMode.Vod
    private var keepLivePosition = true

    // Content id -> id of the "player.load" span that is still open for it.
    private val pendingLoadIds = LinkedHashMap<String, String>()

    companion object {
        // Tick interval while skipping, one thirtieth of a second.
        val FRAME_INTERVAL_MS: Long = (1.0 / 30).toDuration(DurationUnit.SECONDS).inWholeMilliseconds
    }

    init {
        (mediaItemResolver as DefaultMediaItemResolver).resolvedMediaItems
            .subscribe { resolved -> prepareMediaItem(resolved.mediaItem, resolved.loadOptions) }
            .addTo(disposablesBag)
        events.playbackStateEventsObservable
            .subscribe { playbackState = it }
            .addTo(disposablesBag)
        events.backgroundPlaybackStateChangeObservable
            .subscribe { keepPlayingInBackground = it }
            .addTo(disposablesBag)
        events.mediaSessionEventObservable
            .subscribe { event -> if (event.isPlay) play() else pause() }
            .addTo(disposablesBag)
        events.castRemotePlayerEventObservable
            .subscribe { castPlayer = it.remotePlayer }
            .addTo(disposablesBag)

        lifecycleBinder.lifecycleOwner.lifecycle.addObserver(lifecycleBinder)
        val listenerRegistry = lifecycleBinder.listenerRegistry
        listenerRegistry.register(this)
        // Listeners queued before this player existed are registered once, then the queue is
        // dropped.
        val pendingListeners = listenerRegistry.pendingListeners
        if (pendingListeners != null) {
            for (listener in pendingListeners) {
                listenerRegistry.register(listener)
            }
        }
        listenerRegistry.pendingListeners = null

        events.playbackStateEventsObservable
            .ofType(PlaybackErrorEvent::class.java)
            .subscribe { inErrorState = true }
            .addTo(disposablesBag)

        // Load tracing only runs with a real tracer.
        if (tracer != null && tracer !is NoOpTracer) {
            // loadInProgress is cleared only on this path, so without a real tracer it stays true
            // after the first load.
            events.playbackStateEventsObservable
                .filter { it is PlaybackStartedEvent }
                .subscribe { loadInProgress = false }
                .addTo(disposablesBag)
            // Any buffering cancels the pending load spans, but only until the first
            // PlaybackEndedEvent. After that this subscription is complete for the rest of the
            // player's life.
            disposablesBag.add(
                events.playbackStateEventsObservable
                    .takeUntil { it is PlaybackEndedEvent }
                    .filter { it is BufferingEvent }
                    .subscribe { cancelPendingLoads() }
            )
        }
    }

    private fun ensureNotDestroyed() {
        if (isDestroyed()) {
            throw PlayerAlreadyDestroyedException(
                "Player is already destroyed. Build the player before calling any Player APIs.",
            )
        }
    }

    // Ends every open load span when the player is stopped or released.
    private fun cancelPendingLoads() {
        // Does nothing unless a load is in progress. With no recorded span ids, one span is ended
        // without an id; this covers the span reload() opens, whose id is never stored.
        if (loadInProgress) {
            val toInterrupt = pendingLoadIds.values.toList()
            pendingLoadIds.clear()
            if (toInterrupt.isEmpty()) {
                tracer?.endSpan("player.load", "player is stopped/released", false)
            } else {
                for (id in toInterrupt) {
                    tracer?.endSpan("player.load", "player is stopped/released", false, id)
                }
            }
        }
    }

    private fun logSupersededLoads(interruptSpanId: String?, loadSpanId: String?) {
        if (interruptSpanId != null) {
            tracer?.endSpan("player.load.interrupt", "superseded_by_newer_load", false, interruptSpanId)
        }
        if (loadSpanId != null) {
            tracer?.endSpan("player.load", "superseded_by_newer_load", false, loadSpanId)
        }
    }

    override fun destroy() {
        PlayerLogger.info("DefaultPlayer", "DefaultPlayer: destroy()")
        backgrounded = false
        cancelPendingLoads()
        DeferredPlayback.isEnabled = false
        // cancelPendingLoads and the deferred-playback switch above run even on a second call,
        // before this throw.
        if (isDestroyed()) {
            throw PlayerAlreadyDestroyedException("Player is already destroyed. Player.destroy() cannot be called multiple times.")
        }
        val loadId = activeLoadId
        val preloadManager = preloadManager
        if (loadId != null) {
            preloadManager?.cancelPendingConsume2(loadId)
            activeLoadId = null
        }
        disposeSkipSubscription()
        playerWrapper.releasePlayer()
        val registryState = PlayerSdk.registry.state
        val players = registryState.players
        // Removal and the removed-player event happen only if this player is still registered.
        if (players[playerId] != null) {
            players.remove(playerId)
            registryState.removedPlayers.onNext(PlayerRemovedEvent(this))
            registryState.activePlaybacks.remove(playerId)
        }
        PlayerSdk.playerScopes.release(playerId)
        PlayerLogger.log("ON_DESTROY")
        lifecycleBinder.lifecycleEvents.emit(LifecycleDestroyedEvent(LifecycleBinder.createEventParam()))
        lifecycleBinder.lifecycleOwner.lifecycle.removeObserver(lifecycleBinder)
        (lifecycleBinder.activityTracker as ActivityTracker).listeners.remove(lifecycleBinder)
        cachedResources?.disposables?.clear()
        (playbackQuality as DefaultPlaybackQuality).disposables.clear()
        mediaCache?.release()
        // The preload manager is released only for PlayerType.PLAYER.
        if (playerType == PlayerType.PLAYER && preloadManager != null) {
            preloadManager.release()
        }
    }

    private fun prepareLoad(prefetched: PrefetchedData?, metadata: ContentMetadata, autoPlay: Boolean) {
        // Session setup and the load span start before any interceptor, so the span also covers
        // the wait for it.
        prepareSession(prefetched, metadata, autoPlay)
        loadInProgress = true
        val loadSpanId = tracer?.startSpan("DefaultPlayer", "player.load")
        if (loadSpanId != null) {
            pendingLoadIds[metadata.id] = loadSpanId
        }
        val interceptor = resolveHandler()
        if (interceptor != null) {
            val interruptSpanId = tracer?.startSpan("DefaultPlayer", "player.load.interrupt")
            // The load goes on only after the interceptor's Single emits, and is dropped if a
            // newer load started meanwhile.
            val interception = interceptor.invoke(metadata) as Single<Any>
            interception
                .subscribe { _ ->
                    if (isStaleLoad(metadata.id)) {
                        logSupersededLoads(interruptSpanId, pendingLoadIds.remove(metadata.id))
                    } else {
                        loadFromSource(metadata, autoPlay, prefetched, loadSpanId)
                    }
                }
                .addTo(disposablesBag)
            return
        }
        loadFromSource(metadata, autoPlay, prefetched, loadSpanId)
    }

    /**
     * Destroyed means this player's scope is closed, and every public call that checks it throws.
     */
    private fun isDestroyed(): Boolean =
        PlayerScopes.isClosed(PlayerScopes.scopeOf(playerId))

    /**
     * Staleness is decided by content id only: two loads of the same id are not told apart, and
     * the older continuation is not dropped.
     */
    private fun isStaleLoad(loadId: String): Boolean {
        val latest = latestLoadId
        if (loadId == latest) {
            return false
        }
        PlayerLogger.debug("DefaultPlayer", "stale load continuation: id=$loadId, latest=$latest, drop")
        return true
    }

    override fun getPreloadStatus(documentId: String, requestType: PreloadType): PreloadStatus? =
        preloadManager?.getPreloadStatus(documentId, PreloadType.PREFETCH_PIR)

    // Resolves the media item through the resolver's pipeline and prepares it once resolved.
    private fun resolveAndLoad(metadata: ContentMetadata?, preferences: PlayerUserPreferencesData?, autoPlay: Boolean) {
        initTimelineManager(metadata)
        val resolver = mediaItemResolver as DefaultMediaItemResolver
        val dispatcher = resolver.actionDispatcher
        // Only the latest resolution may deliver a media item, so the previous one is disposed
        // first.
        resolver.currentResolution?.dispose()
        val resolution: Disposable
        // With null metadata nothing is resolved, though the earlier resolution is still disposed.
        if (metadata == null) {
            resolution = Disposable.empty()
        } else {
            val networkPolicy = resolver.networkPolicy
            if (PlayerSdk.dependencies().networkMonitor().isOnMobileNetwork()) {
                val networkSettings = networkPolicy.settings
                // On a mobile network the load stops with an error event unless streaming there is
                // allowed or restrictions are ignored. No resolve starts.
                if (!networkSettings.allowStreamOverMobileNetwork && !networkSettings.ignoreNetworkRestrictions) {
                    dispatcher.dispatch(
                        PlaybackErrorEvent(
                            90000,
                            StreamOverMobileNetworkNotAllowedException("Stream over mobile network is not allowed by the user"),
                        ),
                    )
                    Disposable.empty().addTo(disposablesBag)
                    return
                }
            }
            dispatcher.dispatch(LoadRequestedEvent(metadata, autoPlay, false))
            val sessionId = resolver.sessionIdSource.currentId()
            resolver.tracer?.startSpan("DefaultMediaItemResolver", "pir", listOf("player.load"))
            val networkType = PlayerSdk.dependencies().networkMonitor().networkType().value
            // The request is built and resolved on the io scheduler, and the result is delivered
            // on the main thread. It reaches prepareMediaItem through resolvedMediaItems.
            val subscription = Single.fromCallable { resolver.createResolveRequest(networkType) }
                .flatMap { request -> resolver.resolve(request, metadata, sessionId, preferences) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { mediaItem -> resolver.onMediaItemResolved(metadata, mediaItem) },
                    resolver::onResolveRxObservableError,
                )
            resolver.currentResolution = subscription
            resolution = subscription
        }
        resolution.addTo(disposablesBag)
    }

    private fun loadFromSource(metadata: ContentMetadata, autoPlay: Boolean, prefetched: PrefetchedData?, loadSpanId: String?) {
        val casting = castPlayer.isCasting()
        val provider = userPreferencesProvider
        if (casting) {
            loadPreferred(metadata, autoPlay, provider.currentPreferences(), prefetched)
            return
        }
        // A failing preferences source still loads, with null preferences.
        provider.preferences()
            .subscribe(
                { preferences -> loadPreferred(metadata, autoPlay, preferences, prefetched) },
                { loadPreferred(metadata, autoPlay, null, prefetched) },
            )
            .addTo(disposablesBag)
    }

    private fun loadPreferred(metadata: ContentMetadata, autoPlay: Boolean, preferences: PlayerUserPreferencesData?, prefetched: PrefetchedData?) {
        // Drops the previous load's progress subscription so keepPositionOnBackground reflects
        // only this load.
        loadDisposables.clear()
        playbackPosition = metadata.initialPlaybackPosition
        playWhenReady = autoPlay
        playWhenReadyPending = autoPlay
        currentMetadata = metadata
        val mute = preferences?.isMuted ?: false
        volumeControls.setMuted(mute)
        // The casting path returns before ensureNotDestroyed, so it works on a destroyed player.
        if (castPlayer.isCasting()) {
            val castPrefs = PlayerUserPreferencesData(
                preferences?.audio,
                preferences?.text,
                null,
                autoPlay,
                mute,
            )
            castPlayer.updatePlayerUserPreferencesData(castPrefs)
            castPlayer.load(metadata, autoPlay)
            return
        }
        ensureNotDestroyed()
        disposeSkipSubscription()
        // Prefetched data skips resolution: the item is prepared directly from the prefetched
        // playable.
        if (prefetched != null) {
            val playable = prefetched.playable
            val loadOptions = prefetched.loadOptions
            initTimelineManager(metadata)
            val loadRequested = LoadRequestedEvent(metadata, autoPlay, true)
            actionDispatcher.dispatch(loadRequested)
            prepareMediaItem(MediaItem(metadata, playable), loadOptions)
            actionDispatcher.dispatch(PlayableResolvedEvent(playable, playbackContext = metadata.playbackContext))
            return
        }
        resolveAndLoad(metadata, preferences, autoPlay)
    }

    private fun prepareMediaItem(mediaItem: MediaItem, loadOptions: MediaLoadOptions?) {
        // A resolve result for content that is no longer the latest load is discarded, and its
        // open load span is ended as superseded.
        if (isStaleLoad(mediaItem.metadata.id)) {
            val id = mediaItem.metadata.id
            logSupersededLoads(null, pendingLoadIds.remove(id))
            return
        }
        events.playbackProgressObservable
            .subscribe { keepPositionOnBackground = true }
            .addTo(loadDisposables)
        loadDisposables.addTo(disposablesBag)
        val id = mediaItem.metadata.id
        PlayerLogger.log("media resolved Editid: $id Playback SessionId: ${sessionIdProvider.currentSessionId()}")
        PlayerLogger.log("prepareOrPlayMedia(mediaItem: EditId: ${mediaItem.metadata.id} Playback SessionId: ${sessionIdProvider.currentSessionId()}")
        // playWhenReady is restored from the value the load asked for, so a pause() between load()
        // and resolution (which changes only playWhenReady) is undone here and the load's autoPlay
        // wins.
        playWhenReady = playWhenReadyPending
        val metadata = mediaItem.metadata.copy(
            initialPlaybackPosition = playbackPosition,
        )
        val updatedMediaItem = mediaItem.copy(metadata = metadata)
        currentMediaItem = updatedMediaItem
        val autoPlay = playWhenReady
        PlayerLogger.log("loadWhenReady(mediaItem: $updatedMediaItem, playWhenReady: $autoPlay, release: false)")
        // In deferred mode the wrapper only keeps the parameters for a later load.
        if (DeferredPlayback.isEnabled) {
            val loadParams = LoadParams(updatedMediaItem, autoPlay, loadOptions)
            PlayerLogger.log("setLoadParams: $loadParams")
            playerWrapper.pendingLoad = loadParams
        } else {
            playerWrapper.load(updatedMediaItem, autoPlay, null, loadOptions)
        }
        eventBus.send(
            PlaybackInfoResolutionEndEvent(
                updatedMediaItem.playable,
                null,
                metadata.playbackContext,
                6,
            ),
        )
    }

    override fun load(metadata: ContentMetadata, autoPlay: Boolean) {
        PlayerLogger.log("load(contentMetadata Editid: ${metadata.id}, autoPlay: $autoPlay)")
        val context = metadata.playbackContext
        val resolvedMetadata: ContentMetadata
        // Metadata carrying its own context replaces the player's. Otherwise the player's context
        // is copied into the metadata.
        if (context != null) {
            playbackContext = context
            resolvedMetadata = metadata
        } else {
            val current = playbackContext
            resolvedMetadata = if (current != null) metadata.copy(playbackContext = current) else metadata
        }
        // Set before any asynchronous step, so continuations of earlier loads still in flight
        // (interceptor, preload, resolve) see a different id and are dropped by isStaleLoad.
        latestLoadId = resolvedMetadata.id
        if (castPlayer.isCasting()) {
            loadFromSource(resolvedMetadata, autoPlay, null, null)
            return
        }
        val currentId = currentMediaItem?.metadata?.id
        PlayerLogger.info(
            "DefaultPlayer",
            "currentMediaItem in load  EditId: $currentId Playback SessionId: ${sessionIdProvider.currentSessionId()}",
        )
        if (currentMediaItem != null) {
            currentMediaItem = null
            val existing = resolveHandler()
            // Reuse keeps the wrapper and only resets session events. It requires the feature
            // flag, no interceptor and no error state. Otherwise the player is stopped, and also
            // released when an interceptor exists.
            if (FeatureConfig.forPlaybackContext(playbackContext).isPlayerReuseEnabled &&
                !castPlayer.isCasting() && existing == null && !inErrorState
            ) {
                ensureNotDestroyed()
                val session = playerWrapper.contentConfigProvider.session
                if (session.emitter.isEnabled) {
                    session.pendingEvents.clear()
                    session.emitter.emit(PlayerResetEvent())
                }
                disposeSkipSubscription()
                cancelPendingLoads()
            } else {
                stop()
                if (existing != null) {
                    playerWrapper.releasePlayer()
                }
            }
        }
        val preloadManager = preloadManager
        if (preloadManager != null) {
            // Recorded so destroy() can cancel this preload request.
            activeLoadId = resolvedMetadata.id
            preloadManager.consume(resolvedMetadata.id) { prefetched ->
                prepareLoad(prefetched, resolvedMetadata, autoPlay)
            }
            return
        }
        prepareLoad(null, resolvedMetadata, autoPlay)
    }

    override fun loadWithResult(metadata: ContentMetadata, autoPlay: Boolean): Result<Unit> {
        val registry = PlayerSdk.registry
        val registryState = registry.state
        val players = registry.players
        val playerCount = players.size
        val activePlaybacks = registryState.activePlaybacks
        val activeCount = activePlaybacks.size
        val result: Result<Unit> = run {
            // activeCount + 1 > 1 holds whenever any playback is active, so a load fails while any
            // other player is active, and passes when this player already holds a slot.
            if (!activePlaybacks.contains(playerId) && activeCount + 1 > 1) {
                return@run Result.failure(LoadResultException("MAX_CONCURRENT_PLAYBACK_REACHED"))
            }
            if (playerCount > 0) {
                // The first entry of the players map is treated as primary. Its QoE is checked
                // only while it is active and the threshold is enabled.
                val primaryPlayer = players.values.toList()[0]
                val primaryId = primaryPlayer.playerId
                val primaryActive = activePlaybacks.contains(primaryId)
                val threshold = FeatureConfig.qoeThreshold()
                if (primaryActive && threshold.enabled) {
                    val quality = primaryPlayer.playbackQuality
                    if (quality != null && QoeEvaluator.isBelowThreshold(quality, threshold)) {
                        return@run Result.failure(LoadResultException("PRIMARY_QOE_BELOW_THRESHOLD"))
                    }
                }
            }
            if (!activePlaybacks.contains(playerId)) {
                // The slot is taken before load(). stopInternal and destroy release it.
                activePlaybacks.add(playerId)
            }
            Result.success(Unit)
        }
        val error = result.exceptionOrNull()
        if (error == null) {
            // This path always loads with autoPlay true.
            load(metadata, true)
            return Result.success(Unit)
        }
        return Result.failure(error)
    }

    private fun initTimelineManager(metadata: ContentMetadata?) {
        val timelineManager = timelineManager
        if (FeatureConfig.isTimelineManagerEnabled()) {
            // The tracker, scopes and observers are built only once. Disabling releases the
            // manager and clears the flag so it is rebuilt if enabled again.
            if (!timelineManager.isInitialized) {
                PlayerLogger.log("Initialize TimelineManager")
                val mainScope = CoroutineScope(timelineManager.mainContext)
                val tracker = TimelineTracker(
                    TimelineState(),
                    timelineManager.events,
                    { it },
                    { },
                    timelineManager.clock,
                )
                timelineManager.tracker = tracker
                val workScope = CoroutineScope(timelineManager.workContext)
                timelineManager.workScope = workScope
                timelineManager.mainScope = mainScope
                mainScope.launch { timelineManager.observePlaybackEvents() }
                TimelineEventsObserver(
                    tracker,
                    timelineManager.playerWrapper,
                    timelineManager.events,
                    timelineManager.timelineHolder,
                    workScope,
                    mainScope,
                )
                timelineManager.seekHandler = TimelineSeekHandler(tracker, timelineManager.playerWrapper, workScope, mainScope)
                TimelineEventPublisher(tracker, timelineManager.eventBus, workScope, mainScope)
            }
            timelineManager.isInitialized = true
        } else {
            timelineManager.release()
            timelineManager.isInitialized = false
        }
        // Set whether or not the timeline manager is enabled.
        metadataHolder.metadata = metadata
    }

    override fun onForegroundEntered(event: ForegroundEvent) {
        if (!castPlayer.isCasting()) {
            // The backgrounded flags below are still cleared even when the player is in error
            // state.
            if (inErrorState) {
                PlayerLogger.log("onForegroundEntered player is in error state, skipped reload()")
            } else if (event.lifecycleEventParam.shouldReloadWhenForegrounded && backgrounded) {
                // Reload only after a real background entry, since the player may have been
                // released there. Otherwise play resumes if it was playing before.
                PlayerLogger.log("onForegroundEntered reload()")
                reload()
            } else if (playWhenReady || playWhenReadyBeforeBackground == true) {
                PlayerLogger.log("onForegroundEntered play()")
                playWhenReadyBeforeBackground = null
                play()
            }
        }
        backgrounded = false
        playerWrapper.isBackgrounded = false
        PlayerLogger.info("DefaultPlayer", "DefaultPlayer: onForegroundEntered")
    }

    override fun getDisposables(): CompositeDisposable = disposablesBag

    override fun pause() {
        if (castPlayer.isCasting()) {
            castPlayer.pause()
            return
        }
        ensureNotDestroyed()
        disposeSkipSubscription()
        // While playback is locked the requested state is neither stored nor applied. Any running
        // skip is still cancelled.
        if (playbackState !is PlaybackLockedEvent) {
            playWhenReady = false
            playerWrapper.exoPlayer?.setPlayWhenReady(false)
        }
    }

    override fun play() {
        if (castPlayer.isCasting()) {
            castPlayer.play()
            return
        }
        ensureNotDestroyed()
        disposeSkipSubscription()
        if (playbackState !is PlaybackLockedEvent) {
            playWhenReady = true
            playerWrapper.exoPlayer?.setPlayWhenReady(true)
        }
    }

    override fun preload(metadata: ContentMetadata, requestType: PreloadType) {
        preloadManager?.preloadFromPlayer2(PreloadRequestMapper.toRequest(metadata, PreloadType.PREFETCH_PIR), eventBus)
    }

    private fun reloadWithPreferences(preferences: PlayerUserPreferencesData?) {
        val casting = castPlayer.isCasting()
        if (casting) {
            val castPrefs = PlayerUserPreferencesData(
                preferences?.audio,
                preferences?.text,
                null,
                playWhenReady,
                preferences?.isMuted ?: false,
            )
            castPlayer.updatePlayerUserPreferencesData(castPrefs)
            castPlayer.reload()
            return
        }
        val mediaItem = currentMediaItem
        val metadata = mediaItem?.metadata ?: currentMetadata
        prepareSession(null, metadata, playWhenReady)
        // For live content, when the live position is not kept, a reload goes to the live edge
        // instead of the saved position.
        if (streamMode.isLiveContent && !keepLivePosition) {
            playbackPosition = PlaybackPosition.LiveEdgePosition
        }
        resolveAndLoad(metadata, preferences, playWhenReady)
    }

    private fun disposeSkipSubscription() {
        skipSubscription?.dispose()
        // Resets to the no-skip sentinel checked by skipStart and skipStop.
        skipStartPosition = PlayheadTime(-1L)
    }

    override fun reload() {
        loadInProgress = true
        tracer?.startSpan("DefaultPlayer", "player.load")
        userPreferencesProvider.preferences()
            .subscribe(
                { preferences -> reloadWithPreferences(preferences) },
                { reloadWithPreferences(null) },
            )
            .addTo(disposablesBag)
    }

    private fun resolveHandler(): Function1<ContentMetadata, *>? {
        return loadInterceptor ?: run {
            val container = PlayerScopes.container()
            val key = PlayerScopes.scopeId(playerId)
            val scope = container.scopeRegistry.scopes[key]
            scope?.get(Function1::class, null, null) as Function1<ContentMetadata, *>?
        }
    }

    override fun seek(position: PlaybackPosition, source: SeekSource?) {
        if (castPlayer.isCasting()) {
            castPlayer.seek(position, source)
            return
        }
        ensureNotDestroyed()
        disposeSkipSubscription()
        when (position) {
            is PlaybackPosition.LiveEdgePosition -> {
                sendSeekRequest(playerWrapper.getPlaybackDurationMs(), source)
            }
            is PlaybackPosition.LiveStreamPositionUtc -> {
                val windowStartTimeMs = liveWindowProvider.liveWindow.windowStartTimeMs
                val targetMs = position.positionInUtcMs - (windowStartTimeMs ?: 0L)
                // Example: utc 1,000,500 with window start 1,000,000 gives 500. A position before
                // the window start is clamped to 1. With no window start the raw UTC value is
                // used.
                sendSeekRequest(if (targetMs < 1L) 1L else targetMs, source)
            }
            else -> {
                sendSeekRequest(positionConverter.resolvePositionMs(position), source)
            }
        }
    }

    override fun setHeadlessModeEnabled(enabled: Boolean, additionalInfo: List<*>) {
        eventBus.send(HeadlessEvent(enabled, additionalInfo))
    }

    override fun setPictureInPictureModeEnabled(enabled: Boolean) {
        eventBus.send(PictureInPictureEvent(enabled))
    }

    override fun setPlaybackSpeed(speed: PlaybackSpeed, source: PlaybackSpeedSource) {
        if (castPlayer.isCasting()) return
        playerWrapper.setPlaybackSpeed(speed, PlaybackSpeedSource.USER)
    }

    override fun setVideoResizeMode(resizeMode: VideoResizeMode) {
        val effectiveMode = when (resizeMode) {
            VideoResizeMode.PINCH_TO_ZOOM -> {
                // Pinch to zoom is only passed on when the config flag allows it, otherwise it
                // falls back to fit.
                if (FeatureConfig.getValue("player_enable_pinch_to_zoom", false, null) as Boolean) {
                    VideoResizeMode.PINCH_TO_ZOOM
                } else {
                    PlayerLogger.warn("DefaultPlayer", "PINCH_TO_ZOOM is disabled via config. Defaulting to RESIZE_TO_FIT.")
                    VideoResizeMode.RESIZE_TO_FIT
                }
            }
            else -> resizeMode
        }
        eventBus.send(VideoResizeEvent(effectiveMode))
    }

    override fun skip(progressDiffMs: Long, source: SeekSource) {
        if (castPlayer.isCasting()) {
            castPlayer.skip(progressDiffMs, source)
            return
        }
        ensureNotDestroyed()
        disposeSkipSubscription()
        val wrapper = playerWrapper
        val currentPdtMs = ExoPlayerWrapper.getProgramDateTimeMs(wrapper)
        var windowStartTimeMs: Long? = null
        var basePositionMs = 0L
        // For live streams the position inside the window is derived from the program date time.
        if (currentPdtMs != null && currentPdtMs > 0L) {
            windowStartTimeMs = (wrapper.playbackDurationProvider as PlaybackPositionTracker).getWindowStartMs()
            // Example: PDT 5000 with window start 2000 gives a base of 3000, so a +10000 skip
            // seeks to 13000. A missing, zero or later-than-PDT window start falls through to the
            // player position.
            if (windowStartTimeMs != null && windowStartTimeMs in 1L..currentPdtMs) {
                basePositionMs = currentPdtMs - windowStartTimeMs
                sendSeekRequest(basePositionMs + progressDiffMs, source)
                return
            }
        }
        PlayerLogger.warn(
            "ExoPlayerWrapper",
            "Invalid Live PDT value in getPositionInWindowTimeMs(). WindowStartTime: $windowStartTimeMs Current: $currentPdtMs",
        )
        // With no player instance the base stays 0, so the seek goes to progressDiffMs itself.
        val player = wrapper.exoPlayer
        if (player != null) {
            basePositionMs = player.currentPosition
        }
        sendSeekRequest(basePositionMs + progressDiffMs, source)
    }

    override fun skipStart(progressDiffMs: Long, source: SeekSource) {
        val userSource = SeekSource.USER
        // A value of -1 means no skip is running, so the first call captures the playhead and
        // later calls keep accumulating from the stored position.
        if (skipStartPosition == PlayheadTime(-1L)) {
            skipStartPosition = PlayheadTime(playerWrapper.getPlayerPositionInContentTimeMs(false))
        }
        skipStart(progressDiffMs, skipStartPosition, userSource)
    }

    override fun skipStart(progressDiffMs: Long, startPosition: PlayheadTime, source: SeekSource) {
        skipSeekSource = SeekSource.USER
        val userSource = skipSeekSource
        if (castPlayer.isCasting()) {
            castPlayer.skipStart(progressDiffMs, userSource)
            return
        }
        ensureNotDestroyed()
        skipStartPosition = startPosition
        skipSubscription?.dispose()
        val step = (progressDiffMs / 30.0).toLong()
        // Worked example: FRAME_INTERVAL_MS is 1000/30 = 33.3 truncated to 33, giving about 30
        // ticks a second. With progressDiffMs = 3000, step = 100, so holding a skip moves the
        // stored position about 3000 ms per second. Any diff under 30 gives step 0 and never
        // moves. Nothing seeks until skipStop().
        skipSubscription = Observable.interval(FRAME_INTERVAL_MS, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                skipStartPosition = PlayheadTime(skipStartPosition.value + step)
            }
    }

    override fun skipStop(cancel: Boolean) {
        if (castPlayer.isCasting()) {
            castPlayer.skipStop(false)
            return
        }
        PlayerLogger.info("DefaultPlayer", "DefaultPlayer: skipStop()")
        ensureNotDestroyed()
        // Returns with no seek when no skip is running. With cancel the interval stops and the
        // accumulated position is thrown away.
        if (skipStartPosition == PlayheadTime(-1L)) return
        skipSubscription?.dispose()
        if (!cancel) {
            sendSeekRequest(positionConverter.toPositionMs(skipStartPosition), skipSeekSource)
        }
        skipStartPosition = PlayheadTime(-1L)
        skipSeekSource = SeekSource.APP
    }

    override fun stop() {
        if (castPlayer.isCasting()) {
            castPlayer.stop()
            return
        }
        currentMediaItem = null
        currentMetadata = null
        stopInternal()
    }

    private fun sendSeekRequest(positionMs: Long, source: SeekSource?) {
        val wrapper = playerWrapper
        val currentMs = wrapper.getCurrentPositionMs()
        PlayerLogger.log("Sending a seek request for position: $positionMs")
        val seekRequest = liveWindowProvider.createSeekRequest(currentMs, positionMs, source)
        val currentPlayheadMs = seekRequest.currentPlayheadMs
        val requestSource = seekRequest.source
        val formattedCurrent = StringFormatUtils.format(currentPlayheadMs)
        val requestedPlayheadMs = seekRequest.requestedPlayheadMs
        PlayerLogger.log("seekInitiate: currentPlayheadMs in stream time: $formattedCurrent requestedPlayheadMs: ${StringFormatUtils.format(requestedPlayheadMs)}")
        val seekRequests = wrapper.seekRequests
        // In deferred mode the request is queued instead of applied to the player.
        if (DeferredPlayback.isEnabled) {
            wrapper.pendingSeekSource = requestSource
            seekRequests.requests.onNext(seekRequest)
            if (wrapper.castInteractor.isCasting()) {
                wrapper.pendingCastSeekPositionMs = requestedPlayheadMs
            }
            return
        }
        wrapper.seekTo(requestedPlayheadMs, requestSource)
    }

    private fun prepareSession(prefetched: PrefetchedData?, metadata: ContentMetadata?, autoPlay: Boolean) {
        timelineHolder.timeline = Timeline.empty
        // Cleared on every load or reload, so a later foreground entry may reload again.
        inErrorState = false
        val preloadType = prefetched?.preloadType
        playerWrapper.preloadType = preloadType
        playerWrapper.mediaLoader.preloadType = preloadType
        if (prefetched != null) {
            val sessionId = prefetched.playbackSessionId
            val sessionIds = sessionIdProvider.sessionIds
            // A prefetched session id must already be known. An unknown one is only logged and no
            // session is activated. Without prefetched data a new random id becomes active.
            if (sessionIds.containsKey(sessionId)) {
                sessionIdProvider.setSessionState(sessionId, PlaybackSessionState.ACTIVE)
            } else {
                PlayerLogger.error(
                    "DefaultPlaybackSessionIdProvider",
                    "Tried to update unknown playbackSessionId: $sessionId - not allowed",
                )
                PlayerLogger.log("Known playback session ids: $sessionIds")
            }
        } else {
            sessionIdProvider.setSessionState(UUID.randomUUID().toString(), PlaybackSessionState.ACTIVE)
        }
        if (metadata != null) {
            val height = playerWrapper.videoView?.height ?: 0
            val width = playerWrapper.videoView?.width ?: 0
            eventBus.send(PlayerSizeEvent(metadata, width, height, prefetched?.preloadType, autoPlay))
        }
        // Every new session starts at normal speed whatever was set before.
        playerWrapper.setPlaybackSpeed(PlaybackSpeed.SPEED_1_00, PlaybackSpeedSource.PLAYER)
    }

    // ---- ForegroundListener ----------------------------------------------------------------

    override fun onBackgroundEntered(event: BackgroundEvent) {
        backgrounded = true
        if (event.lifecycleEventParam.shouldReleaseWhenBackgrounded) {
            PlayerLogger.info(
                "DefaultPlayer",
                "DefaultPlayer:onBackgroundEntered lifecycleEvent.lifecycleEventParam.shouldReleaseWhenBackgrounded",
            )
            // The position is saved only if progress was seen for the current item. It must be
            // read before stopInternal and releasePlayer. prepareMediaItem later applies it as the
            // initial position.
            if (keepPositionOnBackground && currentMediaItem != null) {
                playbackPosition = PlaybackPosition.ContentPlaybackPosition(playerWrapper.getPlayerPositionInContentTimeMs(true), null)
            }
            keepPositionOnBackground = false
            // Clearing the item makes a foreground reload fall back to currentMetadata, which this
            // path keeps.
            currentMediaItem = null
            stopInternal()
            playerWrapper.isBackgrounded = true
            playerWrapper.releasePlayer()
            return
        }
        // Recorded before pause(), which sets playWhenReady to false, so onForegroundEntered can
        // resume.
        playWhenReadyBeforeBackground = playWhenReady
        if (!keepPlayingInBackground) {
            pause()
        }
        PlayerLogger.info("DefaultPlayer", "DefaultPlayer: onBackgroundEntered")
    }

    // ---- Internal -------------------------------------------------------------------------

    private fun stopInternal() {
        ensureNotDestroyed()
        disposeSkipSubscription()
        playerWrapper.exoPlayer?.stop()
        val session = playerWrapper.contentConfigProvider.session
        if (session.emitter.isEnabled) {
            session.pendingEvents.clear()
            session.emitter.emit(PlayerResetEvent())
        }
        // Frees the concurrent-playback slot checked in loadWithResult.
        PlayerSdk.registry.state.activePlaybacks.remove(playerId)
        cancelPendingLoads()
    }

    override fun preload(request: PreloadRequest) {
        preloadManager?.preloadFromPlayer2(request, eventBus)
    }
}
