/*
 * Sends client-side SSAI beacons for targeted promos: pause and resume, complete and exit, and
 * skip. Player Rx observables are turned into flows inside the block given to
 * transformLatestStream. There, one shared StateFlow of playback events and one of active-range
 * changes feed three listener flows, which are merged and collected together. Each listener pairs
 * player activity with the current promo range and hands beacons to sendBeacon, which launches
 * them in pluginScope. When the player is destroyed, pluginScope is cancelled, which stops the
 * listeners and any beacon still being sent.
 */
package com.veltavo.adtech.sdk.dynamicpromo

import com.veltavo.adtech.common.BeaconUrl
import com.veltavo.adtech.common.SchedulerProvider
import com.veltavo.adtech.sdk.playerservices.getPlayerDestroyedObservable
import com.veltavo.adtech.sdk.playerservices.transformLatestStream
import com.veltavo.adtech.sdk.ssaibeaconing.domain.LinearAdBeacon as SsaiBeacon
import com.veltavo.adtech.sdk.ssaibeaconing.repository.SsaiClientSideBeaconRepository as SsaiBeaconRepository
import com.veltavo.player.common.events.PlaybackEvent
import com.veltavo.player.common.events.ActiveRangeChangeEvent as PlayerEvent
import com.veltavo.player.common.events.PlayerEvents2
import com.veltavo.player.common.events.PlaybackProgressEvent as PromoCompleteEvent
import com.veltavo.player.common.models.timeline.ChapterRange
import com.veltavo.player.common.models.timeline.PromoBreakRange
import com.veltavo.player.common.models.timeline.TargetedPromoRange
import com.veltavo.player.common.plugin.PlayerPlugin
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.awaitFirst
import timber.log.Timber

/**
 * Every coroutine the plugin starts, including each beacon send, runs in pluginScope, so
 * cancelling that one scope stops all of them.
 */
