package com.veltavo.adtech.sdk.nielsen.dcr.plugin

import com.veltavo.adtech.common.SchedulerProvider
import com.veltavo.adtech.common.extensions.sanitized
import com.veltavo.adtech.nielsen.dcr.NielsenRegion
import com.veltavo.adtech.sdk.AdTechSdk
import com.veltavo.adtech.sdk.nielsen.dcr.NielsenDcrPluginConfig
import com.veltavo.adtech.sdk.nielsen.dcr.domain.getSubbrandOrDefault
import com.veltavo.adtech.sdk.nielsen.dcr.domain.getStationIdOrDefault
import com.veltavo.adtech.sdk.nielsen.dcr.domain.getClientPassParamOrDefault
import com.veltavo.adtech.sdk.nielsen.dcr.domain.NielsenVideoMetadata
import com.veltavo.adtech.sdk.nielsen.dcr.payload.DenmarkPayloadFactory
import com.veltavo.adtech.sdk.nielsen.dcr.payload.NielsenPayloadBuilderDK
import com.veltavo.adtech.sdk.nielsen.dcr.payload.NielsenPayloadBuilderPL
import com.veltavo.adtech.sdk.nielsen.dcr.payload.NielsenPayloadBuilderSE
import com.veltavo.adtech.sdk.nielsen.dcr.payload.PolandPayloadFactory
import com.veltavo.adtech.sdk.nielsen.dcr.payload.SwedenPayloadFactory
import com.veltavo.adtech.sdk.nielsen.dcr.telemetry.NielsenTelemetry
import com.veltavo.adtech.sdk.playerservices.transformLatestStream
import com.veltavo.adtech.sdk.playerservices.getPlayerDestroyedObservable
import com.veltavo.player.common.core.ContentPosition
import com.veltavo.player.common.core.StreamPosition
import com.veltavo.player.common.events.RangeChangeEvent
import com.veltavo.player.common.events.PlaybackEvent
import com.veltavo.player.common.events.PlayerEvents
import com.veltavo.player.common.models.PlayheadData
import com.veltavo.player.common.models.timeline.LeafRange
import com.veltavo.player.common.plugin.PlayerPlugin

import io.reactivex.rxkotlin.ofType

import java.util.Date
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.awaitFirst

import timber.log.Timber

