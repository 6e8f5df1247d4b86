/*
 * Sets up one Gemius stream session for a resolved playback and emits it to the collector. It
 * returns early if resolution failed or the selected stream has Gemius disabled. Otherwise it
 * turns player events into eagerly started state flows for volume, timeline, playhead and playback
 * state. The stream mode decides between live and VOD playhead mapping and whether a timeline is
 * tracked.
 */
package com.veltavo.adtech.sdk.gemius

import com.veltavo.adtech.common.AdContext
import com.veltavo.adtech.core.services.PlayerViewSizeProvider
import com.veltavo.adtech.gemius.GemiusPlaybackState
import com.veltavo.adtech.gemius.GemiusPlayhead
import com.veltavo.adtech.gemius.GemiusStreamSession
import com.veltavo.adtech.sdk.playerservices.PlaybackFlowCollector
import com.veltavo.adtech.sdk.playerservices.PlaybackInfoResolutionResult
import com.veltavo.adtech.sdk.playerservices.StreamEnded
import com.veltavo.player.common.core.PlaybackType
import com.veltavo.player.common.events.AudioStateChangedEvent
import com.veltavo.player.common.events.PlaybackEvent
import com.veltavo.player.common.events.PlayerEventEnvelope
import com.veltavo.player.common.models.PlayheadData
import com.veltavo.player.common.models.StreamMode
import com.veltavo.player.utils.SystemVolumeChangeObserver

import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.ofType

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.plus
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.rx2.asFlow

import timber.log.Timber