class PromoEventBeaconingPlugin(
    private val eventConsumer: PlayerEvents2,
    private val ssaiClientSideBeaconRepository: SsaiBeaconRepository,
    dispatcher: CoroutineDispatcher = Dispatchers.Default,
    private val rxSchedulerProvider: SchedulerProvider = SchedulerProvider.default,
) : PlayerPlugin {
    override val name = "promo-event-beacons-plugin"
    override val version = "1.0.0"

    /**
     * A SupervisorJob keeps a failing child, such as one beacon send, from cancelling its siblings
     * or the listener pipeline.
     */
    private val pluginScope: CoroutineScope = CoroutineScope(SupervisorJob().plus(dispatcher))

    init {
        Timber.d("Initializing PromoEventBeaconingPlugin")

        // Suspends until the first player-destroyed event, then cancels the whole scope, which
        // also ends this coroutine.
        pluginScope.launch {
            eventConsumer.getPlayerDestroyedObservable()
                .take(1)
                .awaitFirst()
            Timber.d("Releasing PromoEventBeaconingPlugin resources")
            pluginScope.cancel()
        }

        pluginScope.launch {
            eventConsumer
                .transformLatestStream<Unit>(
                    rxSchedulerProvider.eventScheduler(),
                ) { _, _, _ -> coroutineScope {
                    // Both stateIn calls suspend until their source emits a first value, so
                    // nothing is merged until a matching playback event and a range change have
                    // each arrived.
                    val playbackEvents = flowPlaybackState(this)
                    val playerEvents = eventConsumer.activeRangeChangeObservable.asFlow().stateIn(this)
                    merge(
                        listenPlayerEvents(playbackEvents, playerEvents),
                        listenPromoCompleteEvents(eventConsumer.playbackProgressObservable.asFlow(), playerEvents),
                        listenSkipEvents(
                            eventConsumer.playbackStateEventsObservable
                                .observeOn(rxSchedulerProvider.eventScheduler())
                                .asFlow()
                                // A seek start that ended the wait above is not seen again by this subscription.
                                .onStart { (playbackEvents.value as? PlaybackEvent.SeekStart)?.let { emit(it) } },
                            playerEvents,
                        ),
                    ).collect()
                } }
                .collect()
        }
    }

    /**
     * Only pause, resume and seek events are kept; as a StateFlow it holds just the latest, and a
     * value equal to the current one is not re-emitted.
     */
    private suspend fun flowPlaybackState(scope: CoroutineScope): StateFlow<PlaybackEvent> =
        eventConsumer.playbackStateEventsObservable
            .filter {
                it is PlaybackEvent.Paused || it is PlaybackEvent.Resumed ||
                    it is PlaybackEvent.SeekEnd || it is PlaybackEvent.SeekStart
            }
            .observeOn(rxSchedulerProvider.eventScheduler())
            .asFlow()
            .stateIn(scope)

    /**
     * combine runs its lambda whenever either side emits, pairing it with the newest value of the
     * other, and runs nothing until both have emitted once.
     */
    private fun listenPlayerEvents(
        playbackEvents: Flow<PlaybackEvent>,
        playerEvents: Flow<PlayerEvent>,
    ): Flow<Unit> {
        // Non-promo ranges are dropped before deduplication, so moving from promo A to a chapter
        // and back to A still yields a single emission for A.
        val promoEvents = playerEvents
            .filter { it.range is TargetedPromoRange }
            .map { it.range to it }
            .distinctUntilChanged { prev, curr -> prev.first == curr.first }
            .map { it.second }

        // preventDuplicateEvents returns true for two pauses or two resumes in a row, so the
        // repeat is dropped; Paused then Resumed passes through.
        val playBackEventFlow = playbackEvents
            .filter { it is PlaybackEvent.Paused || it is PlaybackEvent.Resumed }
            .onEach { }
            .distinctUntilChanged { prev, curr -> preventDuplicateEvents(prev, curr) }

        return playBackEventFlow.combine(promoEvents) { playbackEvent, promoEvent ->
            val promo = promoEvent.range as TargetedPromoRange
            // Activity is judged against the single promo's bounds, not the whole parent break's.
            val promoBreak = promoEvent.range.parent as PromoBreakRange
            val promoStartTimeMs = promo.startTimeMs
            val promoEndTimeMs = promo.startTimeMs + promo.durationMs
            val playheadTimeMs = playbackEvent.playhead.streamPlayheadMs

            // Half-open range: with a promo at 10000 ms of 30000 ms, playheads 10000 to 39999
            // count as active and 40000 does not.
            val isActivePromo = playheadTimeMs in promoStartTimeMs..<promoEndTimeMs

            Timber.d("Playback event: $playbackEvent, PromoBreak: ${promoBreak.getData().id}, isActivePromo: $isActivePromo")

            if (!isActivePromo) {
                Timber.d("Promo not active for playhead: ${playbackEvent.playhead.streamPlayheadMs}")
                return@combine
            }

            // After the filter above, any event that is not Resumed is a Paused.
            val beaconsToProcess = if (playbackEvent is PlaybackEvent.Resumed) {
                promo.getData().beacons.resumes
            } else {
                promo.getData().beacons.pauses
            }

            Timber.d("Sending beacons: $beaconsToProcess for event: ${playbackEvent::class.simpleName}")

            // A null list of URLs sends nothing.
            beaconsToProcess?.forEach { beaconUrl ->
                val beacon = if (playbackEvent is PlaybackEvent.Resumed) {
                    SsaiBeacon.Resume(BeaconUrl(beaconUrl))
                } else {
                    SsaiBeacon.Pause(BeaconUrl(beaconUrl))
                }
                Timber.d("Sending beacon: $beacon for url: $beaconUrl")
                sendBeacon(beacon)
            }
        }
    }

    private fun listenPromoCompleteEvents(
        promoCompleteEvents: Flow<PromoCompleteEvent>,
        playerEvents: Flow<PlayerEvent>,
    ): Flow<Unit> {
        val promoEvents = playerEvents
            .filter { it.range is TargetedPromoRange }
            .map { it.range to it }
            .distinctUntilChanged { prev, curr -> prev.first == curr.first }
            .map { it.second }

        // A promo's completes and exits are sent once when progress reaches its last 500 ms; a
        // playhead outside that window re-arms these flags, so each later promo sends its own.
        var isCompleteDispatched = false
        var isExitDispatched = false

        // Consecutive progress events that are equal are dropped before being paired with the
        // current promo.
        return promoCompleteEvents
            .distinctUntilChanged()
            .combine(promoEvents) { progress, promoEvent ->
                val promoEndTimeMs = promoEvent.range.endTimeMs
                // With a promo ending at 40000 ms, playheads 39500 to 39999 fall in the window;
                // 39499 or 40000 clears both flags and returns.
                if (progress.playheadData.streamPlayheadMs !in promoEndTimeMs - 500L..<promoEndTimeMs) {
                    isCompleteDispatched = false
                    isExitDispatched = false
                    return@combine
                }
                val beacons = (promoEvent.range as TargetedPromoRange).getData().beacons
                if (!isCompleteDispatched) {
                    isCompleteDispatched = true
                    beacons.completes?.forEach {
                        sendBeacon(SsaiBeacon.Complete(BeaconUrl(it)))
                    }
                }
                if (!isExitDispatched) {
                    isExitDispatched = true
                    beacons.exits?.forEach {
                        sendBeacon(SsaiBeacon.Exit(BeaconUrl(it)))
                    }
                }
            }
    }

    private fun listenSkipEvents(
        playbackEvents: Flow<PlaybackEvent>,
        playerEvents: Flow<PlayerEvent>,
    ): Flow<Unit> {
        // zip pairs the nth SeekStart with the nth SeekEnd and collects playbackEvents once per
        // side, so a SeekStart seeded by onStart is paired with the next SeekEnd.
        val promoSkipEvent = playbackEvents
            .filter { it is PlaybackEvent.SeekStart }
            .map { it as PlaybackEvent.SeekStart }
            .zip(
                playbackEvents
                    .filter { it is PlaybackEvent.SeekEnd }
                    .map { it as PlaybackEvent.SeekEnd },
            ) { seekStart, seekEnd -> SeekRequestEvent(seekStart, seekEnd) }

        // Chapter ranges are kept here so that a move from a promo into a chapter can be seen as a
        // pair.
        val rangeEvents = playerEvents
            .filter { it.range is TargetedPromoRange || it.range is ChapterRange }
            .map { it.range to it }
            .distinctUntilChanged { prev, curr -> prev.first == curr.first }
            .map { it.second }

        // Pairs the previous range event with the current one
        return promoSkipEvent.combine(rangeEvents.withPrevious()) { event, pair ->
            val (promo, chapter) = pair

            val startPosition = event.startPosition
            val actualEndPosition = event.actualEndPosition

            if (promo.range !is TargetedPromoRange || chapter.range !is ChapterRange) {
                return@combine
            }
            val seekedPromo = promo.range as TargetedPromoRange // this has the beacons skips data
            val promoBreak = seekedPromo.parent // Use the parent range of the promo
            // Example: a break starting at 60000 ms lasting 30000 ms ends at 90000; a seek from
            // 70000 to 95000 sends skips, while one from 70000 to 85000 returns here.
            val promoEndTimeMs = promoBreak.startTimeMs + promoBreak.durationMs
            Timber.d("Promo end time: $promoEndTimeMs, seek start: $startPosition, seek end: $actualEndPosition")
            if (startPosition > promoEndTimeMs || promoEndTimeMs > actualEndPosition) { // seek should start before and end after the promo end time
                return@combine
            }

            // An exception while reading the promo data or queuing its beacons is logged, and the
            // combine goes on with later emissions.
            try {
                val data = seekedPromo.getData()

                Timber.d("Sending Skip beacons: ${data.beacons.skips} for event: ${event::class.simpleName}")
                data.beacons.skips?.forEach {
                    Timber.d("Sending skip beacon url: $it")
                    sendBeacon(SsaiBeacon.Skip(BeaconUrl(it)))
                }
            } catch (exception: Exception) {
                Timber.e(exception, "Failed to get promo data for skip beacon")
            }
        }
    }

    /**
     * Only the same kind of event twice in a row counts as a duplicate; any other pair passes.
     */
    private fun preventDuplicateEvents(a: PlaybackEvent, b: PlaybackEvent) =
        (a is PlaybackEvent.Resumed && b is PlaybackEvent.Resumed) || (a is PlaybackEvent.Paused && b is PlaybackEvent.Paused)

    /**
     * Callers do not wait for the send; only a ClientError result is logged, and other results are
     * ignored.
     */
    private fun sendBeacon(beacon: SsaiBeacon) {
        pluginScope.launch {
            val result = ssaiClientSideBeaconRepository.sendBeacon(beacon)
            if (result is SsaiBeaconRepository.BeaconResult.ClientError) {
                Timber.e(result.throwable, "Failed to send beacon $beacon")
            }
        }
    }

    /**
     * Equality covers both wrapped events, and the positions are read from each event's seek
     * playhead in stream time.
     */
    data class SeekRequestEvent(
        private val seekStartEvent: PlaybackEvent.SeekStart,
        private val seekEndEvent: PlaybackEvent.SeekEnd,
    ) {
        val actualEndPosition: Long
            get() = seekEndEvent.seekPlayhead.streamPlayheadMs

        val startPosition: Long
            get() = seekStartEvent.seekPlayhead.streamPlayheadMs
    }
}

private const val SEEK_DESTINATION_EPSILON = 500L

/**
 * Seeded with (null, null), items a, b, c scan to (null, a), (a, b), (b, c); the first pair is
 * filtered out, leaving (a, b) and (b, c), and a single item yields nothing.
 */
fun <T> Flow<T>.withPrevious(): Flow<Pair<T, T>> =
    scan<T, Pair<T?, T?>>(null to null) { pair, item -> pair.second to item }
        .distinctUntilChanged()
        .filter { it.first != null }
        .map { pair -> pair.first!! to pair.second!! }
