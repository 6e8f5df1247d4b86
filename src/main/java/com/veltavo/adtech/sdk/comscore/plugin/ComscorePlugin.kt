/*
 * Turns player events into Comscore output events and pushes each one into the adapter's input
 * subject. Each timeline update is combined with the latest Initiated, NextStreamEvent and
 * ResolutionEndEvent, and with the session paired with the view size. A new playback id then
 * builds the metadata and a telemetry tracer and runs the consent check. The result is either a
 * session start followed by playback events, or a single release event. The stream subscriber and
 * the destroy subscriber share playbackSessionOpen and lastTracer, and release disposes both
 * subscriptions.
 */
package com.veltavo.adtech.sdk.comscore.plugin

import com.veltavo.adtech.common.Duration
import com.veltavo.adtech.common.PlayerDimensions
import com.veltavo.adtech.core.models.AdTechSession
import com.veltavo.adtech.core.models.AssetType
import com.veltavo.adtech.core.models.PlaybackStartType
import com.veltavo.adtech.core.models.VideoMetadata
import com.veltavo.adtech.sdk.compat.services.createVideoMetadata
import com.veltavo.adtech.sdk.compat.services.getPlaybackStartType
import com.veltavo.adtech.sdk.comscore.ComscoreCountry
import com.veltavo.adtech.sdk.comscore.ComscoreMetadata
import com.veltavo.adtech.sdk.comscore.ComscoreTelemetry
import com.veltavo.adtech.sdk.comscore.adapter.ComscorePluginAdapter
import com.veltavo.adtech.sdk.comscore.adapter.ComscorePluginOutputEvent
import com.veltavo.adtech.sdk.comscore.domain.auditel.buildAuditelMetadata
import com.veltavo.adtech.sdk.comscore.domain.generic.buildDefaultComscoreMetadata
import com.veltavo.adtech.sdk.comscore.domain.mms.buildMMSMetadata
import com.veltavo.adtech.sdk.comscore.domain.models.ComscoreContentMetadata
import com.veltavo.adtech.sdk.comscore.domain.services.ComscoreAdMetadataFactory
import com.veltavo.adtech.sdk.playerservices.getDisabledCapabilities
import com.veltavo.adtech.sdk.playerservices.getPlaybackId
import com.veltavo.player.common.events.LifecycleEvent
import com.veltavo.player.common.events.PlaybackEvent
import com.veltavo.player.common.events.PlayerEventEnvelope
import com.veltavo.player.common.events.PlayerEvents2
import com.veltavo.player.common.models.StreamMode
import com.veltavo.player.common.plugin.PlayerPlugin
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.ofType
import timber.log.Timber
import java.util.concurrent.TimeUnit

/**
 * All wiring happens in init, so building the plugin is enough to start tracking, and a
 * PlayerDestroyedEvent tears it down.
 */
