/*
 * Builds a player after deciding whether another instance may open beside those already
 * registered, then wires up its dependency scope, instrumentation and cast event forwarding. build
 * first runs an admission check that reports rejection as a failed Result rather than throwing.
 * Only after admission does it choose an identifier and instrumentation, start the dependency
 * container, create a per-player scope and declare its inputs there. createSession runs inside
 * that scope setup and resolves the context, event bus, dispatcher and PlayerConfig from the
 * scope. A failure after the scope exists releases a player-owned session, closes the scope and
 * rethrows; on success the player is stored in the shared registry if its id is absent.
 */
package unnamed

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import com.veltavo.player.cast.CastSenderControllerStub
import com.veltavo.player.cast.RemotePlayer
import com.veltavo.player.common.models.EmptyPlaybackInfoResolver
import com.veltavo.player.common.models.PlaybackInfoResolver
import com.veltavo.player.multiinstance.PlayerSessionRejectionReasonException
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import unnamed.PlayerSessionState as SessionState
import unnamed.PreferencesDispatcher as EventDispatcher

/**
 * Holds per-build overrides that build reads alongside its own parameters, and is declared into
 * each player scope it builds.
 */
data class PlayerBuilder(val lifecycleOwner: PlayerLifecycleOwner) {

    var multiInstanceConfig: MultiInstanceConfig? = null
    /**
     * Passed to createSession; an ExternalPlaybackTarget that is also a PlayerSession is reused as
     * the session.
     */
    var playbackTarget: PlaybackTarget? = null
    /**
     * When set, this identifier is used as is and no new one is generated.
     */
    var session: PlayerIdentifier? = null
    /**
     * When set, this instrumentation is used and the global configuration is not consulted.
     */
    var analytics: Instrumentation? = null

    var config: PlayerConfig = PlayerConfig(
        null,
        emptyList(),
        true,
        false,
        OrientationMode.FULLSCREEN_LANDSCAPE_AND_LANDSCAPE_AND_PORTRAIT,
        null,
        true,
        null,
        null,
        ControlMode.CLIENT_CONTROLLED,
        null,
        null,
    )

    /** Cast sender controller used by the player. The default implementation is non-functional. */
    val castSenderController = CastSenderControllerStub()

    var playbackInfoResolver: PlaybackInfoResolver = EmptyPlaybackInfoResolver()

    val extensions: List<Any> = emptyList()

