package com.veltavo.adtech.sdk.gemius

import com.veltavo.adtech.common.SchedulerProvider
import com.veltavo.adtech.core.services.PlayerViewSizeProvider
import com.veltavo.adtech.gemius.GemiusInteractor
import com.veltavo.adtech.gemius.GemiusStreamSession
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
import kotlinx.coroutines.rx2.awaitSingleOrNull
import kotlinx.coroutines.rx2.awaitFirst
import timber.log.Timber
import com.veltavo.adtech.common.AdContext
import com.veltavo.adtech.common.Duration
import com.veltavo.adtech.common.extensions.asStringOrNull
import com.veltavo.adtech.core.models.AdtechCapability
import com.veltavo.adtech.gemius.GemiusPlayhead
import com.veltavo.adtech.gemius.GemiusStreamMode
import com.veltavo.adtech.sdk.playerservices.getIsCapabilityDisabled
import com.veltavo.adtech.sdk.playerservices.leaves
import com.veltavo.player.common.models.ContentMetadata
import com.veltavo.player.common.models.StreamInfo
import com.veltavo.player.common.models.StreamMode
import com.veltavo.player.common.models.timeline.ContentRange
import com.veltavo.player.common.models.timeline.Timeline
import com.veltavo.player.common.models.timeline.extensions.getAdBreakRanges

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
    internal val schedulerProvider: SchedulerProvider = SchedulerProvider.default
) : PlayerPlugin {

    override val version: String? = null
    override val name: String = "Gemius"

    private val pluginScope = CoroutineScope(coroutineDispatcher)

    init {
        Timber.d("Initialize Gemius Plugin")
        pluginScope.launch {
            // shareIn never completes, so the flow passed to track has to be ended some other way.
            val sharedStreams = playerEvents
                .transformStreamResults<GemiusStreamSession>(schedulerProvider.eventScheduler()) { next, resolution, ended, events ->
                    streams(this@launch, systemVolumeChangeObserver, playerViewSizeProvider, this, next, resolution, ended, events)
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
            // The eagerly shared upstream never completes on its own, so end the launched job here.
            cancel()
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
            .awaitSingleOrNull()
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

/**
 * Max volume value for Gemius.
 */
internal const val GEMIUS_MAX_VOLUME = 100

/**
 * Checks if Gemius should be enabled in the [StreamInfo] by checking the capability exclusions.
 *
 */
internal fun StreamInfo.isGemiusEnabled() =
    !getIsCapabilityDisabled(AdtechCapability.GEMIUS)

/**
 * Returns the program id from the metadata extras, returns null if not found.
 *
 */
internal val ContentMetadata.analyticsId: String?
    get() = extras?.get("PROGRAM_ID")
        .asStringOrNull()
        .asStringOrNull()

/**
 * Returns the channel name from the metadata, returns null if not found.
 *
 */
internal val ContentMetadata.channelName: String?
    get() = extras?.get("CHANNEL_NAME")
        .asStringOrNull()

/**
 * Translates the stream mode to the Gemius domain.
 *
 */
internal fun StreamMode.toGemiusDomain(): GemiusStreamMode {
    // The two start-over modes both count as catch-up for Gemius.
    return when (this) {
        StreamMode.Vod -> GemiusStreamMode.VOD
        StreamMode.Channel -> GemiusStreamMode.LIVE
        StreamMode.StartOverOnNow,
        StreamMode.StartOverLive,
        -> GemiusStreamMode.CATCHUP
    }
}

/**
 * Converts the position to content position by subtracting the durations of the ad breaks before it.
 *
 */
internal fun AdContext.toContentPosition(timeline: Timeline): AdContext {
    var adDuration = Duration(0L)
    // The loop stops at the first break starting at or after this position, so breaks must come in
    // ascending start order.
    for (adbreak in timeline.getAdBreakRanges()) {
        val adbreakStart = AdContext(adbreak.startTimeMs)
        // A position exactly at a break start counts none of that break.
        if (this <= adbreakStart) {
            break
        }
        val adbreakDuration = Duration(adbreak.durationMs)
        // Only the part of the ad break already played counts when the position is inside it
        adDuration = adDuration + if (this <= (adbreakStart + adbreakDuration)) {
            // Example: a 30s break starting at 10s with the position at 25s adds 15s.
            this - adbreakStart
        } else {
            adbreakDuration
        }
    }
    // Example: breaks at 0–30s and 100–130s with the position at 150s subtract 60s, giving 90s. At
    // 110s they subtract 40s, giving 70s.
    return this - adDuration
}

/**
 * Returns the total duration of all [ContentRange]s in the [Timeline].
 *
 */
internal fun Timeline.getTotalContentRangeDuration(): Duration {
    // Only top-level content ranges are summed, not the chapters nested in them. With no content ranges
    // the result is zero.
    return children
        .filterIsInstance<ContentRange>()
        .fold(0L) { acc, range -> acc + range.durationMs }
        .let { Duration(it) }
}

/**
 * Converts the [PlayheadData] to a corresponding [GemiusPlayhead] for a VOD stream.
 *
 */
internal fun PlayheadData.toGemiusVodPlayhead() =
    GemiusPlayhead(AdContext(streamPlayheadMs), AdContext(contentPlayheadMs))

/**
 * Converts the [PlayheadData] to a corresponding [GemiusPlayhead] for a Live stream.
 *
 */
internal fun PlayheadData.toGemiusLivePlayhead() =
    GemiusPlayhead(AdContext(pdtData), AdContext(pdtData))