internal suspend fun GemiusPlugin.streams(
    scope: CoroutineScope,
    systemVolumeChangeObserver: SystemVolumeChangeObserver,
    playerViewSizeProvider: PlayerViewSizeProvider,
    collector: PlaybackFlowCollector<in GemiusStreamSession>,
    newPlaybackInfo: PlaybackEvent.NextStreamEvent,
    playbackInfoResolutionResult: Deferred<PlaybackInfoResolutionResult>,
    streamEnded: Deferred<StreamEnded>,
    playbackEvents: Flow<PlayerEventEnvelope>
) {
    // Started before resolution is awaited, so it runs alongside resolution instead of after it;
    // it is awaited only near the end.
    val firstPlayheadDataAsync = scope.async { firstPlayheadData() }
    val success = playbackInfoResolutionResult.await()
    // Any result other than Success ends here without a session.
    if (success !is PlaybackInfoResolutionResult.Success) return
    if (!success.selectedStream.isGemiusEnabled()) {
        Timber.d("Not tracking because Gemius capability was disabled in the playback response.")
        return
    }

    Timber.d("Creating Gemius Stream Session for ${success.playbackInfoResolutionEndEvent.playbackId}")

    // The reported volume is the system volume, or 0 while the player is muted: system 40 unmuted
    // gives 40, and muted gives 0. Because of startWith(false), combineLatest emits as soon as the
    // system volume arrives. The conflated buffer keeps only the newest level. Observing starts
    // with collection and stops when the flow completes. The state reads 100 until the first value
    // arrives.
    val volumeState = Observables
        .combineLatest(
            systemVolumeChangeObserver.muteObservable,
            playerEvents.audioStateChangedObservable
                .observeOn(schedulerProvider.mainThread())
                .ofType<AudioStateChangedEvent.MuteChanged>()
                .map { it.isMuted }
                .startWith(false)
        ) { systemVolume, isMuted -> if (isMuted) 0 else systemVolume }
        .asFlow()
        .buffer(Channel.CONFLATED)
        .takeUntil(streamEnded)
        .onStart { systemVolumeChangeObserver.startObserving() }
        .onCompletion { systemVolumeChangeObserver.stopObserving() }
        .stateIn(scope, SharingStarted.Eagerly, 100)

    val ending = scope.async { streamEndingState(streamEnded) }
    // Channel streams get no timeline. Seeks then keep the raw position, and totalContentDuration
    // stays null.
    // Collected unconfined, so the timeline the startup replayed is in it when the session below reads it.
    val contentRange = if (success.selectedStream.streamMode != StreamMode.Channel) {
        // Holds null until the first envelope arrives, so a seek handled before then keeps its raw
        // position, as a Channel stream does.
        playbackEvents
            .map { it.timeline }
            .stateIn(scope + Dispatchers.Unconfined, SharingStarted.Eagerly, null)
    } else null

    // Chosen once per stream and used for the playhead flow, every mapped playback event and the
    // first playhead, so all of them share one live or VOD mapping.
    val playbackEventMapper: (PlayheadData) -> GemiusPlayhead =
        if (success.selectedStream.streamMode == StreamMode.Channel) {
            PlayheadData::toGemiusLivePlayhead
        } else {
            PlayheadData::toGemiusVodPlayhead
        }

    val playheadFlow = playhead()
        .map { playbackEventMapper(it) }
        .stateIn(scope, SharingStarted.Eagerly, GemiusPlayhead(AdContext(0L), AdContext(0L)))

    // Folds playback events into a state. Play, pause and buffering carry the mapped playhead, a
    // seek records its target plus the current playhead, and other events keep the previous state.
    // The Initial seed is emitted first. distinctUntilChanged drops repeated equal states, and the
    // unlimited buffer keeps every remaining transition rather than only the latest.
    val eventsFlow =
        playerEvents
            .allEventsObservable
            .observeOn(schedulerProvider.mainThread())
            .ofType<PlaybackEvent>()
            .scan(GemiusPlaybackState.Initial as GemiusPlaybackState) { acc: GemiusPlaybackState, event: PlaybackEvent ->
                when (event) {
                    is PlaybackEvent.PlayEvent -> GemiusPlaybackState.Playing(playbackEventMapper(event.playhead))
                    is PlaybackEvent.PauseEvent -> GemiusPlaybackState.Paused(playbackEventMapper(event.playhead))
                    is PlaybackEvent.BufferingEvent -> {
                        // A seek in progress is not replaced by buffering
                        if (acc is GemiusPlaybackState.Seeking) acc
                        else GemiusPlaybackState.Buffering(playbackEventMapper(event.playhead))
                    }
                    is PlaybackEvent.SeekEvent -> {
                        // The seek target is converted through the current timeline when one is
                        // known; otherwise the raw position fills both parts of the playhead.
                        val adContext = AdContext(event.seekPosition)
                        val contentPosition = contentRange?.value
                            ?.let { timeline -> adContext.toContentPosition(timeline) }
                            ?: adContext
                        val timingData = GemiusPlayhead(adContext, contentPosition)
                        GemiusPlaybackState.Seeking(timingData, playbackEventMapper(event.playhead))
                    }
                    else -> acc
                }
            }
            .distinctUntilChanged()
            .asFlow()
            .buffer(Channel.UNLIMITED)
            .takeUntil(streamEnded)
            .stateIn(scope, SharingStarted.Eagerly, GemiusPlaybackState.Initial as GemiusPlaybackState)

    val activeRanges = collector.activeRangeChanges
        .transform { activeRange -> activeRange?.let { emit(it) } }
        .toTimelineUpdates()

    // True only for AUTO and CONTINUOUS; any other playback type gives false.
    val playbackType = newPlaybackInfo.contentMetadata.playbackType
    val isPlaybackTypeAutoOrContinuous =
        playbackType == PlaybackType.AUTO || playbackType == PlaybackType.CONTINUOUS

    // Awaited only after the flows above are launched, so they are already gathering values; a
    // null result falls back to a zero playhead below.
    val firstFrameRender = firstPlayheadDataAsync.await()

    val firstPlayhead = firstFrameRender
        ?.let(playbackEventMapper)
        ?: run {
            Timber.d("Could not detect initial playhead from FirstFrameRender event. Using 0.")
            GemiusPlayhead(AdContext(0L), AdContext(0L))
        }

    // Content size and total duration are each read once here. The duration is null for Channel
    // streams, or when no timeline has arrived yet.
    val streamSession = GemiusStreamSession(
        endingAsync = ending,
        activeRanges = activeRanges,
        playbackStateFlow = eventsFlow,
        playheadFlow = playheadFlow,
        audioStateFlow = volumeState,
        initialPlayhead = firstPlayhead,
        domain = success.selectedStream.streamMode.toGemiusDomain(),
        contentId = newPlaybackInfo.playbackId,
        isPlaybackTypeAutoOrContinuous = isPlaybackTypeAutoOrContinuous,
        contentSize = playerViewSizeProvider.playerViewSize,
        videoAnalyticsIdentifier = newPlaybackInfo.contentMetadata.analyticsId,
        totalContentDuration = contentRange?.value?.getTotalContentRangeDuration(),
        channelName = newPlaybackInfo.contentMetadata.channelName
    )
    // Reached only after a successful resolution with Gemius enabled, and emits a single session
    // per call.
    collector.emit(streamSession)
}