    /**
     * Returns a failed Result only when admission rejects the player; errors during scope setup
     * are thrown to the caller instead.
     */
    fun build(
        context: Context,
        extras: PlayerExtras? = null,
        playerView: PlayerViewContainer? = null,
        config: PlayerConfig?,
        resolver: PlaybackInfoResolver,
        warnings: List<Any>,
        remotePlayer: RemotePlayer,
        multiInstanceConfig: MultiInstanceConfig?,
        externalPlaybackController: ((Any?) -> Any?)?,
        flowInitializationTimeout: FlowTimeoutConfig = FlowTimeoutConfig(),
        playbackErrorDecisionHandler: PlaybackErrorDecisionHandler? = null,
    ): Result<Player> {
        val registry = PlayerGlobalScope.registry
        // Read once, so every admission branch below compares against the player count at entry.
        val openPlayers = registry.players.size

        // Decide whether another player instance may be opened next to the existing ones
        val admission: Result<Boolean> = run {
            // With no players open, admission always succeeds and none of the checks below run.
            if (openPlayers > 0) {
                // Without a multi-instance configuration only one player may be open; the new player
                // is counted with those already open.
                if (multiInstanceConfig == null && openPlayers + 1 > 1) {
                    return@run Result.failure(PlayerSessionRejectionReasonException("MAX_INSTANCES_REACHED"))
                }
                if (FeatureFlags.qoeThreshold().enabled) {
                    // Only the first player in the registry's iteration order is checked, and a
                    // null playbackQuality skips the threshold test.
                    val playbackQuality = registry.players.values.toList()[0].playbackQuality
                    val threshold = FeatureFlags.qoeThreshold()
                    if (playbackQuality != null && isBelowThreshold(playbackQuality, threshold)) {
                        return@run Result.failure(
                            PlayerSessionRejectionReasonException("PRIMARY_QOE_BELOW_THRESHOLD"),
                        )
                    }
                }
                // The memory check runs unless this flag is turned on; its default is false.
                if (!FeatureFlags.flag(
                        "player_disable_concurrent_playback_device_resource_check",
                        false,
                        null,
                    )
                ) {
                    // If the service is not an ActivityManager, getMemoryInfo is skipped and the
                    // fresh MemoryInfo keeps lowMemory false, so this check passes.
                    val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
                    val info = ActivityManager.MemoryInfo()
                    manager?.getMemoryInfo(info)
                    if (info.lowMemory) {
                        return@run Result.failure(
                            PlayerSessionRejectionReasonException("RESOURCE_THRESHOLD_EXCEEDED"),
                        )
                    }
                }
                val audioDecoders = DecoderCapabilities.audioDecoders
                val videoDecoders = DecoderCapabilities.videoDecoders
                // If either decoder list is empty, control falls through to the capacity
                // rejection.
                if (videoDecoders.isNotEmpty() && audioDecoders.isNotEmpty()) {
                    val videoCapacity = videoDecoders.sumOf { it.maxInstances!! }
                    val audioCapacity = audioDecoders.sumOf { it.maxInstances!! }
                    // Example: video decoders allowing 2 and 1 instances sum to 3; with 2 players
                    // open, required is 3, so the player is admitted.
                    val required = PlayerGlobalScope.registry.players.size + 1
                    if (videoCapacity >= required && audioCapacity >= required) {
                        return@run Result.success(true)
                    }
                }
                return@run Result.failure(PlayerSessionRejectionReasonException("DECODER_CAPACITY_INSUFFICIENT"))
            }
            Result.success(true)
        }

        // A rejection returns here, before any identifier, instrumentation or scope is created.
        val error = admission.exceptionOrNull()
        if (error != null) {
            return Result.failure(error)
        }

        // The third value is one past the open player count; with 2 players open it is 3.
        val id = session ?: PlayerIdentifier(
            PlayerIdGenerator.baseId,
            PlayerIdGenerator.counter.getAndIncrement(),
            registry.players.size + 1,
            System.currentTimeMillis(),
        )

        // Instrumentation is active only when the global scope is initialized and enables it;
        // otherwise a no-op is used, with a log line if the scope is uninitialized.
        val instrumentation = analytics ?: if (PlayerGlobalScope.isInitialized() &&
            PlayerGlobalScope.config().instrumentationEnabled
        ) {
            ActiveInstrumentation()
        } else {
            if (!PlayerGlobalScope.isInitialized()) {
                PlayerLogger.log(
                    "Instrumentation system is disabled because PlayerGlobalScope was not initialized."
                )
            }
            NoOpInstrumentation()
        }

        // Tracking the beginning of player initialization with the app
        instrumentation.setPlayerId(id)
        instrumentation.startSpan("PlayerBuilder", "player.build", listOf("player.build.ui"))

        // The config source is set globally before the scope is built, so it is in place for the
        // flag lookups that follow.
        FeatureFlags.configSource = ConfigSource(
            config?.deviceOverrides ?: emptyList(),
            Build.MODEL,
        )

        val applicationContext = context.applicationContext
        // The device context is created once per process and the device monitor is started only
        // alongside it.
        if (PlayerGlobalScope.deviceContext == null && applicationContext != null) {
            PlayerGlobalScope.deviceContext = DeviceContext(applicationContext)
            PlayerGlobalScope.deviceMonitor().start()
        }

        // The resolver gets the id before createSession passes it into the session.
        resolver.setPlayerId(id)

        // Tracking the start of core initialization
        instrumentation.startSpan("PlayerBuilder", "core.init", listOf("player.build"))

        // Defaults to PLAYER and is replaced by the created session's owner before being passed to
        // the Player.
        var owner = SessionOwner.PLAYER
        var playerSession: PlayerSession? = null

        PlayerDependencies.start(
            context,
            PlayerModules.main,
            CoreModules.base,
            CoreModules.playback,
            CoreModules.events,
        )
        // The scope is keyed by the player id, so the cleanup path and the event publisher lookup
        // can find it again from the id alone.
        val scope = PlayerDependencies.koin().createScope(PlayerDependencies.scopeId(id), ScopeQualifiers.player)
        scope.declare(id)
        // Tracking the scope id lets releaseIfUnused tell whether the container is still needed.
        PlayerDependencies.activeScopeIds.add(scope.id)

        val player: Player
        try {
            // These declarations must come before createSession, which resolves PlayerConfig and
            // other inputs from this scope.
            scope.declare(instrumentation)
            scope.declare(lifecycleOwner)
            scope.declare(resolver)
            scope.declare(this)
            if (config != null) {
                scope.declare(config)
            }
            if (playbackErrorDecisionHandler != null) {
                scope.declare(playbackErrorDecisionHandler)
            }
            val created = createSession(scope, id, resolver, playbackTarget)
            // The owner tells the failure path below whether this builder must release the
            // session.
            owner = (created as DefaultPlayerSession).owner
            playerSession = created
            if (multiInstanceConfig != null) {
                scope.declare(MultiPlaybackCoordinatorFactory().create())
            }
            if (externalPlaybackController != null) {
                scope.declare(externalPlaybackController)
            }

            instrumentation.bind(
                scope.get<EventBus>(named<PlayerEvents>()),
                scope.get<DispatcherProvider>(),
            )
            // These resolutions are made for their effect of creating each component now; their
            // returned instances are discarded.
            scope.get<ViewBinder> { parametersOf(extras, playerView, warnings, flowInitializationTimeout) }
            scope.get<QualityReporter>()
            scope.get<TimelineManager>()
            scope.get<ConfigApplier> { parametersOf(config) }
            // Saved preferences are applied only when a config was supplied.
            if (config != null) {
                val dispatcher = scope.get<EventDispatcher>(named<PlayerEvents>())
                dispatcher.applyPreferences(
                    UserPreferenceState(config.restorePreferences, config.userPreferences, config.persistPreferences),
                )
            }
            scope.get<PlaybackComponent>()
            if (FeatureFlags.isFeatureEnabled(config?.featureOverride)) {
                scope.get<OptionalFeature>()
            }
            // The player is resolved last, once every component it may depend on exists in the
            // scope.
            player = scope.get<Player> { parametersOf(playerView, owner) }
        } catch (e: Throwable) {
            // Undo the partially built player before rethrowing
            val created = playerSession
            // Only a session the player owns is released; an externally owned one is left running,
            // and a release error is attached to the original error.
            if ((created as DefaultPlayerSession?)?.owner == SessionOwner.PLAYER) {
                try {
                    (created as DefaultPlayerSession).release()
                } catch (releaseError: Throwable) {
                    e.addSuppressed(releaseError)
                }
            }
            // Closing runs in try/finally so the scope id is removed and releaseIfUnused still
            // runs even if close throws.
            try {
                val scopeIds = PlayerDependencies.activeScopeIds
                val scopeId = PlayerDependencies.scopeId(id)
                try {
                    PlayerDependencies.koinInstance?.getScopeOrNull(scopeId)?.close()
                } finally {
                    scopeIds.remove(scopeId)
                    PlayerDependencies.releaseIfUnused()
                }
            } catch (cleanupError: Throwable) {
                e.addSuppressed(cleanupError)
            }
            // The original error is rethrown with any cleanup errors attached as suppressed.
            throw e
        }

        val scheduler = SchedulerProvider.main()
        // The publisher is looked up again by scope id and bound to the main scheduler.
        val eventPublisher = PlayerDependencies.koin()
            .getScope(PlayerDependencies.scopeId(id))
            .get<PlaybackEventPublisher>(named<PlayerEvents>()) { parametersOf(scheduler) }

        // Forward cast events to the player's event stream
        val disposables = eventPublisher.disposables
        // Earlier subscriptions held by this publisher are dropped before the six cast streams are
        // subscribed.
        disposables.clear()
        disposables.add(
            remotePlayer.castEvents.sessionStateObservable
                .map { state -> CastSessionEvent(state) }
                .subscribe(eventPublisher::publishEvent),
        )
        disposables.add(
            remotePlayer.castEvents.castRemotePlayerEventObservable
                .subscribe { eventPublisher.publishRemotePlayerEvent(it) },
        )
        disposables.add(
            remotePlayer.castEvents.castAvailableAudioTracksObservable
                .subscribe { eventPublisher.publishAvailableAudioTracks(it) },
        )
        disposables.add(
            remotePlayer.castEvents.castSelectedAudioTrackObservable
                .subscribe { eventPublisher.publishSelectedAudioTrack(it) },
        )
        disposables.add(
            remotePlayer.castEvents.castAvailableTextTracksObservable
                .subscribe { eventPublisher.publishAvailableTextTracks(it) },
        )
        disposables.add(
            remotePlayer.castEvents.castSelectedTextTrackObservable
                .subscribe { eventPublisher.publishSelectedTextTrack(it) },
        )

        (player as? CastAwarePlayer)?.remotePlayer = remotePlayer

        instrumentation.endSpan("core.init")

        val store = registry.store
        val players = store.players
        // An existing entry under the same id is kept, and no added event is emitted for it.
        if (players[player.playerId] == null) {
            players[player.playerId] = player
            store.events.onNext(PlayerAddedEvent(player))
        }

        instrumentation.endSpan("player.build")
        return Result.success(player)
    }

