package com.veltavo.adtech.sdk.gemius

import com.veltavo.adtech.common.SchedulerProvider
import com.veltavo.adtech.core.services.PlayerViewSizeProvider
import com.veltavo.adtech.gemius.GemiusInteractor
import com.veltavo.adtech.sdk.playerservices.transformStreamResults
import com.veltavo.player.common.events.LifecycleEvent
import com.veltavo.player.common.events.PlaybackEvent
import com.veltavo.player.common.events.PlayerEvents
import com.veltavo.player.common.models.PlayheadData
import com.veltavo.player.common.plugin.PlayerPlugin
import com.veltavo.player.utils.SystemVolumeChangeObserver
import io.reactivex.Observable
import io.reactivex.rxkotlin.ofType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitFirst
import timber.log.Timber

/**
 * Stays active from construction until the player reports PlayerDestroyedEvent, then tears itself
 * down.
 */
class GemiusPlugin(
    val playerEvents: PlayerEvents,
    systemVolumeChangeObserver: SystemVolumeChangeObserver,
    playerViewSizeProvider: PlayerViewSizeProvider,
    gemiusInteractor: GemiusInteractor,
    coroutineDispatcher: CoroutineDispatcher = Dispatchers.Default,
    private val schedulerProvider: SchedulerProvider = SchedulerProvider.default
) : PlayerPlugin {

    override val version: String? = null
    override val name: String = "Gemius"

    private val pluginScope = CoroutineScope(coroutineDispatcher)

    init {
        Timber.d("Initialize Gemius Plugin")
        pluginScope.launch {
            // shareIn never completes, so the flow passed to track has to be ended some other way.
            val sharedStreams = playerEvents
                .transformStreamResults(schedulerProvider.eventScheduler()) {
                    streams(this@launch, this@GemiusPlugin, systemVolumeChangeObserver, playerViewSizeProvider)
                }
                .shareIn(this, SharingStarted.Eagerly)
            // forward the stream results until the player is destroyed
            gemiusInteractor.track(
                channelFlow {
                    // Closing the channel on destroy ends track and the launched job, which fires
                    // the tear-down below.
                    launch {
                        destroyed()
                        close()
                    }
                    sharedStreams.collect {
                        // Items that arrive after the destroy close are dropped instead of failing
                        // the collector.
                        try {
                            send(it)
                        } catch (ignore: ClosedSendChannelException) {
                            // channel is closed after destroyed
                        }
                    }
                }
            )
        }.invokeOnCompletion {
            // Runs when the job completes, fails or is cancelled, so the scope and volume observer
            // are always released.
            Timber.d("Tear-down Gemius Plugin")
            pluginScope.cancel()
            systemVolumeChangeObserver.stop()
        }
    }

    /**
     * Suspends until the first PlayerDestroyedEvent; awaitFirst throws if the stream completes
     * without one.
     */
    internal suspend fun destroyed() {
        with(playerEvents) {
            lifecycleEventObservable
                .observeOn(schedulerProvider.eventScheduler())
                .ofType<LifecycleEvent.PlayerDestroyedEvent>()
                .awaitFirst()
        }
    }

    /**
     * Null when the stream completes without a StreamSelectedEvent.
     */
    internal suspend fun firstPlayheadData(): PlayheadData? = with(playerEvents) {
        playbackStateEventsObservable
            .ofType<PlaybackEvent.StreamSelectedEvent>()
            .take(1)
            .firstElement()
            .await()
            ?.playheadData
    }

    /**
     * Emits nothing before the first StreamSelectedEvent. State-event playheads stop at
     * PlayerExiting or NextStream, while progress and range changes keep flowing. Repeats are
     * dropped, and a slow collector sees only the latest value.
     */
    internal fun playhead(): Flow<PlayheadData> = with(playerEvents) {
        playbackStateEventsObservable
            .observeOn(schedulerProvider.eventScheduler())
            .publish { sharedPlaybackStateObservable ->
                sharedPlaybackStateObservable
                    .ofType<PlaybackEvent.StreamSelectedEvent>()
                    .take(1)
                    .flatMap { ffr ->
                        Observable.merge(
                            Observable.just(ffr.playheadData),
                            sharedPlaybackStateObservable
                                .takeWhile { it !is PlaybackEvent.PlayerExitingEvent && it !is PlaybackEvent.NextStreamEvent }
                                .map { it.playheadData },
                            playbackProgressObservable
                                .observeOn(schedulerProvider.eventScheduler())
                                .map { it.playheadData },
                            activeRangeChangeObservable
                                .observeOn(schedulerProvider.eventScheduler())
                                .map { it.playheadData },
                        )
                    }
            }
            .distinctUntilChanged()
            .asFlow()
            .buffer(Channel.CONFLATED)
    }
}
