package com.veltavo.adtech.sdk.playerservices

import com.veltavo.player.common.events.LifecycleEvent
import com.veltavo.player.common.events.PlaybackEvent
import com.veltavo.player.common.events.PlaybackEvent.NextStreamEvent
import com.veltavo.player.common.events.PlaybackEvent.PlayerErrorEvent
import com.veltavo.player.common.events.PlaybackEvent.PlayerExitingEvent
import com.veltavo.player.common.events.PlaybackEvent.ResolutionEndEvent
import com.veltavo.player.common.events.PlaybackEvent.StreamSelectedEvent
import com.veltavo.player.common.events.PlayerEvent
import com.veltavo.player.common.events.PlayerEventEnvelope
import com.veltavo.player.common.events.PlayerEvents2
import com.veltavo.player.common.models.StreamInfo
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.functions.Predicate
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.ReplaySubject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.transformWhile
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.supervisorScope

/**
 * Transformation operator on the flow of [NextStreamEvent]s from the player, that "transforms to the latest stream",
 * i.e. when a new stream is started, the transform block still running for the previous stream is cancelled.
 *
 * The transform block is executed whenever a new stream is started in the player and passed the following arguments:
 * * the current next stream event as captured by the last emitted value from the source,
 * i.e. [NextStreamEvent]
 * * a deferred value for the resolution end event of the new stream, i.e.
 * [ResolutionEndEvent]. When awaited, the value will be resolved to a Result,
 * a success containing the event or a failure indicating that the startup sequence for the new stream failed
 * or the player destroyed before resolution;
 * * a deferred value for the stream info for the new stream, i.e. [com.veltavo.player.common.models.StreamInfo]. When awaited,
 * the value will be resolved to a Result,
 * * the player events from the time a player starts startup for the new stream.
 *
 */
fun <T> PlayerEvents2.transformLatestStream(
    observeOnScheduler: Scheduler = Schedulers.computation(),
    transform: suspend FlowCollector<T>.(
        NextStreamEvent,
        nextStreamResolutionEnd: Deferred<Result<ResolutionEndEvent>>,
        nextStreamInfo: Deferred<Result<StreamInfo>>,
        startupEvents: Flow<PlayerEventEnvelope>
    ) -> Unit
): Flow<T> {
    // Shared so that all downstream takeUntil and merge calls use one upstream subscription. It
    // completes after the first destroy event.
    val playerDestroyed = playerDestroyedObservable
        .observeOn(observeOnScheduler)
        .share()
    // Shared so the NextStreamEvent source and every startup flow use one subscription. It stops
    // at player destruction, which also ends the outer flow.
    val playbackStates = playbackStateEventsObservable
        .observeOn(observeOnScheduler)
        .takeUntil(playerDestroyed)
        .share()
    return playbackStates
        .ofType(NextStreamEvent::class.java)
        .map { it to playbackStates.takeUntil { state -> state is StreamSelectedEvent || state is NextStreamEvent }.replay().autoConnect(0) }
        .asFlow()
        .transformLatest { (nextStreamEvent, startupStates) ->
            val startupEvents = playbackStartupFlow(nextStreamEvent, startupStates, playerDestroyed)
            // In a supervisor scope, a failing child does not cancel its siblings or the transform
            // block. Its error surfaces only where it is awaited.
            supervisorScope {
                // Each async collects the startup flow separately. The startup states are recorded
                // from the NextStreamEvent on, so each sees them all whenever its collection starts.
                val resolutionEnd = async { firstPlaybackResolutionEndEvent(startupEvents) }
                val streamInfo = async { firstSelectedStream(startupEvents) }
                // The replay subscription starts here, before the transform runs. Events emitted
                // before the transform collects are then still delivered to it.
                val startupPlayerEvents = playerEventsObservable
                    .observeOn(observeOnScheduler)
                    .takeUntil(playerDestroyed)
                    .takeUntil(playbackStates.ofType(NextStreamEvent::class.java))
                    .asFlowWithReplay()
                // A newer NextStreamEvent cancels this block together with both pending asyncs.
                this@transformLatest.transform(nextStreamEvent, resolutionEnd, streamInfo, startupPlayerEvents)
            }
        }
}

