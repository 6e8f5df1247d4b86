/*
 * Turns player events into VideoView beacons. For each stream it reads beacon URLs from the first
 * timeline update, adds up watched time from playback progress inside chapter ranges, and asks the
 * timeline check whether a beacon is due. Range changes, playback state changes and progress
 * events are nested collectors: a new range restarts the state collector, and a change of playing
 * state restarts progress collection. The watched-time counters, the last stream position and the
 * next beacon index belong to one invocation of the stream block and persist across ranges. Due
 * beacons are sent on a separate IO scope, gated by the live or VOD config flag, and the event
 * pipeline is cancelled when the player is destroyed.
 */
package com.veltavo.adtech.sdk.videoview.plugin

import com.veltavo.adtech.sdk.playerservices.getStreamPosition
import com.veltavo.player.common.events.PlaybackEvent
import com.veltavo.adtech.common.SchedulerProvider
import com.veltavo.adtech.eventstreams.EventStreamsCallbacks
import com.veltavo.adtech.sdk.playerservices.PlaybackInfoResolutionResult
import com.veltavo.adtech.sdk.playerservices.clientStreamType
import com.veltavo.adtech.sdk.playerservices.contentPosition
import com.veltavo.adtech.sdk.playerservices.playbackId
import com.veltavo.adtech.sdk.playerservices.playerDestroyedObservable
import com.veltavo.adtech.sdk.playerservices.streamPosition
import com.veltavo.adtech.sdk.playerservices.transformLatestStream
import com.veltavo.adtech.sdk.videoview.domain.PlaybackSessionInfo
import com.veltavo.adtech.sdk.videoview.domain.VideoViewBeaconState
import com.veltavo.adtech.sdk.videoview.plugin.PlaybackState.NotPlaying
import com.veltavo.adtech.sdk.videoview.plugin.PlaybackState.Playing
import com.veltavo.adtech.sdk.videoview.repository.VideoViewRepository
import com.veltavo.adtech.sdk.videoview.telemetry.VideoViewTelemetry
import com.veltavo.adtech.ssaibeaconing.SsaiBeaconingConfig
import com.veltavo.player.common.events.PlayerEvents2
import com.veltavo.player.common.models.timeline.ChapterRange
import com.veltavo.player.common.plugin.PlayerPlugin
import com.ralranex.adtech.common.LongValueWrapper
import com.ralranex.adtech.common.TimeMath
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.awaitFirst
import kotlinx.coroutines.supervisorScope
import timber.log.Timber

/**
 * A PlayerPlugin implementation that sends VideoView beacons
 * based on video progress and content timeline changes.
 * This plugin listens to player events to track video progress within each active range and sends
 * VideoView beacons to the configured endpoints as the watched content time reaches the beacon timeline.
 *
 * @param playerEvents PlayerEvents2 interface for listening to playback events
 * @param config Configuration for SSAI beaconing (reusing enableClientSideBeaconingForVod/Live flags)
 * @param repository Repository for fetching and sending VideoView beacons
 * @param telemetry Optional telemetry for tracking beacon performance metrics
 * @param eventStreamsCallback Optional callback for emitting VideoView beaconing events to Event streams
 * @param standardDispatcher CoroutineDispatcher for standard coroutine operations
 * @param ioDispatcher CoroutineDispatcher for IO operations
 */