internal class ComscorePlugin(
    comscoreMetadata: ComscoreMetadata,
    comscorePluginAdapter: ComscorePluginAdapter,
    playerEvents: PlayerEvents2,
    sessionObservable: Observable<AdTechSession>,
    userTrackingUseCase: ComscoreUserTrackingUseCase,
    telemetry: ComscoreTelemetry? = null,
) : PlayerPlugin {

    override val name = PLUGIN_NAME
    override val version = VERSION

    // Comscore forensic tracer of the current playback session
    private var lastTracer: ComscoreTelemetry.ComscoreTracer? = null

    // Whether a Comscore playback session has been created and not yet ended
    private var playbackSessionOpen = false

    /**
     * Holds the event subscription and the destroy subscription; release disposes both together.
     */
    private val disposables = CompositeDisposable()

    init {
        // combineLatest below emits only after this has emitted once, so nothing is tracked until
        // the player reports a view size.
        val playerVideoViewSizeChangedInfo = playerEvents.playerVideoViewSizeChangedEventObservable
            .map { PlayerDimensions(it.width, it.height) }

        // Re-emits the pair whenever either the session or the dimensions change, always carrying
        // the latest of both.
        val sessionWithDimensions = Observable.combineLatest(
            sessionObservable,
            playerVideoViewSizeChangedInfo,
        ) { session: AdTechSession, dims: PlayerDimensions -> session to dims }

        // Only timeline updates trigger an emission, and withLatestFrom drops them until all four
        // other sources have emitted at least once.
        val contentInformation = playerEvents.timelineUpdateObservable.ofType<PlayerEventEnvelope>()
            .withLatestFrom(
                playerEvents.playbackStateEventsObservable.ofType<PlaybackEvent.Initiated>(),
                playerEvents.playbackStateEventsObservable.ofType<PlaybackEvent.NextStreamEvent>(),
                playerEvents.playbackStateEventsObservable.ofType<PlaybackEvent.ResolutionEndEvent>(),
                sessionWithDimensions,
            ) { timeline, initiatedEvent, startEvent, endEvent, (sessionMetadata, playerDims) ->
                SessionInitData(initiatedEvent, startEvent, endEvent, sessionMetadata, timeline, playerDims)
            }

        // distinctUntilChanged compares only consecutive playback ids, so timeline updates in one
        // playback do not restart tracking. Ids A, B, A would restart A. switchMap disposes the
        // previous playback's event stream when a new id arrives.
        val playerStatesObservable = contentInformation
            .distinctUntilChanged { metadata -> metadata.initiated.getPlaybackId() }
            .switchMap { initData ->
                val streamMode = initData.initiated.playbackRequest.initialStreamMode
                // Capabilities come from the resolution result and feed the consent check below.
                val disabledCapabilities = initData.endEvent.resolution.getDisabledCapabilities()
                // Program id from the media extras, falling back to the resolution's playback id.
                val videoId = extractVideoId(initData)
                // For example, a Channel stream becomes SIMULCAST and a StartOverLive stream
                // becomes STARTOVER.
                val assetType = streamMode.toVendor()

                // The duration is the timeline's length in milliseconds, wrapped as a Duration.
                val loadedMetadata = LoadedMetadata(
                    playbackId = initData.endEvent.getPlaybackId().orEmpty(),
                    videoId = videoId,
                    isLive = assetType.isLive(),
                    videoMetadata = createVideoMetadata(initData.startEvent.mediaItem),
                    streamType = assetType,
                    contentDuration = Duration(initData.timeline.durationMs, TimeUnit.MILLISECONDS),
                    playbackStartedBy = initData.startEvent.mediaItem.getPlaybackStartType(),
                )

                // Runs before the consent check so logTrackingConsent writes to this playback's
                // tracer rather than the previous one.
                createForensicTracer(loadedMetadata, telemetry, comscoreMetadata)

                // The logging callback reports each check's outcome to the current tracer.
                if (userTrackingUseCase.shouldTrackUser(
                        session = initData.session,
                        disabledCapabilities = disabledCapabilities,
                        logging = ::logTrackingConsent,
                    )
                ) {
                    // The country chooses the builder, which returns the content metadata and the
                    // factory that drives the playback events.
                    val (metadata, playbackObs) = buildComscoreSessionMetadata(
                        comscoreMetadata = comscoreMetadata,
                        sessionMetadata = initData.session,
                        loadedMetadata = loadedMetadata,
                        playerDims = initData.playerDims,
                    )
                    val playbackEvents = buildComscoreEventObservable(playerEvents, playbackObs, streamMode.toVendor())
                    // Each startWith prepends, so the stream emits StartAnalyticsIdempotent, then
                    // CreatePlaybackSession, then the playback events.
                    playbackEvents.startWith(ComscorePluginOutputEvent.CreatePlaybackSession(metadata))
                        .startWith(ComscorePluginOutputEvent.StartAnalyticsIdempotent)
                } else {
                    // When the user must not be tracked, this playback emits a single release
                    // event and no session is created.
                    Observable.just<ComscorePluginOutputEvent>(ComscorePluginOutputEvent.ReleaseStreamingAnalytics)
                }
            }

        // Forwards every output event to the adapter and keeps the open-session flag and the
        // tracer in step with it.
        val comscoreDisposable = playerStatesObservable
            .subscribe(
                {
                    Timber.d("$PLUGIN_NAME $it")
                    comscorePluginAdapter.inputEvents.onNext(it)
                    // The destroy handler reads this flag to decide whether an EndPlaybackSession
                    // is still owed.
                    if (it is ComscorePluginOutputEvent.CreatePlaybackSession) {
                        playbackSessionOpen = true
                    }
                    // An ended session also closes its tracer, so release and the next tracer
                    // creation do not end it again.
                    if (it is ComscorePluginOutputEvent.EndPlaybackSession) {
                        playbackSessionOpen = false
                        lastTracer?.endStream()
                        lastTracer = null
                    }
                },
                {
                    // An error terminates the RxJava chain, so after this no further Comscore
                    // events are sent.
                    Timber.tag("AdTechSdk").e(it, "Error in Comscore plugin")
                },
            )
        comscoreDisposable.addTo(disposables)

        // Release plugin resources once the player is destroyed
        pluginDestroyObservable(playerEvents, comscorePluginAdapter).addTo(disposables)
    }

    /**
     * Ends any previous tracer before replacing it. With null telemetry, lastTracer becomes null
     * and later tracer calls do nothing.
     */
    private fun createForensicTracer(
        loadedMetadata: LoadedMetadata,
        comscoreTelemetry: ComscoreTelemetry? = null,
        comscoreMetadata: ComscoreMetadata,
    ) {
        lastTracer?.endStream()
        lastTracer = comscoreTelemetry?.createTracerForComscore(
            loadedMetadata.playbackId,
            loadedMetadata.videoId,
            loadedMetadata.streamType.isLive(),
            comscoreMetadata,
        )
    }

    /**
     * Passes the four consent results to the current tracer; with no tracer the call does nothing.
     */
    private fun logTrackingConsent(
        agePolicyCheck: Boolean,
        capabilityCheck: Boolean,
        limitAdTracking: Boolean,
        tracked: Boolean,
    ) {
        lastTracer?.logTrackingConsent(
            agePolicyCheck,
            capabilityCheck,
            limitAdTracking,
            tracked,
        )
    }

    /**
     * Ends the tracer before disposing, because disposal stops the subscriber that would otherwise
     * clear it. This disposes the destroy subscription that is running this call too.
     */
    private fun release() {
        Timber.tag("AdTechSdk").d("Releasing Comscore plugin")
        lastTracer?.endStream()
        lastTracer = null
        disposables.dispose()
    }

    /**
     * Uses the PROGRAM_ID extra only when it is a String; a missing or non-String value logs a
     * warning and uses the resolution event's playback id instead.
     */
    internal fun extractVideoId(initData: SessionInitData): String =
        (initData.startEvent.mediaItem.extras?.get(EXTRA_KEY_PROGRAM_ID) as? String) ?: run {
            Timber.tag("AdTechSdk").w("PROGRAM_ID missing or invalid, using playbackId as fallback")
            initData.endEvent.getPlaybackId().orEmpty()
        }

    /**
     * Subscribes to player destruction, closes any open session and then calls release; returns
     * the subscription so init can add it to disposables.
     */
    internal fun pluginDestroyObservable(playerEvents: PlayerEvents2, comscorePluginAdapter: ComscorePluginAdapter): Disposable {
        return playerEvents.lifecycleEventObservable
            .ofType<LifecycleEvent.PlayerDestroyedEvent>()
            .subscribe(
                {
                    Timber.tag("AdTechSdk").d("OnDestroy received - releasing Comscore plugin")
                    // EndPlaybackSession is sent on destroy only while a playback session is open. The
                    // subscriber clears that state after a session ends, so an ended session is
                    // not ended twice.
                    if (playbackSessionOpen) {
                        comscorePluginAdapter.inputEvents.onNext(ComscorePluginOutputEvent.EndPlaybackSession)
                    }
                    release()
                },
                {
                    Timber.tag("AdTechSdk").e(it, "Error handling OnDestroy in Comscore plugin")
                },
            )
    }

    /**
     * StartOverLive and StartOverOnNow map to STARTOVER and Channel maps to SIMULCAST; every other
     * mode falls to VOD.
     */
    fun StreamMode.toVendor(): AssetType = when (this) {
        is StreamMode.StartOverLive, is StreamMode.StartOverOnNow -> AssetType.STARTOVER
        is StreamMode.Channel -> AssetType.SIMULCAST
        else -> AssetType.VOD
    }

    /**
     * Snapshot of the events, session and view size taken when one timeline update was combined
     * with them; its playback id decides when tracking restarts.
     */
    data class SessionInitData(
        val initiated: PlaybackEvent.Initiated,
        val startEvent: PlaybackEvent.NextStreamEvent,
        val endEvent: PlaybackEvent.ResolutionEndEvent,
        val session: AdTechSession,
        val timeline: PlayerEventEnvelope,
        val playerDims: PlayerDimensions,
    )

    /**
     * Per-playback values derived once in switchMap and shared by the tracer and the metadata
     * builders.
     */
    data class LoadedMetadata(
        val playbackId: String,
        val videoId: String,
        val isLive: Boolean = false,
        val videoMetadata: VideoMetadata,
        val streamType: AssetType,
        val contentDuration: Duration? = null,
        val playbackStartedBy: PlaybackStartType,
    )

    companion object {
        const val PLUGIN_NAME: String = "ComscorePlugin"
        const val VERSION: String = "1.0.0"

        /**
         * Key read from the media item's extras to get the video id.
         */
        private const val EXTRA_KEY_PROGRAM_ID = "PROGRAM_ID"

        /**
         * SWEDEN uses the MMS builder, the only one that receives the session, and ITALY uses
         * Auditel. Every other country uses the default builder, which alone gets the privacy
         * label map.
         */
        internal fun buildComscoreSessionMetadata(
            comscoreMetadata: ComscoreMetadata,
            sessionMetadata: AdTechSession,
            loadedMetadata: LoadedMetadata,
            playerDims: PlayerDimensions,
        ): Pair<ComscoreContentMetadata, ComscoreAdMetadataFactory> = when (comscoreMetadata.country) {
            ComscoreCountry.SWEDEN -> buildMMSMetadata(loadedMetadata, loadedMetadata.videoMetadata, sessionMetadata, comscoreMetadata, playerDims)
            ComscoreCountry.ITALY -> buildAuditelMetadata(loadedMetadata, loadedMetadata.videoMetadata, comscoreMetadata, playerDims)
            else -> buildDefaultComscoreMetadata(comscoreMetadata, loadedMetadata, playerDims, setComscorePrivacyLabel())
        }

        /**
         * Builds a fresh one-entry map each call; only the default builder receives it.
         */
        internal fun setComscorePrivacyLabel() = mapOf("cs_ucfr" to "1")
    }
}