fun <T> PlayerEvents2.transformLatestStream(
    observeOnScheduler: Scheduler = Schedulers.computation(),
    transform: suspend FlowCollector<T>.(
        NextStreamEvent,
        nextStreamResolution: Deferred<PlaybackInfoResolutionResult>,
        startupEvents: Flow<PlayerEventEnvelope>
    ) -> Unit
): Flow<T> {
    // Combines the two deferreds into one resolution result. coroutineScope keeps the wrapper
    // alive until that async finishes.
    return transformLatestStream(
        observeOnScheduler = observeOnScheduler,
        transform = { nextStreamEvent, resolutionEndDeferred, streamInfoDeferred, startupEvents ->
            coroutineScope {
                transform(
                    nextStreamEvent,
                    async { awaitPlaybackResolutionResult(resolutionEndDeferred, streamInfoDeferred) },
                    startupEvents
                )
            }
        }
    )
}

fun <T> PlayerEvents2.transformStreams(
    observeOnScheduler: Scheduler = Schedulers.computation(),
    transform: suspend PlaybackFlowCollector<T>.(
        NextStreamEvent,
        nextStreamResolutionEnd: Deferred<Result<ResolutionEndEvent>>,
        nextStreamInfo: Deferred<Result<StreamInfo>>,
        nextStreamEnded: Deferred<StreamEnded>,
        startupEvents: Flow<PlayerEventEnvelope>
    ) -> Unit
): Flow<T> {
    val playerDestroyed = playerDestroyedObservable
        .observeOn(observeOnScheduler)
        .share()
    val playbackStates = playbackStateEventsObservable
        .observeOn(observeOnScheduler)
        .takeUntil(playerDestroyed)
        .share()
    // Each stream's startup states are recorded from its NextStreamEvent on, so a stream handled
    // only after the one before it ends still sees its own resolution and selected stream.
    val nextStreamsFlow = playbackStates.ofType(NextStreamEvent::class.java)
        .map { it to playbackStates.takeUntil { state -> state is StreamSelectedEvent || state is NextStreamEvent }.replay().autoConnect(0) }
        .asFlow()
    // Unlike transformLatest, the next NextStreamEvent is handled only after this block returns,
    // so streams are processed one at a time.
    return nextStreamsFlow.transform { (nextStream, startupStates) ->
        val startupEvents = playbackStartupFlow(nextStream, startupStates, playerDestroyed)
        // The block returns only once all three asyncs finish, including streamEnded. A thrown
        // child failure cancels its siblings.
        coroutineScope {
            val resolutionEnd = async { firstPlaybackResolutionEndEvent(startupEvents) }
            val streamInfo = async { firstSelectedStream(startupEvents) }
            val streamEnded = async {
                awaitStreamEnded(this@transformStreams, resolutionEnd, playerDestroyed, observeOnScheduler)
            }
            val startupPlayerEvents = playerEventsObservable
                .observeOn(observeOnScheduler)
                .takeUntil(playerDestroyed)
                .asFlowWithReplay()
            PlaybackFlowCollectorImpl(
                this@transform,
                activeRangeState(this@transformStreams, observeOnScheduler, playerDestroyed, streamEnded)
            ).transform(nextStream, resolutionEnd, streamInfo, streamEnded, startupPlayerEvents)
        }
    }
}

fun <T> PlayerEvents2.transformStreamResults(
    observeOnScheduler: Scheduler = Schedulers.computation(),
    transform: suspend PlaybackFlowCollector<T>.(
        NextStreamEvent,
        nextStreamResolution: Deferred<PlaybackInfoResolutionResult>,
        nextStreamEnded: Deferred<StreamEnded>,
        startupEvents: Flow<PlayerEventEnvelope>
    ) -> Unit
): Flow<T> {
    return transformStreams(
        observeOnScheduler = observeOnScheduler,
        transform = { nextStreamEvent, resolutionEndDeferred, streamInfoDeferred, streamEnded, startupEvents ->
            coroutineScope {
                transform(
                    nextStreamEvent, async { awaitPlaybackResolutionResult(resolutionEndDeferred, streamInfoDeferred) },
                    streamEnded, startupEvents
                )
            }
        }
    )
}

