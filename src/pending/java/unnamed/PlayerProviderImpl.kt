/*
 * Builds headed, headless and shorts players, and builds the preload managers that those players
 * can share. providePlayer holds a Mutex that every instance shares, destroys every player in
 * PlayerRegistry, then sends the request down one of three build paths. Each path gets a source
 * and a session from playerCreator and, when the mode is not DEFAULT, a preload-manager entry. It
 * then builds the player inside runCatching and hands the result to dispatchResult. dispatchResult
 * binds the player to the entry on success and gives the entry back on failure.
 */
package unnamed

import android.content.Context
import android.os.Build
import com.veltavo.player.common.errors.PlayerAlreadyDestroyedException
import com.veltavo.player.common.models.PlaybackContext
import com.veltavo.player.common.models.PlaybackInfoResolver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class PlayerProviderImpl(
    private val sourceResolver: PageContentRepository,
    private val playerCreator: PlayerCreator,
    private val resultLoader: ResultLoader,
    private val shortsLoader: PreloadController,
    private val headedProvider: HeadedProvider,
    private val eventTracker: EventTracker,
    private val remoteConnector: AnalyticsLogger,
    private val context: Context,
    private val logger: Logger3,
    private val preloadScheduler: PreloadManagerProvider,
    private val requestMapper: FocusMapper,
    private val idProvider: PageContext,
    private val coroutineScope: CoroutineScope,
    private val coroutineContextProvider: DispatcherProvider2,
) {

    private companion object {
        /**
         * The lock lives in the companion object, so every PlayerProviderImpl instance queues
         * behind the same one. A kotlinx Mutex is not reentrant, so nothing that runs under it may
         * call providePlayer again.
         */
        val lock = Mutex()

        /**
         * The arguments are positional, so they must stay in the order of PlaybackRequest's
         * constructor. The shorts path calls this once inside the factory lambda and again for the
         * session, which gives two separate request objects.
         */
        fun NetworkGateState.toPlaybackRequest(): PlaybackRequest =
            PlaybackRequest(
                playerKey,
                deviceRules,
                streamSettings,
                bufferSettings,
                trackSettings,
                adSettings,
                playbackContext,
            )
    }

    /**
     * Looks up a preload manager that already exists for the mapped package and the current page
     * id. When the scheduler has none, this returns null and the player is built without one. Only
     * the headed and headless paths use this; shorts can create a missing manager.
     */
    private suspend fun createPlayerEntry(context: PlaybackContext): ShortsEntry? {
        val packageId = requestMapper.map(context)
        val holder = PreloadManagerHolder(PageType.Player, idProvider.idSource.currentId())
        val preloadManager = preloadScheduler.getPreloadManager(packageId, holder) ?: return null
        return ShortsEntry(
            packageId = packageId,
            packageSize = holder,
            preloadManager = preloadManager,
        )
    }

    private fun destroyAllPlayers() {
        // Copies the registry's players into a list first, so the loop does not walk the live map
        // while destroy runs.
        PlayerRegistry.map.values
            .toList()
            .forEach {
                try {
                    it.destroy()
                } catch (e: PlayerAlreadyDestroyedException) {
                    // Only the already-destroyed case is swallowed. Any other exception leaves
                    // providePlayer before a new player is built, and withLock still releases the
                    // lock.
                    logger.debug("PlayerProviderImpl#${hashCode()} : Player was already destroyed")
                }
            }
    }

    /**
     * With a null entry the result is returned untouched.
     */
    private suspend fun dispatchResult(
        result: Result<Player2>,
        entry: ShortsEntry?,
    ): Result<Player2> {
        if (entry != null) {
            result.onSuccess { player ->
                coroutineScope.launch(coroutineContextProvider.dispatcherContext(), CoroutineStart.UNDISPATCHED) {
                    preloadScheduler.bindPlayer(entry.packageId, entry.packageSize, player)
                }
            }
            // A failed player gives its preload manager back.
            if (result.exceptionOrNull() != null) {
                preloadScheduler.releasePreloadManager(entry.packageId, entry.packageSize)
            }
        }
        return result
    }

    private suspend fun resolveHeadedConfig(request: HeadedRequest) =
        headedProvider.resolveConfig(request.playerParams.container.context)

    private suspend fun provideHeadedPlayer2(request: HeadedRequest): Result<Player2> {
        logger.debug("PlayerProvider V2: provideHeadedPlayer() called")
        // DEFAULT mode counts as UHD, and a UHD player never gets a preload entry.
        val isUhdEnabled = request.playerParams.mode == HeadedMode.DEFAULT
        // The headed config is resolved first, so a failure here returns before any session or
        // preload entry exists.
        val headedConfig = resolveHeadedConfig(request).getOrElse { return Result.failure(it) }
        val source = sourceResolver.source(isUhdEnabled)
        // Going by the named call in preparePreloadManager, the positional order is isUhdEnabled,
        // scope, rectangle, shouldPlayAds, requiresAudioFocus, playbackContext, overrideToken. A
        // headed player therefore gets targetClass as its rectangle, ads and audio focus on, and
        // no override token.
        val session = playerCreator.createSession(
            isUhdEnabled,
            request.scope,
            request.targetClass,
            true,
            true,
            request.playerParams.playbackContext,
            null,
        ).getOrElse { return Result.failure(it) }
        val entry = if (isUhdEnabled) null else createPlayerEntry(request.playerParams.playbackContext)

        // runCatching yields a Result that wraps build's own Result, and getOrElse unwraps it.
        // Both a thrown exception and a failed build become one failure, which still reaches
        // dispatchResult so that the entry is given back.
        val result = runCatching {
            RequestHolder(request.playerParams.analyticsContext, request.options).also {
                it.gateState = session.gateState
                it.remotePlayer = remoteConnector.createRemotePlayer(RemotePlayerRequest(session.remoteConfig))
                it.impressionCallbacks = shortsLoader.loadImpressionCallbacks(request, headedConfig)
                it.visibleTrackers =
                    resultLoader.loadVisibleTrackers(request, headedConfig, session.trackerSettings?.isEnabled ?: true)
                it.gestureCallback = request.gestureCallback
                it.eventTracker = eventTracker
                // The holder's own customization is replaced only when the request supplies one.
                request.customization?.let { value -> it.customization = value }
                if (source is ParsedSource) it.sourceConfig = source.sourceConfig
                if (entry != null) it.settings.preloadManager = entry.preloadManager
                it.playbackInfoResolver = source.playbackInfoResolver()
            }.build(request.playerParams.container, TaxonomyTag(), null).onSuccess {
                // The pinch-to-zoom resize mode is set only after a successful build.
                it.setVideoResizeMode(VideoResizeMode.PINCH_TO_ZOOM)
            }
        }.getOrElse { Result.failure(it) }
        return dispatchResult(result, entry)
    }

    private suspend fun provideHeadlessPlayer2(request: HeadlessRequest): Result<Player2> {
        logger.debug("PlayerProvider V2: provideHeadlessPlayer() called")
        val isUhdEnabled = request.playerParams.mode == HeadedMode.DEFAULT
        val source = sourceResolver.source(isUhdEnabled)
        // A headless player has no rectangle, no ads and no audio focus, and it passes the
        // request's override token through.
        val session = playerCreator.createSession(
            isUhdEnabled,
            request.scope,
            null,
            false,
            false,
            request.playerParams.playbackContext,
            request.overrideToken,
        ).getOrElse { return Result.failure(it) }
        val entry = if (isUhdEnabled) null else createPlayerEntry(request.playerParams.playbackContext)

        val result = runCatching {
            val builder = PlayerBuilder(request.playerParams.analyticsContext).also {
                it.gateState = session.gateState
                it.playbackInfoResolver = source.playbackInfoResolver()
                if (source is ParsedSource) it.sourceConfig = source.sourceConfig
                if (entry != null) it.preloadManager = entry.preloadManager
            }
            val container = request.playerParams.container
            // The overlay container goes next to the main container in the view groups.
            val views = PlayerViewGroups(container, request.overlayContainer, TaxonomyTag())
            builder.build(container.context, views)
        }.getOrElse { Result.failure(it) }
        return dispatchResult(result, entry)
    }

    // Destroys every existing player before a new one is created.
    suspend fun providePlayer(request: AnalyticsRequest): Result<Player2> =
        lock.withLock {
            // Destroying happens under the lock, so two concurrent requests cannot interleave one
            // call's destroying with another call's building.
            destroyAllPlayers()
            when (request) {
                is HeadedRequest -> provideHeadedPlayer2(request)
                is HeadlessRequest -> provideHeadlessPlayer2(request)
                is ShortsRequest -> provideShortsPlayer2(request)
            }
        }

    /**
     * The resolver comes from the argument, or from the non-UHD source when the argument is null.
     * A SHORTS context gets a ShortsSeekPolicy as both the preload strategy and the policy. Any
     * other context gets no strategy and a fresh PolicyHolder. Without a registered factory, this
     * fails before any initialization runs.
     */
    fun createPreloadManager(
        request: PlaybackRequest,
        sourceType: PlaybackInfoResolver?,
    ): Result<PreloadManager> {
        val resolver =
            sourceType ?: sourceResolver
                .source(false)
                .playbackInfoResolver()
        val registry = PlayerRegistry
        val loadController =
            if (request.playbackContext == PlaybackContext.SHORTS) ShortsSeekPolicy() else null
        val preloadRequest =
            PreloadRequest(
                context = context,
                resolver = resolver,
                policy = request,
                preloadStrategy = loadController,
            )
        val factory =
            registry.preloadManagerFactory
                ?: return Result.failure(
                    IllegalStateException("PreloadManagerFactory not registered"),
                )
        val config = factory.config
        val preloadId = config.playerId
        // Any Exception from initialization, gate-state creation or the final create is logged
        // with the player id and returned as a failure.
        return try {
            MediaInitializer.initialize(context, PreloadInitConfig)
            // This overwrites the global FeatureFlags.configSource on every call, using the
            // request's device rules and the device model.
            FeatureFlags.configSource =
                ConfigSource(request.deviceRules, Build.MODEL)
            val gateState = DefaultPreloadManagerFactory.createNetworkGateState(preloadRequest)
            val policy = loadController ?: PolicyHolder()
            val eventSink =
                EventSink(
                    config,
                )
            Logger2.debug(
                "DefaultPreloadManagerFactory",
                "build($preloadId): policy=${policy::class.simpleName}")
            // The config object serves as both config and callbacks. The same gate state, policy
            // and event sink go to both the context holder and the engine builder.
            PlayerProviderFactory.create(
                PlayerContextHolder(
                    playerId = preloadId,
                    context = context,
                    resolver = resolver,
                    config = config,
                    callbacks = config,
                    networkGate = gateState,
                    policyHolder = policy,
                    policy = preloadRequest.preloadConfig,
                    tagFactory =
                        PreloadEngineBuilder(
                            registry = factory,
                            request = preloadRequest,
                            networkGate = gateState,
                            policyHolder = policy,
                            eventSink = eventSink,
                        ),
                    eventSink = eventSink,
                ),
                PlayerType.EXTERNAL,
                null,
            )
        } catch (e: Exception) {
            Logger2.error("DefaultPreloadManagerFactory", e, "build failed: playerId=$preloadId")
            Result.failure(e)
        }
    }

    suspend fun preparePreloadManager(
        context: PlaybackContext,
        scope: CoroutineScope,
    ): Result<PreloadManager> {
        // A non-UHD session with audio focus and no ads is built here only to supply a gate state.
        // Passing a null resolver makes createPreloadManager fall back to the non-UHD source.
        val session = playerCreator.createSession(
            isUhdEnabled = false,
            scope = scope,
            rectangle = null,
            shouldPlayAds = false,
            requiresAudioFocus = true,
            playbackContext = context,
            overrideToken = null,
        ).getOrElse { return Result.failure(it) }
        return createPreloadManager(session.gateState.toPlaybackRequest(), null)
    }

    private suspend fun provideShortsPlayer2(request: ShortsRequest): Result<Player2> {
        logger.debug("PlayerProvider V2: provideShortsPlayer() called")
        val isUhdEnabled = request.playerParams.mode == HeadedMode.DEFAULT
        val source = sourceResolver.source(isUhdEnabled)
        val session =
            playerCreator.createSession(
                isUhdEnabled = isUhdEnabled,
                scope = request.scope,
                rectangle = null,
                shouldPlayAds = false,
                requiresAudioFocus = false,
                playbackContext = request.playerParams.playbackContext,
                overrideToken = request.overrideToken,
            ).getOrElse { return Result.failure(it) }
        // One gate state feeds the preload request, the player source and the player options, so
        // all three match.
        val gateState = session.gateState
        val entry =
            if (isUhdEnabled) {
                null
            } else {
                val packageId = requestMapper.map(request.playerParams.playbackContext)
                val holder = PreloadManagerHolder(PageType.Player, idProvider.idSource.currentId())
                // Unlike the other paths, a missing manager is created with this request's
                // resolver. If creation fails, the error is only logged and the entry is null, so
                // the player is still built without preloading.
                val preloadResult =
                    preloadScheduler.getOrCreatePreloadManager(packageId, holder) {
                        createPreloadManager(gateState.toPlaybackRequest(), source.playbackInfoResolver())
                    }
                preloadResult.exceptionOrNull()?.let { logger.error("Failed to create Shorts PreloadManager", it) }
                preloadResult.getOrNull()?.let { ShortsEntry(packageId, holder, it) }
            }

        val result = runCatching {
            // A shorts player loads its callbacks and trackers with no headed config, and always
            // with tracking enabled.
            val impressionCallbacks = shortsLoader.loadImpressionCallbacks(request, null)
            val visibleTrackers = resultLoader.loadVisibleTrackers(request, null, true)
            val params = request.playerParams
            // The registry builds shorts players directly. Like build in the other paths, this
            // returns a Result, and getOrElse flattens it.
            PlayerRegistry.createShortsPlayer(
                request =
                ShortsPlayerRequest(
                    session =
                    ShortsSession(
                        context = context,
                        analyticsContext = params.analyticsContext,
                        playerSource = gateState.toPlaybackRequest(),
                        resolver = source.playbackInfoResolver(),
                        preloadStrategy = entry?.preloadManager,
                    ),
                    shortsViewHolder =
                    ShortsView(
                        viewGroup = params.container,
                        visibleTracker = visibleTrackers,
                        gestureCallback = request.gestureCallback,
                        playerOptions =
                        ShortsPlayerOptions().apply {
                            // These four settings are copied from the gate state, not from the
                            // request.
                            renderSettings = gateState.renderSettings
                            gestureSettings = gateState.gestureSettings
                            controlSettings = gateState.controlSettings
                            autoPlay = gateState.autoPlay
                        },
                        impressionCallbacks = impressionCallbacks,
                        playbackContext = params.playbackContext,
                    ),
                ),
            )
        }.getOrElse { Result.failure(it) }
        // As in the other paths, success binds the player to the entry and failure gives the
        // entry's preload manager back.
        return dispatchResult(result, entry)
    }
}