    /**
     * Returns the session declared in scope under both PlayerSession and DefaultPlayerSession; a
     * session of any other class fails the cast.
     */
    fun createSession(
        scope: Scope,
        playerId: PlayerIdentifier,
        resolver: PlaybackInfoResolver,
        target: PlaybackTarget?,
    ): PlayerSession {
        val settings = FeatureFlags.sessionSettings(null)
        val external = target as? ExternalPlaybackTarget
        // An external target that is already a session skips the factory but is still registered
        // and declared below.
        var session = external as? PlayerSession
        if (session == null) {
            val tracker = SessionTracker()
            val context = scope.get<Context>()
            val eventBus = scope.get<EventBus>(named<PlayerEvents>())
            val dispatcher = scope.get<EventDispatcher>(named<PlayerEvents>())
            val playerConfig = scope.get<PlayerConfig>()
            val callbacks = SessionCallbacks(this, scope, playerId, settings, tracker, external)
            // Owner is EXTERNAL when the target is external; the target passed is the external
            // one, else LocalPlaybackTarget when session settings are disabled, else null.
            session = PlayerSessionFactory.create(
                PlayerSessionParams(
                    playerId,
                    context,
                    resolver,
                    eventBus,
                    dispatcher,
                    playerConfig,
                    tracker,
                    SessionState(),
                    callbacks,
                    null,
                ),
                if (external == null) SessionOwner.PLAYER else SessionOwner.EXTERNAL,
                external ?: if (!settings.enabled) LocalPlaybackTarget else null,
            )
        }
        // The session's scope callback is registered with this scope.
        scope.registerCallback((session as DefaultPlayerSession).scopeCallback)
        scope.declare<PlayerSession>(session)
        scope.declare(session as DefaultPlayerSession)
        return session
    }
}