class VideoViewPlugin(
    private val playerEvents: PlayerEvents2,
    private val config: SsaiBeaconingConfig,
    private val repository: VideoViewRepository,
    private val telemetry: VideoViewTelemetry? = null,
    private val eventStreamsCallback: EventStreamsCallbacks? = null,
    standardDispatcher: CoroutineDispatcher = Dispatchers.Default,
    ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val rxSchedulerProvider: SchedulerProvider = SchedulerProvider.default
) : PlayerPlugin {

    /**
     * The name reported to the player is also the Timber tag used for every log line in this
     * class.
     */
    override val name: String = PLUGIN_NAME

    override val version: String = PLUGIN_VERSION

    /**
     * Owns the event pipeline and the teardown watcher, so cancelling it on player destruction
     * stops both; SupervisorJob keeps a failed child from cancelling its siblings.
     */
    private val pluginScope = CoroutineScope(SupervisorJob() + standardDispatcher)

    /**
     * Beacon sends run here, apart from pluginScope, so cancelling pluginScope on teardown does
     * not reach sends already launched.
     */
    private val ioScope = CoroutineScope(SupervisorJob() + ioDispatcher)

    companion object {
        const val PLUGIN_NAME = "VideoViewPlugin"
        const val PLUGIN_VERSION = "1.0.0"
    }

    init {

        // Waits for the first player-destroyed emission, then cancels pluginScope, which also ends
        // the event pipeline launched below.
        pluginScope.launch {
            playerEvents.playerDestroyedObservable.awaitFirst()
            Timber.tag(PLUGIN_NAME).d("Tear-down VideoView Plugin")
            pluginScope.cancel()
        }

        pluginScope.launch {
            Timber.tag(PLUGIN_NAME).d("Initialize VideoView Plugin")
            // The lambda receives the start event, a deferred resolution result and the timeline
            // updates; everything declared inside it, including the watched-time counters, is
            // scoped to that invocation.
            playerEvents
                .transformLatestStream<Unit>(rxSchedulerProvider.scheduler()) { pirStartEvent, pirResultDeferred, timelineUpdates ->

                    supervisorScope StreamScope@{
                        // Only the first timeline update is read for URLs. A null or empty list
                        // cancels the whole StreamScope, ending every flow and collector started
                        // for this stream, so no progress is tracked without somewhere to send
                        // beacons.
                        val urls = async {
                            timelineUpdates
                                .map { it.timeline.getData().videoViewUrls }
                                .firstOrNull()
                                .also {
                                    if (it.isNullOrEmpty()) {
                                        Timber.tag(PLUGIN_NAME).d("No VideoView URLs found, skipping beaconing for this stream ")
                                        this@StreamScope.cancel()
                                    }
                                }
                        }

                        // Wrapped in async because the suspending stateIn waits for the first
                        // range; the conflated buffer keeps only the newest range if ranges arrive
                        // faster than they are consumed.
                        val activeRangeEvents = async {
                            playerEvents.activeRangeChangeObservable
                                .asFlow()
                                .buffer(Channel.CONFLATED)
                                .stateIn(this@StreamScope)
                        }

                        // Events that map to no state are dropped, and distinctUntilChanged stops
                        // a repeated identical state from restarting progress collection below.
                        // Starting eagerly as NotPlaying means a collector always sees a value.
                        val playbackStateEvents = playerEvents.playbackStateEventsObservable
                            .asFlow()
                            .mapNotNull { it!!.asPlaybackState() }
                            .distinctUntilChanged()
                            .stateIn(this, SharingStarted.Eagerly, NotPlaying)

                        // Shared eagerly with no replay, so progress emitted while no collector is
                        // subscribed, for example while not playing, is never delivered later.
                        val playbackProgressEvents = playerEvents.playbackProgressObservable
                            .asFlow()
                            .map { ProgressEvent(it.playheadData.contentPosition, it.playheadData.streamPosition) }
                            .shareIn(this, SharingStarted.Eagerly)

                        // Only a Success result goes on to beaconing; any other result leaves the
                        // block before ranges are collected.
                        val pirResult = pirResultDeferred.await() as? PlaybackInfoResolutionResult.Success
                            ?: return@StreamScope

                        // Baseline for the next progress delta, where null means no baseline. It
                        // is reset whenever playback stops being Playing, so paused or seeking
                        // time is not counted.
                        var lastStreamPosition: LongValueWrapper? = null

                        // contentWatchedTime grows only inside chapter ranges and drives the
                        // beacon timeline; streamWatchedTime grows in every range and is only
                        // reported. Neither resets when the range changes.
                        var contentWatchedTime = TimeMath(0L)
                        var streamWatchedTime = TimeMath(0L)
                        // Index into the beacons timeline of the next threshold to check. It goes
                        // up by one for each beacon the timeline check returns, whether or not
                        // configuration lets that beacon be sent.
                        var beaconIndex = 0

                        val playbackSessionInfo = PlaybackSessionInfo(
                            pirStartEvent.playable.id,
                            pirStartEvent.playbackId,
                            pirStartEvent.playable.playbackType,
                            pirStartEvent.sessionId,
                            pirResult.selectedStream.streamMode,
                            pirResult.playbackInfoResolutionEndEvent.playable?.clientStreamType,
                            pirResult.selectedStream.playlistId
                        )

                        // collectLatest cancels the state and progress collection of the previous
                        // range when a new range arrives, then resubscribes to the current
                        // playback state.
                        activeRangeEvents.await().collectLatest {
                            // Only chapter ranges add to content watched and can produce beacons;
                            // other ranges still move the stream baseline and add to stream
                            // watched time.
                            val isChapterPlayback = it.range is ChapterRange

                            val currentVideoViewUrls: List<String> = urls.await()?.takeIf { it.isNotEmpty() }
                                ?: return@collectLatest

                            playbackStateEvents.collectLatest {
                                if (it !is Playing) {
                                    lastStreamPosition = null
                                } else {
                                    // On entering Playing without a baseline, the Playing event's
                                    // stream position becomes the baseline. A baseline kept from
                                    // the previous range stays in place, so switching ranges
                                    // mid-play loses no time.
                                    if (lastStreamPosition == null) {
                                        lastStreamPosition = it.streamPosition
                                    }
                                    playbackProgressEvents.collect {

                                        val previousContentWatchedTime = contentWatchedTime
                                        val newTime = it.contentPosition
                                        val newStreamTime = it.streamPosition
                                        val prevStreamTime: LongValueWrapper = lastStreamPosition!!

                                        // Only forward movement counts. With a baseline of 10.0 s,
                                        // a progress event at 10.5 s adds 0.5 s, while a backward
                                        // or unchanged position adds nothing but still becomes the
                                        // new baseline below.
                                        if (newStreamTime.compareTo(prevStreamTime) > 0) {
                                            streamWatchedTime = streamWatchedTime.plus(
                                                newStreamTime.minus(prevStreamTime)
                                            )
                                            if (isChapterPlayback) {
                                                contentWatchedTime = contentWatchedTime.plus(
                                                    newStreamTime.minus(prevStreamTime)
                                                )
                                            }
                                        }

                                        lastStreamPosition = newStreamTime

                                        // Returns from this lambda only, so non-chapter ranges
                                        // skip the beacon check while progress collection
                                        // continues.
                                        if (!isChapterPlayback) {
                                            return@collect
                                        }

                                        // At most one beacon is sent per progress event. At index
                                        // 0 the 0 s threshold is met by the first chapter event,
                                        // which sends ct=0 with init=1. If content then jumps to
                                        // 12 s at index 1, the 5 s beacon goes out and the 10 s
                                        // beacon follows on the next event. Past the last
                                        // threshold, only crossing a whole-second multiple of 300
                                        // s, such as 600 s, sends another beacon, again with
                                        // ct=300.
                                        when (
                                            val beaconTime = checkBeaconTimelineForTotalContentWatched(
                                                beaconIndex,
                                                previousContentWatchedTime,
                                                contentWatchedTime,
                                                currentVideoViewUrls
                                            )
                                        ) {
                                            null -> {}
                                            else -> {
                                                beaconIndex++
                                                dispatchBeacon(
                                                    VideoViewBeaconState(
                                                        beaconTime,
                                                        newTime,
                                                        newStreamTime,
                                                        contentWatchedTime,
                                                        streamWatchedTime,
                                                        playbackSessionInfo,
                                                    )
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }.collect()
        }
    }

    /**
     * Dispatches a VideoView beacon if beaconing is enabled for the current content type.
     *
     * @param beaconState VideoView beacon context to send
     */
    private fun dispatchBeacon(beaconState: VideoViewBeaconState) {
        // The beacon index has already advanced, so a beacon skipped here is not retried later.
        if (!shouldDispatchBeacons(beaconState.playbackSessionInfo.streamMode.isLiveContent())) {
            Timber.tag(PLUGIN_NAME).d("Configuration disabled, skipping beacon dispatch")
            return
        }

        // Launched without waiting, so a slow network call does not hold up progress collection;
        // the SupervisorJob keeps one failed send from cancelling the others.
        ioScope.launch {
            dispatchVideoViewBeacon(beaconState, repository, eventStreamsCallback, telemetry)
        }
    }

    /**
     * Determines if beacons should be dispatched based on configuration flags and content type.
     * @param isLiveContent True if the content is live
     * @return True if beacons should be dispatched for this content type
     */
    fun shouldDispatchBeacons(isLiveContent: Boolean): Boolean {
        // Live and VOD have separate config flags, and the choice follows the stream mode captured
        // in the stream's session info.
        return if (isLiveContent) {
            config.enableClientSideBeaconingForLive
        } else {
            config.enableClientSideBeaconingForVod
        }
    }
}

/**
 * Collapses player events into a [PlaybackState], or null for events that don't map to one
 */
internal fun PlaybackEvent.asPlaybackState(): PlaybackState? {
    // Playing carries the playhead stream position, which becomes the delta baseline. The listed
    // stop-like events all collapse to NotPlaying, and any other event yields null, is dropped by
    // mapNotNull and leaves the current state unchanged.
    return when (this) {
        is PlaybackEvent.Playing -> PlaybackState.Playing(playhead.getStreamPosition())
        is PlaybackEvent.Paused,
        is PlaybackEvent.Buffering,
        is PlaybackEvent.Seeking,
        is PlaybackEvent.Ended,
        is PlaybackEvent.Stopped,
        is PlaybackEvent.PlayerExitingEvent,
        is PlaybackEvent.Idle -> PlaybackState.NotPlaying

        else -> null
    }
}
