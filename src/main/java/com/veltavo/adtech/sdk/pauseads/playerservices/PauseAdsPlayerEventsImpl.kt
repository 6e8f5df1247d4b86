/*
 * Turns the player's event streams into the pause-ads PlayerEvents flows, all shared in
 * overlayScope. Stream states come from playback resolution and timeline updates, combined with
 * the latest ad-tech session. Each timeline update yields a Stream holding the pause ad found in
 * the timeline and the ids needed to request it. Playback, chapter and UI events are Rx
 * observables observed on the scheduler from schedulerProvider and turned into conflated flows.
 * When a stream resolves, the start of its main period is stored and later subtracted from the
 * content position reported with each pause.
 */
package com.veltavo.adtech.sdk.pauseads.playerservices

import android.view.MotionEvent
import com.veltavo.adtech.common.AdContext
import com.veltavo.adtech.common.Duration
import com.veltavo.adtech.common.PlaybackPosition
import com.veltavo.adtech.common.SchedulerProvider
import com.veltavo.adtech.common.filterEmpty
import com.veltavo.adtech.common.models.DeviceType
import com.veltavo.adtech.common.toOptionalResult
import com.veltavo.adtech.core.models.AdTechSession
import com.veltavo.adtech.core.models.AdtechCapability
import com.veltavo.adtech.sdk.compat.services.getPlaybackStartType
import com.veltavo.adtech.sdk.compat.services.getStreamType
import com.veltavo.adtech.sdk.pauseads.domain.interactor.PlaybackStates
import com.veltavo.adtech.sdk.pauseads.domain.interactor.PlayerEvents
import com.veltavo.adtech.sdk.pauseads.domain.interactor.PlayerUiEvents
import com.veltavo.adtech.sdk.pauseads.domain.interactor.Stream
import com.veltavo.adtech.sdk.pauseads.domain.interactor.StreamStates
import com.veltavo.adtech.sdk.pir.services.buildFreewheelDeviceId
import com.veltavo.adtech.sdk.playerservices.PlaybackInfoResolutionResult
import com.veltavo.adtech.sdk.playerservices.getClientStreamType
import com.veltavo.adtech.sdk.playerservices.getIsCapabilityDisabled
import com.veltavo.adtech.sdk.playerservices.getPlaybackId
import com.veltavo.adtech.sdk.playerservices.getWallClock
import com.veltavo.adtech.sdk.playerservices.transformLatestStream
import com.veltavo.player.common.events.EventConsumer
import com.veltavo.player.common.events.LifecycleEvent
import com.veltavo.player.common.events.PlaybackEvent
import com.veltavo.player.common.events.PlayerEvent
import com.veltavo.player.common.events.ScrubActionEvent
import com.veltavo.player.common.models.StreamInfo
import com.veltavo.player.common.models.timeline.ChapterRange
import com.veltavo.player.ui.common.events.UiInteraction
import com.veltavo.player.ui.common.events.UiInteractionEvent
import io.reactivex.Observable
import io.reactivex.rxkotlin.ofType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.rx2.asFlow
import timber.log.Timber

/**
 * Takes the start of the first period typed "main". It yields AdContext(0) when streamInfo is
 * null, when no main period exists or when its start is null; a main period starting at 30000
 * yields AdContext(30000).
 */
internal fun getMainContentStartPosition(streamInfo: StreamInfo?): AdContext {
    val periodStart = streamInfo?.periods?.firstOrNull { it.type == "main" }?.start
    return AdContext(periodStart ?: 0L)
}

/**
 * Removes the duration played before the main content once the position has reached it.
 */
internal fun calculateAdjustedContentPositon(
    contentTimePosition: AdContext,
    preMainContentDuration: Duration,
): AdContext {
    // With a pre-main duration of 30000, a position of 90000 becomes 60000. A position of 20000
    // has not reached the main content and is returned unchanged.
    val adjustedContentTimePosition =
        if (contentTimePosition >= AdContext(preMainContentDuration.toMillis())) {
            contentTimePosition - preMainContentDuration
        } else {
            contentTimePosition
        }
    return adjustedContentTimePosition
}