private fun playbackStartupFlow(
    nextStream: NextStreamEvent,
    playbackStates: Observable<PlaybackEvent>,
    playerDestroyed: Observable<LifecycleEvent.PlayerDestroyedEvent>
): Flow<Result<PlaybackEvent>> {
    // Playback events from this point decide how startup ends. A StreamSelectedEvent ends it with
    // success, and so does every event passed before it. A non-fatal error, a different
    // NextStreamEvent or player destruction ends it with a failure. The identity check keeps the
    // event that began this startup from counting as a switch.
    return playbackStates
        .filter { event ->
            when (event) {
                is ResolutionEndEvent -> true
                is StreamSelectedEvent -> true
                is PlayerErrorEvent -> !event.isFatal
                is NextStreamEvent -> event !== nextStream
                else -> false
            }
        }
        .takeUntil(Predicate { it is StreamSelectedEvent })
        .cast(PlayerEvent::class.java)
        .mergeWith(playerDestroyed.take(1))
        .asFlow()
        .transformWhile { event ->
            val eventResult: Result<PlaybackEvent> = when (event) {
                is PlayerErrorEvent -> Result.failure(PlayerErrorBeforeStartException(event))
                is LifecycleEvent.PlayerDestroyedEvent -> Result.failure(PlayerExitedBeforeStartException())
                is NextStreamEvent -> Result.failure(PlayerSwitchedToNextStreamBeforeStartException())
                is PlaybackEvent -> Result.success(event)
                else -> return@transformWhile true
            }
            emit(eventResult)
            // Collection stops at the first failure or at the selected stream, so each collector
            // gets at most one failure and nothing after the stream is selected.
            return@transformWhile !eventResult.isFailure && eventResult.getOrNull().let { it !is StreamSelectedEvent }
        }
}

internal suspend fun awaitPlaybackResolutionResult(
    streamStartedEventValue: Deferred<Result<ResolutionEndEvent>>,
    deferred: Deferred<Result<StreamInfo>>
): PlaybackInfoResolutionResult {
    // The resolution end is awaited first, so its failure takes precedence over a stream-info
    // failure. Errors of any other type become Failure(null).
    return runCatching {
        PlaybackInfoResolutionResult.Success(
            streamStartedEventValue.await().getOrThrow(),
            deferred.await().getOrThrow()
        )
    }.getOrElse { error ->
        if (error is PlayerErrorBeforeStartException) {
            PlaybackInfoResolutionResult.Failure(error.errorEvent)
        } else if (error is PlayerSwitchedToNextStreamBeforeStartException) {
            PlaybackInfoResolutionResult.SwitchedToNextStreamBeforeResolution
        } else if (error is PlayerExitedBeforeStartException) {
            PlaybackInfoResolutionResult.ExitBeforeResolution
        } else {
            PlaybackInfoResolutionResult.Failure(null)
        }
    }
}

/**
 * The stream's end, once its startup resolved: a startup that failed ends the stream at once, as an exit.
 */
private suspend fun awaitStreamEnded(
    playerEvents: PlayerEvents2,
    resolutionEnd: Deferred<Result<ResolutionEndEvent>>,
    playerDestroyed: Observable<LifecycleEvent.PlayerDestroyedEvent>,
    observeOnScheduler: Scheduler
): StreamEnded {
    if (resolutionEnd.await().isFailure) return StreamEnded.Exited()
    val playbackStates = playerEvents.playbackStateEventsObservable
        .observeOn(observeOnScheduler)
        .takeUntil(playerDestroyed)
        .share()
    return streamEnded(playbackStates, playerEvents, observeOnScheduler)
}

/**
 * The range the playhead is in, from the stream's start until it ends: [ActiveRange.Initializing] until the player
 * reports the first range.
 */
private fun CoroutineScope.activeRangeState(
    playerEvents: PlayerEvents2,
    observeOnScheduler: Scheduler,
    playerDestroyed: Observable<LifecycleEvent.PlayerDestroyedEvent>,
    streamEnded: Deferred<StreamEnded>
): StateFlow<ActiveRange> = playerEvents.activeRangeChangeObservable
    .observeOn(observeOnScheduler)
    .takeUntil(playerDestroyed)
    .map { ActiveRange.Active(it.range, it.playheadData, it.atRangeStart) }
    .asFlow()
    .let { ranges -> channelFlow { takeUntilCompleted(ranges, streamEnded) } }
    .stateIn(this, SharingStartedUntil(streamEnded, SharingStarted.Eagerly), ActiveRange.Initializing)