internal class NielsenDcrPlugin(
    private val playerEvents: PlayerEvents,
    internal val sessionState: StateFlow<AdTechSdk.SessionMetadata?>,
    internal val config: NielsenDcrPluginConfig,
    internal val interactor: NielsenDcrPluginInteractor,
    internal val telemetry: NielsenTelemetry?,
    private val playerVersion: String,
    standardDispatcher: CoroutineDispatcher = Dispatchers.Default,
    private val rxSchedulerProvider: SchedulerProvider = SchedulerProvider.default,
    internal val getCurrentTimestampMs: () -> Long = { Date().time }
) : PlayerPlugin {
    override val name = PLUGIN_NAME
    override val version = PLUGIN_VERSION

    // With SupervisorJob, a failing child coroutine does not cancel the teardown watcher or its
    // sibling collectors.
    private val pluginScope = CoroutineScope(SupervisorJob() + standardDispatcher)

    internal var tracer: NielsenTelemetry.NielsenPlaybackSessionTracer? = null

    init {
        pluginScope.launch {
            playerDestroyed()
            Timber.tag(PLUGIN_NAME).d("Tear-down Nielsen DCR Plugin")
            // The tracer's stream is ended before the scope is cancelled. Cancelling the scope
            // stops every collector this plugin launched.
            tracer?.endStream()
            pluginScope.cancel()
        }

        pluginScope.launch {
            Timber.tag(PLUGIN_NAME).d("Initialize Nielsen DCR Plugin")
            // Each stream's state flows and events live in the scope streamsTransform opens for it;
            // a new stream cancels the previous one's.
            val streams = playerEvents.transformLatestStream<NielsenDcrStream>(rxSchedulerProvider.eventScheduler()) { next, resolution, startupEvents ->
                streamsTransform(this, next, resolution, startupEvents)
            }

            // Stop handling streams once the player has been destroyed
            channelFlow(TakeUntilProducer(streams, this@NielsenDcrPlugin))
                .collectLatest(NielsenDcrStreamProcessor(this@NielsenDcrPlugin))
        }
    }

    /**
     * Maintains a reference to the current [LeafRange] of the
     * playback stream.  Will remain [null] until a
     * [RangeChangeEvent] event is received.
     */
    internal fun CoroutineScope.getCurrentRangeState(): StateFlow<LeafRange?> {
        val rangeChangeFlow = playerEvents.rangeChangeObservable
            .asFlow()

        // Eager sharing starts collecting immediately, so range changes are captured even before
        // anything reads the state. The value stays null until the first RangeChangeEvent.
        return NielsenDcrPluginCurrentRangeFlow(rangeChangeFlow)
            .stateIn(
                scope = this,
                started = SharingStarted.Eagerly,
                initialValue = null
            )
    }

    /**
     * A stream of playing state changes which maintain an internal
     * reference to it's last playing state.  Will continue to
     * emit :
     *  - [PlaybackEvent.Playing] into True
     *  - [PlaybackEvent.Paused] into False
     *  - [PlaybackEvent.AdBreakEnded] into True
     *  - [PlaybackEvent.AdBreakStarted] into False
     */
    internal fun getPlayingState(scope: CoroutineScope): StateFlow<Boolean> {
        // Transform events into Boolean streams...
        val playingMap =
            playerEvents.playbackStateEventsObservable
                .filter { playbackEvent ->
                    playbackEvent is PlaybackEvent.Playing || playbackEvent is PlaybackEvent.AdBreakEnded
                }.asFlow()
                .map { true }

        // The initial value false means the payload timer does not run until a Playing or
        // AdBreakEnded event is seen.
        val notPlayingMap =
            playerEvents.playbackStateEventsObservable
                .filter { playbackEvent ->
                    playbackEvent is PlaybackEvent.Paused || playbackEvent is PlaybackEvent.AdBreakStarted
                }.asFlow()
                .map { false }

        // Merge all streams and convert into StateFlow
        return merge(playingMap, notPlayingMap)
            .stateIn(
                scope = scope,
                started = SharingStarted.Eagerly,
                initialValue = false
            )
    }

    /**
     * A stream of playhead state changes which maintain an internal
     * reference to it's last playhead state.  Tracks whether a seek is
     * in progress from:
     *  - [PlaybackEvent.SeekStarted] into True
     *  - [PlaybackEvent.SeekCompleted] into False
     */
    internal fun CoroutineScope.getPlayheadState(): StateFlow<PlayheadData> {
        val playbackProgressEvents = playerEvents.playbackProgressObservable.asFlow()
            .map { it.playheadData }

        // A SeekCompleted carries its own playhead, which updates the state once seeking is over.
        val playbackStateEvents =
            playerEvents.playbackStateEventsObservable
                .asFlow()
                .filter { it is PlaybackEvent.SeekCompleted }
                .map { (it as PlaybackEvent.SeekCompleted).playheadData }

        val playheadUpdates = merge(playbackProgressEvents, playbackStateEvents)

        // Transform playback states into Boolean streams...
        val isSeekingState =
            merge(
                playerEvents.playbackStateEventsObservable
                    .ofType<PlaybackEvent.SeekStarted>()
                    .asFlow()
                    .map { true },
                playerEvents.playbackStateEventsObservable
                    .ofType<PlaybackEvent.SeekCompleted>()
                    .asFlow()
                    .map { false }
            ).stateIn(this, started = SharingStarted.Eagerly, initialValue = false)

        // Playhead updates that arrive while isSeekingState is true are dropped. The state
        // therefore keeps the last position from before the seek until progress resumes or a
        // SeekCompleted playhead gets through.
        return flow {
            playheadUpdates.collect { playhead ->
                if (!isSeekingState.value) emit(playhead)
            }
        }
            .stateIn(
                scope = this,
                started = SharingStarted.Eagerly,
                initialValue = PlayheadData(StreamPosition(0L), ContentPosition(0L), 0L, null)
            )
    }

    /**
     * A flow which maps the deferred stream-end [PlaybackEvent] into a [NielsenPluginEvent].
     */
    internal fun buildStreamEndFlow(
        streamEndedEvent: Deferred<PlaybackEvent>,
        currentRange: StateFlow<LeafRange?>,
        playheadState: StateFlow<PlayheadData>
    ): Flow<NielsenPluginEvent> = flow {
        // This suspends until the stream ends, then emits a last periodic event and the completion.
        NielsenDcrPluginStreamEndFlow(streamEndedEvent, currentRange, playheadState).collectInto(this)
    }

    /**
     * A flow which maps [PlaybackEvent] seek request events into [NielsenPluginEvent]s.
     */
    internal fun buildSeekRequestFlow(
        currentRange: StateFlow<LeafRange?>
    ): Flow<NielsenPluginEvent> = NielsenDcrPluginSeekRequestFlow(
        playerEvents.playbackStateEventsObservable
            .filter { playbackEvent ->
                playbackEvent is PlaybackEvent.SeekStarted || playbackEvent is PlaybackEvent.SeekCompleted
            }.asFlow(),
        currentRange
    )

    /**
     * A flow which maps [PlaybackEvent] pause/play events into [NielsenPluginEvent]s.
     */
    internal fun buildPauseResumeFlow(
        currentRange: StateFlow<LeafRange?>
    ): Flow<NielsenPluginEvent> {
        // This flag is shared by the returned flow's collections. A Playing event counts as a
        // Resumed only after a Paused. A Playing event before any pause is dropped.
        val isPaused = Ref.BooleanRef()
        return PauseResumeEventFlow(
            playerEvents.playbackStateEventsObservable
                .filter { playbackEvent ->
                    playbackEvent is PlaybackEvent.Paused || playbackEvent is PlaybackEvent.Playing
                }.asFlow(),
            currentRange,
            isPaused
        )
    }

    /**
     * A flow which emits a [NielsenPluginEvent] for each change
     * of the current [LeafRange].
     */
    internal fun buildRangeChangeFlow(
        currentRange: StateFlow<LeafRange?>,
        playheadState: StateFlow<PlayheadData>
    ): Flow<NielsenPluginEvent> = flow {
        // StateFlow skips values equal to the current one, so a range change event carrying an
        // equal range produces no second range start. The playhead is read at emission time, not
        // at event time.
        NielsenDcrPluginRangeChangeFlow(currentRange, playheadState).collectInto(this)
    }

    internal fun createNielsenStreamAndFactory(
        mapMetaData: NielsenVideoMetadata,
        startTimestampMs: Long,
        playheadState: StateFlow<PlayheadData>,
        events: Flow<NielsenPluginEvent>
    ) = createNielsenStreamAndFactory(
        interactor,
        sessionState,
        config,
        playerVersion,
        tracer,
        mapMetaData,
        startTimestampMs,
        playheadState,
        events
    )

    internal fun logChannelDelineation(metaData: NielsenVideoMetadata) = logChannelDelineation(metaData, config, tracer)

    // Completes with whichever comes first, Completed or Stopped. Later events are ignored.
    internal suspend fun getStreamEndedDeferred(): PlaybackEvent = playerEvents.playbackStateEventsObservable.filter { playbackEvent ->
        playbackEvent is PlaybackEvent.Completed || playbackEvent is PlaybackEvent.Stopped
    }.asFlow().first()

    internal fun getMergedEventsFlow(
        rangeChanges: Flow<NielsenPluginEvent>,
        pauseResumes: Flow<NielsenPluginEvent>,
        seekRequests: Flow<NielsenPluginEvent>,
        playingState: StateFlow<Boolean>,
        currentRange: StateFlow<LeafRange?>,
        playheadState: StateFlow<PlayheadData>
    ): Flow<NielsenPluginEvent> = merge(rangeChanges, pauseResumes, seekRequests)
        .transformLatest { event ->
            emit(event)
            // Keep emitting periodic payload events while content is playing
            while (playingState.value) {
                // transformLatest cancels this loop whenever a new range, pause/resume or seek
                // event arrives, so at most one timer runs. It emits a PERIODIC event every 10000 ms
                // while playingState is true. It breaks when no range is known. An AdBreakStarted
                // changes playingState without producing an event here, so a loop already waiting
                // emits one more tick before it re-checks.
                delay(DEFAULT_PAYLOAD_TIMER_FREQUENCY_MS)
                val range = currentRange.value ?: break
                emit(NielsenPluginEvent(NielsenPluginEvent.EventType.PERIODIC, range, playheadState.value))
            }
        }

    // This suspends until the destroyed observable first emits. It is used both for teardown and
    // to end stream handling.
    internal suspend fun playerDestroyed() {
        playerEvents.getPlayerDestroyedObservable()
            .observeOn(rxSchedulerProvider.eventScheduler())
            .awaitFirst()
    }

    companion object {
        const val PLUGIN_NAME = "NielsenDcrPlugin"
        const val PLUGIN_VERSION = "1.0.0"
        /**
         * The payload timer fires every 10 seconds.
         */
        const val DEFAULT_PAYLOAD_TIMER_FREQUENCY_MS = 10000L

        internal fun logChannelDelineation(
            metaData: NielsenVideoMetadata, config: NielsenDcrPluginConfig, tracer: NielsenTelemetry.NielsenPlaybackSessionTracer?,
        ) {
            // The delineation id takes precedence over the channel alternate id when looking up the
            // channel mapping.
            val channelId = metaData.delineationId ?: metaData.channelAlternateId
            val mapping = config.channelMap?.mappings?.firstOrNull { it.channelId == channelId }
            val isLiveContent = metaData.streamMode.isLiveContent
            // Tracing is skipped entirely when no tracer is set.
            val tracer = tracer ?: return
            val subbrand = config.channelMap?.getSubbrandOrDefault(mapping, isLiveContent)?.sanitized()
            // The OrDefault helpers receive a possibly null mapping. The final argument records
            // whether a mapping was actually found.
            val stationId = mapping.getStationIdOrDefault().sanitized()
            val clientParam = mapping.getClientPassParamOrDefault().sanitized()
            val assetId = mapping?.assetId?.sanitized()

            tracer.logChannelDelineation(
                channelId,
                subbrand,
                stationId,
                clientParam,
                assetId,
                mapping != null
            )
        }

        internal fun createNielsenStreamAndFactory(
            interactor: NielsenDcrPluginInteractor,
            sessionState: StateFlow<AdTechSdk.SessionMetadata?>,
            config: NielsenDcrPluginConfig,
            playerVersion: String,
            tracer: NielsenTelemetry.NielsenPlaybackSessionTracer?,
            mapMetaData: NielsenVideoMetadata,
            startTimestampMs: Long,
            playheadState: StateFlow<PlayheadData>,
            events: Flow<NielsenPluginEvent>
        ): NielsenDcrStream? {
            // The session id comes from the same start timestamp that is passed to the stream and to
            // the PL and DK factories.
            val sessionId = buildNielsenGUID(startTimestampMs)
            // This reuses the stored first-party id, or creates one when none exists.
            val firstPartyIdData = interactor.getOrCreateNielsenFirstPartyIdData()
            val firstPartyId = firstPartyIdData.id
            val firstPartyCreatedAt = firstPartyIdData.created.toString()
            val sessionMetadata = sessionState.value
            val region = config.region?.uppercase()
            // The region is matched case-insensitively by upper-casing it first. A null or unmatched
            // region falls back to UNKNOWN. UNKNOWN yields no payload factory, so no stream is tracked
            // for this video.
            val nielsenRegion = NielsenRegion.entries.firstOrNull { it.value == region } ?: NielsenRegion.UNKNOWN
            val payloadFactory = when (nielsenRegion) {
                NielsenRegion.SWEDEN -> getSEPayloadFactory(
                    config, playerVersion,
                    firstPartyId,
                    firstPartyCreatedAt,
                    sessionId,
                    sessionMetadata,
                    mapMetaData
                )
                NielsenRegion.POLAND -> getPLPayloadFactory(
                    config,
                    firstPartyId,
                    firstPartyCreatedAt,
                    sessionId,
                    sessionMetadata,
                    mapMetaData,
                    startTimestampMs
                )
                NielsenRegion.DENMARK -> getDKPayloadFactory(
                    config,
                    firstPartyId,
                    firstPartyCreatedAt,
                    sessionId,
                    sessionMetadata,
                    mapMetaData,
                    startTimestampMs
                )
                else -> null
            }
            // With no payload factory this returns null, and the collector skips null streams.
            return payloadFactory?.let {
                NielsenDcrStream(
                    mapMetaData.playbackId,
                    mapMetaData.contentId,
                    mapMetaData,
                    config,
                    sessionId,
                    startTimestampMs,
                    playheadState,
                    events,
                    payloadFactory,
                    tracer
                )
            }
        }

        private fun getSEPayloadFactory(
            config: NielsenDcrPluginConfig, playerVersion: String,
            firstPartyId: String,
            firstPartyCreatedAt: String,
            sessionId: String,
            sessionMetadata: AdTechSdk.SessionMetadata?,
            mapMetaData: NielsenVideoMetadata
        ): SwedenPayloadFactory {
            val payloadBuilderSE = NielsenPayloadBuilderSE(
                config,
                firstPartyId,
                firstPartyCreatedAt,
                sessionId,
                playerVersion,
                sessionMetadata
            )
            return SwedenPayloadFactory(payloadBuilderSE, mapMetaData)
        }

        private fun getPLPayloadFactory(
            config: NielsenDcrPluginConfig,
            firstPartyId: String,
            firstPartyCreatedAt: String,
            sessionId: String,
            sessionMetadata: AdTechSdk.SessionMetadata?,
            mapMetaData: NielsenVideoMetadata,
            startTimestampMs: Long
        ): PolandPayloadFactory {
            val payloadBuilderPL = NielsenPayloadBuilderPL(
                config,
                firstPartyId,
                firstPartyCreatedAt,
                sessionId,
                sessionMetadata
            )
            return PolandPayloadFactory(payloadBuilderPL, mapMetaData, startTimestampMs)
        }

        private fun getDKPayloadFactory(
            config: NielsenDcrPluginConfig,
            firstPartyId: String,
            firstPartyCreatedAt: String,
            sessionId: String,
            sessionMetadata: AdTechSdk.SessionMetadata?,
            mapMetaData: NielsenVideoMetadata,
            startTimestampMs: Long
        ): DenmarkPayloadFactory {
            val payloadBuilderDK = NielsenPayloadBuilderDK(
                config,
                firstPartyId,
                firstPartyCreatedAt,
                sessionId,
                sessionMetadata
            )
            return DenmarkPayloadFactory(payloadBuilderDK, mapMetaData, startTimestampMs)
        }
    }
}

/** This flow's events until [job] completes; the flow then ends. */
internal fun Flow<NielsenPluginEvent>.takeUntil(job: Job): Flow<NielsenPluginEvent> =
    channelFlow(EventTakeUntilProducer(this, job))