/**
 * True unless the stream marks the PAUSE_ADS capability as disabled.
 */
internal fun StreamInfo.isPauseAdsEnabled(): Boolean = !this.getIsCapabilityDisabled(AdtechCapability.PAUSE_ADS)

/**
 * Every flow lives in overlayScope, so it stops only when that scope is cancelled or, for
 * WhileSubscribed flows, when no collector remains.
 */
class PauseAdsPlayerEventsImpl(
    playerEvents: EventConsumer,
    overlayScope: CoroutineScope,
    sessionFlow: Flow<AdTechSession>,
    deviceType: DeviceType,
    schedulerProvider: SchedulerProvider = SchedulerProvider.default
) : PlayerEvents {

    // Written when a stream resolves and read on each pause, so pause positions are adjusted
    // against the most recently resolved stream. It stays 0 until then, which leaves positions
    // unadjusted.
    private var preMainContentNonAdDuration: Duration = Duration(0L)

    override val streams: SharedFlow<StreamStates> =
        playerEvents.transformLatestStream<StreamStates>(schedulerProvider.observeOnScheduler()) { playbackResolutionStart, playbackInfoResolution, timelineUpdates ->
            emit(StreamStates.StreamInitiating)
            // Any non-Success result ends the block here, so for that stream the last state
            // emitted is StreamInitiating.
            val result = playbackInfoResolution.await() as? PlaybackInfoResolutionResult.Success
                ?: return@transformLatestStream
            val (playbackInfoResolutionEndEvent, selectedStream) = result
            // Must be set before timeline updates are collected, so that pauses in this stream are
            // adjusted against its own main-content start.
            preMainContentNonAdDuration = getMainContentStartPosition(selectedStream).toDuration()
            val pauseAdsEnabledForStream = selectedStream.isPauseAdsEnabled()
            // Each new session cancels the running timeline collection and starts collecting
            // timelineUpdates again with the new session's ids.
            sessionFlow.collectLatest { sessionMetadata ->
                timelineUpdates.collect { timelineUpdate ->
                    val streamMetadata = timelineUpdate.timeline.getData()
                    // Pause ads are the non-linear ads typed "pause" or carrying no type
                    val pauseAd = streamMetadata.nonLinearAdData
                        .firstOrNull { it.type == "pause" || it.type == null }
                        ?.toPauseAd()

                    // A null limitAdTracking is treated as false when building the device id,
                    // while isLimitedAdTracking passes the raw nullable value on.
                    val pauseAdMetadata = Stream.PauseAdMetadata(
                        freewheelDeviceId = buildFreewheelDeviceId(sessionMetadata.advertisingId, deviceType, sessionMetadata.limitAdTracking ?: false),
                        playbackId = playbackInfoResolutionEndEvent.playbackId,
                        sessionId = sessionMetadata.sessionId,
                        editId = playbackResolutionStart.playbackRequest.id,
                        adId = sessionMetadata.advertisingId,
                        freewheelDeviceType = deviceType.deviceLabel,
                        iabUsbPrivacy = sessionMetadata.consentManagementMetadata?.iabUSPrivacy,
                        isLimitedAdTracking = sessionMetadata.limitAdTracking,
                    )

                    // One Streaming state is emitted per timeline update, even if nothing changed.
                    // The pause ad is null when the timeline has no ad typed "pause" or untyped.
                    emit(
                        StreamStates.Streaming(
                            Stream(
                                pauseAdsEnabledForStream,
                                pauseAd,
                                pauseAdMetadata,
                                playbackInfoResolutionEndEvent.playbackId,
                                playbackResolutionStart.playbackRequest.getPlaybackStartType(),
                                playbackResolutionStart.playbackRequest.id,
                                selectedStream.getStreamType(),
                                streamMetadata.streamProviderSessionId,
                                playbackInfoResolutionEndEvent.playable?.getClientStreamType()
                            )
                        )
                    )
                }
            }
        }.shareIn(overlayScope, SharingStarted.Lazily)

    // Started eagerly with a replay of one, so a late collector at once gets whether the current
    // range is a chapter. distinctUntilChanged emits only on a switch between chapter and
    // non-chapter ranges.
    override val activeRegionIsChapter: SharedFlow<Boolean> =
        playerEvents.activeRangeChangeObservable
            .observeOn(schedulerProvider.observeOnScheduler())
            .map { it.range is ChapterRange }
            .distinctUntilChanged()
            .asFlow()
            .buffer(Channel.CONFLATED)
            .shareIn(overlayScope, SharingStarted.Eagerly, 1)

    // Upstream runs only while collected, but the replay of one keeps the last state for the next
    // collector. Consecutive equal states collapse, so two PlayingEvents in a row give one
    // Playing.
    override val playbackStates: SharedFlow<PlaybackStates> =
        Observable.merge<PlayerEvent>(
            playerEvents.playbackStateEventsObservable,
            playerEvents.scrubActionEventObservable,
            playerEvents.lifecycleEventObservable
        ).observeOn(schedulerProvider.observeOnScheduler())
            .map {
                // Events with no pause-ads meaning become null, are wrapped by toOptionalResult
                // and then dropped by filterEmpty.
                when (it) {
                    is PlaybackEvent.PausedEvent -> {
                        // Only the content position is adjusted; the stream position in Paused
                        // stays as the player reported it.
                        val updatedContentPosition = calculateAdjustedContentPositon(
                            PlaybackPosition(it.playheadData.contentPlayheadMs),
                            preMainContentNonAdDuration
                        )
                        // The unadjusted position is rebuilt here only for the debug log.
                        val contentPosition = PlaybackPosition(it.playheadData.contentPlayheadMs)
                        Timber.d("For DynamicPauseAds: Original content position: $contentPosition, mainStartPos: $preMainContentNonAdDuration calculated content position: $updatedContentPosition")
                        PlaybackStates.Paused(
                            PlaybackPosition(it.playheadData.streamPlayheadMs),
                            updatedContentPosition,
                            it.playheadData.getWallClock()
                        )
                    }
                    is PlaybackEvent.PlayingEvent -> PlaybackStates.Playing
                    is PlaybackEvent.SeekingEvent -> PlaybackStates.Seeking
                    is ScrubActionEvent -> PlaybackStates.Scrubbing
                    is LifecycleEvent.Exit -> PlaybackStates.Exiting
                    else -> null
                }.toOptionalResult()
            }
            .filterEmpty()
            .distinctUntilChanged()
            .asFlow()
            .buffer(Channel.CONFLATED)
            .shareIn(overlayScope, SharingStarted.WhileSubscribed(), 1)

    // Has no replay and no distinctUntilChanged, so every qualifying interaction is emitted, but
    // only to collectors already subscribed.
    override val playerUiEvents: SharedFlow<PlayerUiEvents> = playerEvents.uiEventObservable
        .observeOn(schedulerProvider.observeOnScheduler())
        .ofType<UiInteractionEvent>()
        .map {
            when (val event = it.interaction) {
                is UiInteraction.Touch -> {
                    // Only the release of a touch counts; down, move and cancel actions are
                    // dropped.
                    when (event.motionEvent.action) {
                        MotionEvent.ACTION_UP -> PlayerUiEvents.TouchUp
                        else -> null
                    }
                }

                is UiInteraction.Key -> PlayerUiEvents.KeyPress
                else -> null
            }.toOptionalResult()
        }
        .filterEmpty()
        .asFlow()
        .buffer(Channel.CONFLATED)
        .shareIn(overlayScope, SharingStarted.WhileSubscribed())
}