/**
 * take(1) makes this complete after the first destroy event.
 */
val PlayerEvents2.playerDestroyedObservable: Observable<LifecycleEvent.PlayerDestroyedEvent>
    get() = lifecycleEventObservable.ofType(LifecycleEvent.PlayerDestroyedEvent::class.java)
        .take(1)

/** [playerDestroyedObservable] in the call form some plug-ins use. */
@JvmName("playerDestroyed")
fun PlayerEvents2.getPlayerDestroyedObservable(): Observable<LifecycleEvent.PlayerDestroyedEvent> = playerDestroyedObservable

/** [playerExitingObservable] in the call form some plug-ins use. */
@JvmName("playerExiting")
fun PlayerEvents2.getPlayerExitingObservable(): Observable<PlayerEvent> = playerExitingObservable

/**
 * Emits whichever comes first, exiting or destruction, then completes.
 */
val PlayerEvents2.playerExitingObservable: Observable<PlayerEvent>
    get() {
        return Observable.merge<PlayerEvent>(
            playbackStateEventsObservable.ofType(PlayerExitingEvent::class.java),
            lifecycleEventObservable.ofType(LifecycleEvent.PlayerDestroyedEvent::class.java)
        ).take(1)
    }

internal suspend fun firstPlaybackResolutionEndEvent(
    startupEvents: Flow<Result<PlaybackEvent>>
): Result<ResolutionEndEvent> =
    try {
        // The first match ends collection. If the startup flow ends on a StreamSelectedEvent
        // before any ResolutionEndEvent, this flow completes empty and the catch below reports it
        // as an exit before start.
        val event = startupEvents.transformWhile<Result<PlaybackEvent>, Result<ResolutionEndEvent>> { result ->
            val resolutionEndEventResult: Result<ResolutionEndEvent>? = result.exceptionOrNull()
                ?.let { error -> Result.failure(error) }
                ?: result.getOrNull()?.let { event ->
                    if (event is ResolutionEndEvent) {
                        Result.success(event)
                    } else {
                        null
                    }
                }

            resolutionEndEventResult?.let { emit(it) }

            return@transformWhile resolutionEndEventResult == null
        }.first()
        event
    } catch (e: NoSuchElementException) {
        // This means the flow completed without a resolution end event
        Result.failure(PlayerExitedBeforeStartException())
    }

internal suspend fun firstSelectedStream(
    startupEvents: Flow<Result<PlaybackEvent>>
): Result<StreamInfo> =
    try {
        // A failure that arrives before any StreamSelectedEvent is returned as that failure, not
        // as a missing stream.
        val event = startupEvents.transformWhile<Result<PlaybackEvent>, Result<StreamInfo>> { result ->
            val resolutionEndEventResult: Result<StreamInfo>? = result.exceptionOrNull()
                ?.let { error -> Result.failure(error) }
                ?: result.getOrNull()?.let { event ->
                    if (event is StreamSelectedEvent) {
                        Result.success(event.streamInfo)
                    } else {
                        null
                    }
                }

            resolutionEndEventResult?.let { emit(it) }
            return@transformWhile resolutionEndEventResult == null
        }.first()
        event
    } catch (e: NoSuchElementException) {
        Result.failure(PlayerExitedBeforeStartException())
    }

// Replays every event to each collector, skipping consecutive envelopes with the same id
internal fun Observable<PlayerEventEnvelope>.asFlowWithReplay(): Flow<PlayerEventEnvelope> {
    // The subject is unbounded and subscribed eagerly. Every collector receives all events since
    // startup began, and the buffer grows until the upstream completes.
    val replaySubject = ReplaySubject.create<PlayerEventEnvelope>()
    subscribe(replaySubject)
    return replaySubject.asFlow().distinctUntilChanged { old, new -> old.id == new.id }
}
