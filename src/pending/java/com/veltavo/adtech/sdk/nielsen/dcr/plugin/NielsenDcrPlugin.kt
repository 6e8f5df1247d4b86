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
import com.veltavo.player.common.events.LeafRangeChangeEvent
import com.veltavo.player.common.events.PlaybackEvent
import com.veltavo.player.common.events.PlayerEvents
import com.veltavo.player.common.models.PlayheadData
import com.veltavo.player.common.models.timeline.LeafRange
import com.veltavo.player.common.plugin.PlayerPlugin

import io.reactivex.rxkotlin.ofType

import java.util.Date

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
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

class NielsenDcrPlugin(
    private val playerEvents: PlayerEvents,
    private val sessionState: StateFlow<AdTechSdk.SessionMetadata>,
    private val config: NielsenDcrPluginConfig,
    private val interactor: NielsenDcrPluginInteractor,
    private val telemetry: NielsenTelemetry?,
    private val playerVersion: String,
    standardDispatcher: CoroutineDispatcher = Dispatchers.Default,
    private val rxSchedulerProvider: SchedulerProvider = SchedulerProvider.default,
    private val getCurrentTimestampMs: () -> Long = { Date().time }
) : PlayerPlugin {
    override val name = PLUGIN_NAME
    override val version = PLUGIN_VERSION

    // With SupervisorJob, a failing child coroutine does not cancel the teardown watcher or its
    // sibling collectors.
    private val pluginScope = CoroutineScope(SupervisorJob() + standardDispatcher)

    private var tracer: NielsenTelemetry.NielsenPlaybackSessionTracer? = null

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
            // The state flows and the async call below take this block's scope as receiver. Their
            // sharing lasts as long as that scope.
            val streams = playerEvents.transformLatestStream(rxSchedulerProvider.observeScheduler()) { videoMetadata ->
                val currentRange = getCurrentRangeState()
                val playheadState = getPlayheadState()
                // This is started before the event flows are merged so that it watches for
                // Completed or Stopped from the start of the stream. Only the first such event is
                // used.
                val streamEnded = async { getStreamEndedDeferred() }
                val events = merge(
                    getMergedEventsFlow(
                        buildRangeChangeFlow(currentRange, playheadState),
                        buildPauseResumeFlow(currentRange),
                        buildSeekRequestFlow(currentRange),
                        getPlayingState(this),
                        currentRange,
                        playheadState
                    ),
                    buildStreamEndFlow(streamEnded, currentRange, playheadState)
                )
                logChannelDelineation(videoMetadata)
                createNielsenStreamAndFactory(
                    videoMetadata,
                    getCurrentTimestampMs(),
                    playheadState,
                    events
                )
            }

            // Stop handling streams once the player has been destroyed
            streams
                .takeUntil { playerDestroyed() }
                .collectLatest { stream ->
                    stream?.let { interactor.trackStream(it) }
                }
        }
    }

    /**
     * Maintains a reference to the current [LeafRange] of the
     * playback stream.  Will remain [null] until a
     * [LeafRangeChangeEvent.ChangeEvent] event is received.
     */
    private fun CoroutineScope.getCurrentRangeState(): StateFlow<LeafRange?> {
        val rangeChangeFlow = playerEvents.rangeChangeObservable
            .ofType<LeafRangeChangeEvent.ChangeEvent>()
            .asFlow()

        // Eager sharing starts collecting immediately, so range changes are captured even before
        // anything reads the state. The value stays null until the first ChangeEvent.
        return rangeChangeFlow
            .map { it.range }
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
    private fun getPlayingState(scope: CoroutineScope): StateFlow<Boolean> {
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
    private fun CoroutineScope.getPlayheadState(): StateFlow<PlayheadData> {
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
    private fun buildStreamEndFlow(
        streamEndedEvent: Deferred<PlaybackEvent>,
        currentRange: StateFlow<LeafRange?>,
        playheadState: StateFlow<PlayheadData>
    ): Flow<NielsenPluginEvent> = flow {
        // This suspends until the stream ends and then emits exactly once.
        val event = streamEndedEvent.await()
        emit(
            NielsenPluginEvent.NielsenStreamEndedDeferred(
                event,
                currentRange,
                playheadState
            )
        )
    }

    /**
     * A flow which maps [PlaybackEvent] seek request events into [NielsenPluginEvent]s.
     */
    private fun buildSeekRequestFlow(
        currentRange: StateFlow<LeafRange?>
    ): Flow<NielsenPluginEvent> = playerEvents.playbackStateEventsObservable
        .filter { playbackEvent ->
            playbackEvent is PlaybackEvent.SeekStarted || playbackEvent is PlaybackEvent.SeekCompleted
        }.asFlow()
        .mapNotNull { playbackEvent ->
            val range = currentRange.value ?: return@mapNotNull null
            // The filter above admits only these two types, so the else branch only satisfies the
            // compiler. Seek events that arrive before the first range is known are dropped by the
            // null range check.
            when (playbackEvent) {
                is PlaybackEvent.SeekStarted -> NielsenPluginEvent.SeekStarted(range)
                is PlaybackEvent.SeekCompleted -> NielsenPluginEvent.SeekEnded(range)
                else -> null
            }
        }

    /**
     * A flow which maps [PlaybackEvent] pause/play events into [NielsenPluginEvent]s.
     */
    private fun buildPauseResumeFlow(
        currentRange: StateFlow<LeafRange?>
    ): Flow<NielsenPluginEvent> {
        // This flag is captured by the returned flow, which is collected once per stream. A
        // Playing event counts as a Resumed only after a Paused. A Playing event before any pause
        // maps to null and is dropped.
        var isPaused = false
        return playerEvents.playbackStateEventsObservable
            .filter { playbackEvent ->
                playbackEvent is PlaybackEvent.Paused || playbackEvent is PlaybackEvent.Playing
            }.asFlow()
            .mapNotNull { playbackEvent ->
                val range = currentRange.value ?: return@mapNotNull null
                if (playbackEvent is PlaybackEvent.Paused) {
                    isPaused = true
                    NielsenPluginEvent.Paused(range)
                } else if (isPaused) {
                    isPaused = false
                    NielsenPluginEvent.Resumed(range)
                } else {
                    null
                }
            }
    }

    /**
     * A flow which emits a [NielsenPluginEvent] for each change
     * of the current [LeafRange].
     */
    private fun buildRangeChangeFlow(
        currentRange: StateFlow<LeafRange?>,
        playheadState: StateFlow<PlayheadData>
    ): Flow<NielsenPluginEvent> = flow {
        // StateFlow skips values equal to the current one, so a range change event carrying an
        // equal range produces no second RangeChanged. The playhead is read at emission time, not
        // at event time.
        currentRange.filterNotNull().collect { range ->
            emit(NielsenPluginEvent.RangeChanged(range, playheadState.value))
        }
    }

    private fun createNielsenStreamAndFactory(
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
                firstPartyId,
                firstPartyCreatedAt,
                sessionId,
                sessionMetadata,
                mapMetaData
            )
            NielsenRegion.POLAND -> getPLPayloadFactory(
                firstPartyId,
                firstPartyCreatedAt,
                sessionId,
                sessionMetadata,
                mapMetaData,
                startTimestampMs
            )
            NielsenRegion.DENMARK -> getDKPayloadFactory(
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
                this.tracer
            )
        }
    }

    private fun getSEPayloadFactory(
        firstPartyId: String,
        firstPartyCreatedAt: String,
        sessionId: String,
        sessionMetadata: AdTechSdk.SessionMetadata,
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
        firstPartyId: String,
        firstPartyCreatedAt: String,
        sessionId: String,
        sessionMetadata: AdTechSdk.SessionMetadata,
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
        firstPartyId: String,
        firstPartyCreatedAt: String,
        sessionId: String,
        sessionMetadata: AdTechSdk.SessionMetadata,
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

    private fun logChannelDelineation(metaData: NielsenVideoMetadata) {
        // The delineation id takes precedence over the channel alternate id when looking up the
        // channel mapping.
        val channelId = metaData.delineationId ?: metaData.channelAlternateId
        val mapping = config.channelMap?.mappings?.firstOrNull { it.channelId == channelId }
        val isLiveContent = metaData.streamMode.isLiveContent
        // Tracing is skipped entirely when no tracer is set.
        val tracer = this.tracer ?: return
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

    // Completes with whichever comes first, Completed or Stopped. Later events are ignored.
    private suspend fun getStreamEndedDeferred(): PlaybackEvent = playerEvents.playbackStateEventsObservable.filter { playbackEvent ->
        playbackEvent is PlaybackEvent.Completed || playbackEvent is PlaybackEvent.Stopped
    }.asFlow().first()

    private fun getMergedEventsFlow(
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
                // event arrives, so at most one timer runs. It emits a PayloadTimer every 10000 ms
                // while playingState is true. It breaks when no range is known. An AdBreakStarted
                // changes playingState without producing an event here, so a loop already waiting
                // emits one more tick before it re-checks.
                delay(DEFAULT_PAYLOAD_TIMER_FREQUENCY_MS)
                val range = currentRange.value ?: break
                emit(NielsenPluginEvent.PayloadTimer(range, playheadState.value))
            }
        }

    // This suspends until the destroyed observable first emits. It is used both for teardown and
    // to end stream handling.
    private suspend fun playerDestroyed() {
        playerEvents.getPlayerDestroyedObservable()
            .observeOn(rxSchedulerProvider.observeScheduler())
            .awaitFirst()
    }

    companion object {
        const val PLUGIN_NAME = "NielsenDcrPlugin"
        const val PLUGIN_VERSION = "1.0.0"
        /**
         * The payload timer fires every 10 seconds.
         */
        const val DEFAULT_PAYLOAD_TIMER_FREQUENCY_MS = 10000L
    }
}
