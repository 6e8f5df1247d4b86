/*
 * Routes player, timeline and overlay events into the up next state held by a PlaybackHost2,
 * picking a branch by the kind byte given at construction. Kind 6 is the hub. On each seek paired
 * with a timeline update, it resets the host's timing fields and reads end credit markers and
 * periods. It then starts the up next metadata fetch and subscribes a kind 1 handler to playback
 * state events and a kind 2 handler to progress ticks. Kinds 3, 4 and 5 take the fetch results,
 * kind 7 resets on stop or error, and the fallback branch reacts to overlay visibility, controls
 * and focus events. All branches share the host's fields, and kind 6 fills in the timing fields
 * before it subscribes the tick handler that compares the playhead against them.
 */
package unnamed

import com.veltavo.player.common.models.AnnotationType
import com.veltavo.player.common.models.ContentMetadata
import com.veltavo.player.common.models.ContentType
import com.veltavo.player.common.models.PlaybackContext
import com.veltavo.player.common.models.getBonusContentPeriods
import com.veltavo.player.common.models.getContentPlaylistIdOrNull
import com.veltavo.player.common.models.isPlayheadInPromoPostRoll
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Each instance serves exactly one branch of invoke, fixed by kind; the same class is built with
 * different kinds to act as subscriber callbacks.
 */
class UpNextEventHandler(val viewModel: PlaybackHost2, val kind: Byte) : (Any?) -> Any? {

    /**
     * Kind 0 returns an observable, handled kinds otherwise return Unit, and a countdown state
     * outside Hidden, Running and Paused returns null after Unreachable.fail.
     */
    override fun invoke(value: Any?): Any? {
        return when (this.kind.toInt()) {
            0 -> {
                val viewModel = viewModel
                val event: PlayerEventPrepared = value as PlayerEventPrepared

                // The duration is zeroed here so nothing reads the previous content's length until
                // kind 6 sets it from the next timeline update.
                viewModel.contentDurationMs = 0L
                val metadataRepository = viewModel.metadataRepository
                val metadata: ContentMetadata = event.metadata
                viewModel.contentMetadata = metadata

                // Live catch-up content gets an observable that never emits, so no seek and
                // timeline pair ever reaches the kind 6 logic for it.
                if (metadata.contentType == ContentType.LiveCatchup) {
                    EventObservable.never()
                } else {
                    val ofType2 = metadataRepository.getPlaybackStateEventsObservable().ofType(PlayerEventSeek::class.java)
                    val timelineUpdateObservable = metadataRepository.getTimelineUpdateObservable()
                    val mapper = TimelineFilter(2.toByte())

                    val filtered = timelineUpdateObservable.filter(KindFunction(mapper, 0.toByte()))
                    // Kind 6 casts its input to a Pair of PlayerEventSeek and TimelineInfo, the
                    // same shape this zip produces from seek events and filtered timeline updates.
                    EventObservable.zip(ofType2, filtered, ZipFunctions.toPair)
                }
            }
            1 -> {
                val viewModel = viewModel
                val event: PlayerEvent = value as PlayerEvent

                // A completed event ends the content directly, without the playhead checks below.
                if (event is PlayerEventCompleted) {
                    viewModel.onContentEnded()
                } else if (event is PlayerEventPlaying || event is PlayerEventPaused) {
                    // Pause and resume only touch the countdown while up next is both enabled and
                    // currently shown.
                    if (viewModel.isUpNextEnabled && viewModel.isShown) {
                        val paused = event is PlayerEventPaused

                        // The overlay is focusable only while paused, because paused is true just
                        // for PlayerEventPaused.
                        viewModel.isFocusable.setValue(paused)
                        val countdownState = viewModel.state
                        val useTimer = viewModel.useTimer
                        if (useTimer) {
                            val countdownTimer = viewModel.countdownTimer

                            if (paused) {
                                countdownTimer.pause()
                            } else {
                                countdownTimer.resume()
                            }
                        }

                        // The state moves between Running and Paused and keeps durationMs and
                        // progressMs, so resuming continues from the same point; a repeat of the
                        // same event changes nothing.
                        val current = countdownState.value as CountdownState

                        if (current is CountdownRunning) {
                            if (paused) {
                                countdownState.updateState(null, CountdownPaused(current.durationMs, current.progressMs))
                            }
                        } else if (current is CountdownPaused) {
                            if (!paused) {
                                countdownState.updateState(null, CountdownRunning(current.durationMs, current.progressMs))
                            }
                        } else if (current != CountdownHidden) {
                            Unreachable.fail()
                            return null
                        }
                        // The timer-driven UI is refreshed only when a countdown exists, since
                        // Hidden has nothing to show.
                        if (useTimer && countdownState.value !is CountdownHidden) {
                            viewModel.updateCountdownState(true, false)
                        }
                    }
                    // When close-on-tap is set, pausing while shown closes up next as if the close
                    // button had been clicked.
                    if (viewModel.isCloseOnTap && event is PlayerEventPaused && viewModel.isShown) {
                        viewModel.closeUpNext(
                            true,
                            false,
                            UpNextAction.CLOSE_CLICK,
                            TriggerSource.CLICK
                        )
                    }
                } else if (event is PlayerEventPlayhead) {
                    val currentPosition = event.progress.contentPlayheadMs
                    // Seeking back before the up next start clears upNextShown, so the tick
                    // handler can show it again when the playhead passes the start once more.
                    if (currentPosition < this.viewModel.upNextStartMs) {
                        this.viewModel.upNextShown = false
                        if (this.viewModel.isShown) {
                            this.viewModel.dismissUpNext()
                            this.viewModel.overlayCoordinator.showOverlay(this.viewModel.playerId, false, null)
                        }
                    }
                    // Going back before the post-roll start re-arms the post-roll so it can start
                    // again.
                    if (currentPosition < this.viewModel.postRollStartMs) {
                        this.viewModel.postRollTriggered = false
                    }
                    // The promo post-roll only counts while there is no up next content
                    val isInPromoRange = this.viewModel.upNextMetadata == null &&
                        isPlayheadInPromoPostRoll(this.viewModel.promoPostRollStartMs, currentPosition)
                    this.viewModel.isInPromoPostRoll = isInPromoRange
                    // The end checks fire one second early; with contentEndMs 60000, a playhead at
                    // 59000 already starts the post-roll, unless it is already triggered or the
                    // promo range applies.
                    if (currentPosition >= this.viewModel.contentEndMs - 1000L) {
                        if (!this.viewModel.postRollTriggered && !isInPromoRange) {
                            this.viewModel.startPostRoll()
                            this.viewModel.postRollTriggered = true
                        }

                        // contentDurationMs can be larger than contentEndMs when the stream has
                        // bonus periods after the main one, so the content only ends near the full
                        // duration.
                        if (currentPosition >= this.viewModel.contentDurationMs - 1000L) {
                            this.viewModel.onContentEnded()
                        }
                    }
                }
                Unit
            }
            2 -> {
                val viewModel = viewModel
                // Despite its name, this local is the host's countdown state holder, not a
                // handler.
                val upNextEventHandler = viewModel.state
                val useTimer = viewModel.useTimer
                val event: PlayerEventTick = value as PlayerEventTick

                val positionMs = event.progress.contentPlayheadMs
                val playheadLive = viewModel.playheadLiveData
                val playerId = viewModel.playerId
                val overlayCoordinator = viewModel.overlayCoordinator
                // The playhead is published first because the preload check below reads it back
                // from this live data.
                playheadLive.setValue(positionMs)
                viewModel.upNextMetadata?.let {
                    val upNextWindowConfig = FeatureConfigProvider.getPreloadConfig(null)
                    // Preloading happens at most once per content, guarded by hasPreloaded, and
                    // only in countdown mode unless the config allows it without a countdown.
                    if (upNextWindowConfig.enabled && !viewModel.hasPreloaded && (viewModel.countdownMode || upNextWindowConfig.enabledWithoutCountdown)) {
                        // A null playhead gives 0, which skips preloading. With upNextStartMs
                        // 50000 and position 45000, the gap is 5000, so preloading happens if
                        // windowMs is at least 5000.
                        val timeUntilStartMs = (playheadLive.value as Long?)?.let { position -> (viewModel.upNextStartMs - position) } ?: 0L
                        // A gap of zero or less means the start has already passed, so preloading
                        // is skipped.
                        if (timeUntilStartMs > 0L && timeUntilStartMs <= upNextWindowConfig.windowMs) {
                            viewModel.hasPreloaded = true
                            val preloadMetadata = PreloadRequest(
                                it.id, it.initialStreamMode,
                                null,
                                PlaybackContext.WATCH_UPNEXT,
                                it.extras,
                                PreloadReason.PREFETCH_PIR,
                                394
                            )
                            AppLogger.log("OverlayCoordinator", "OverlayCoordinator: playbackUIMediator.preload(preloadMetadata = $preloadMetadata)")
                            val playbackStateTracker = overlayCoordinator.playbackStateTracker
                            // The preload is dropped when the state tracker currently blocks LOAD
                            // operations.
                            val perform = !playbackStateTracker.blockedOperations.contains(FetchState.LOAD)
                            if (perform) {
                                playbackStateTracker.playbackUiMediator.preload(preloadMetadata)
                            }
                        }
                    }
                }
                // This is the same rewind rule as in kind 1, applied on ticks, and it also hides
                // the overlay through the coordinator with an automatic trigger.
                if (viewModel.isShown && positionMs < viewModel.upNextStartMs) {
                    viewModel.upNextShown = false
                    viewModel.dismissUpNext()

                    overlayCoordinator.showOverlay(playerId, false, VisibilityCallback(null, TriggerSource.AUTO, 13))
                }
                // A postRollStartMs of 0 means no post-roll is configured, so the post-roll only
                // starts for a positive start that the playhead has reached.
                if (!viewModel.postRollTriggered && !viewModel.isInPromoPostRoll && viewModel.postRollStartMs > 0L && positionMs >= viewModel.postRollStartMs) {
                    viewModel.startPostRoll()
                    viewModel.postRollTriggered = true
                }
                // Up next is shown once per pass, guarded by upNextShown, and never while the
                // playhead sits in the promo post-roll.
                if (!viewModel.upNextShown && viewModel.upNextMetadata != null && positionMs >= viewModel.upNextStartMs && !isPlayheadInPromoPostRoll(viewModel.promoPostRollStartMs, positionMs)) {
                    val noInPromoRange = viewModel.upNextMetadata
                    if (noInPromoRange != null) {
                        viewModel.upNextShown = true

                        // The countdown length is the configured duration capped by the time left
                        // to the content end, never negative. With upNextDurationMs 10000,
                        // contentEndMs 60000 and position 55000, it is min(10000, 5000) = 5000, so
                        // expectedDismissMs is 60000.
                        val clampedTimeUntilStartMs = Math.min(viewModel.upNextDurationMs, Math.max(viewModel.contentEndMs - positionMs, 0L))
                        val expectedDismissMs = positionMs + clampedTimeUntilStartMs
                        val isControlsVisible = viewModel.isControlsVisible
                        // The countdown or delay is only set up while the player controls are
                        // hidden; the overlay itself is still shown below either way.
                        if (!isControlsVisible) {
                            if (viewModel.countdownMode) {
                                val contentDurationMs = viewModel.contentDurationMs
                                viewModel.countdownLiveData.setValue(CountdownData(clampedTimeUntilStartMs, expectedDismissMs, contentDurationMs))
                                if (useTimer) {
                                    // The remaining time is measured to the dismiss point, or to
                                    // the content duration if that comes first, and is floored at
                                    // 1. A playhead already at contentEndMs gives 0, which becomes
                                    // 1.
                                    val remainingMs = Math.abs(if (expectedDismissMs > contentDurationMs) contentDurationMs - positionMs else expectedDismissMs - positionMs).let {
                                        if (it < 1L) 1L else it
                                    }
                                    val newCountdownState = CountdownRunning(remainingMs, 0L)

                                    // If the overlay is not visible yet, the running state is
                                    // parked in pendingState, and the visibility branch restores
                                    // and starts it when the overlay appears.
                                    if (viewModel.isShown) {
                                        upNextEventHandler.updateState(null, newCountdownState)
                                        viewModel.startCountdown(remainingMs)
                                    } else {
                                        viewModel.pendingState = newCountdownState
                                    }
                                }
                            } else {
                                // Without countdown mode, any timer countdown is stopped and
                                // hidden, and a DelayedAction is posted after delayMs instead.
                                if (useTimer) {
                                    viewModel.countdownTimer.stop()
                                    viewModel.pendingState = CountdownHidden
                                    upNextEventHandler.updateState(null, CountdownHidden)
                                }
                                // Pending posts are cleared first so that only one DelayedAction
                                // is queued at a time.
                                viewModel.handler.removeCallbacksAndMessages(null)
                                viewModel.handler.postDelayed(DelayedAction(viewModel, 9.toByte()), viewModel.delayMs)
                            }
                        }
                        overlayCoordinator.showOverlay(playerId, true, VisibilityCallback(null, TriggerSource.AUTO, 13))
                    }
                }
                // Focus needs metadata and a playhead strictly past the start, so a playhead
                // exactly at upNextStartMs is not focused.
                viewModel.isUpNextFocused = viewModel.upNextMetadata != null && positionMs > viewModel.upNextStartMs
                Unit
            }
            3 -> {
                val viewModel = viewModel
                val value = value as ContentMetadata
                // A successful program-id fetch loads the result as the up next metadata.
                viewModel.loadUpNextMetadata(value, false)
                Unit
            }
            4 -> {
                val viewModel = viewModel
                val value = value as Throwable
                // Kinds 4 and 5 both log the failure and report a wrapped exception that carries
                // the cause's message; 4 handles the program-id fetch and 5 the playlist fetch.
                AppLogger.logError("UpNextOverlayViewModel", "Up next metadata fetch failed, there may be no up next content.", value)
                viewModel.reportError(Exception("failed to fetch Up next metadata with contentPlaylistId : ${value.message}", value))
                Unit
            }
            5 -> {
                val viewModel = viewModel
                val value = value as Throwable
                AppLogger.logError("UpNextOverlayViewModel", "failed to fetch Up next metadata with contentPlaylistId", value)
                viewModel.reportError(Exception("failed to fetch Up next metadata with contentPlaylistId : ${value.message}", value))
                Unit
            }
            6 -> {
                val disposables = viewModel.disposables
                val pair = value as Pair<PlayerEventSeek, TimelineInfo>
                // Live streams are ignored, so their timing fields keep whatever values they had
                // before.
                if (!pair.first.streamInfo.streamMode.isLiveContent()) {
                    val host = viewModel
                    val timing = pair.second
                    // Every up next field is reset for the new timeline before anything is
                    // recomputed, so values from earlier content cannot leak into the checks
                    // below.
                    host.contentDurationMs = timing.durationMs
                    val streamInfo = pair.first.streamInfo
                    val metadataRepository = host.metadataRepository
                    val metadataDisposables = host.metadataDisposables
                    // The first bonus period, if any, marks where the promo post-roll begins.
                    host.promoPostRollStartMs = getBonusContentPeriods(streamInfo).firstOrNull()?.start
                    host.closeAction = UpNextAction.NO_ACTION
                    host.upNextMetadata = null
                    host.isUpNextFocused = false
                    host.upNextStartMs = 0L
                    host.markerStartMs = null
                    host.contentEndMs = 0L
                    host.hasBonusContent = false
                    host.markerEndMs = null
                    host.postRollStartMs = 0L
                    host.playheadLiveData.setValue(0L)
                    host.isProgressReady = false
                    host.postRollTriggered = false
                    host.isInPromoPostRoll = false
                    host.upNextShown = false
                    host.isUpNextReady = true

                    // If several end credit markers exist, the last one is used; with none, both
                    // marker bounds stay null.
                    val lastOrNull = streamInfo.videoMarkers?.findLast { it.type == AnnotationType.END_CREDITS }
                    host.markerStartMs = lastOrNull?.start
                    host.markerEndMs = lastOrNull?.end
                    // Earlier state subscriptions are cleared before a new kind 1 subscriber is
                    // added, so repeated seeks do not stack duplicate handlers.
                    metadataDisposables.clear()
                    val playbackStateEvents = metadataRepository.getPlaybackStateEventsObservable()
                    val upNextEventHandler = UpNextEventHandler(host, 1.toByte())
                    val stateSubscription = playbackStateEvents.subscribe(KindFunction(upNextEventHandler, 1.toByte()))
                    metadataDisposables.add(stateSubscription)
                    val fetchDisposables = host.upNextFetchDisposables
                    val contentMetadata: ContentMetadata? = host.contentMetadata
                    // Without content metadata no up next fetch starts, and upNextMetadata stays
                    // null.
                    if (contentMetadata != null) {
                        val contentPlaylistId = getContentPlaylistIdOrNull(contentMetadata)
                        val contentLoader = host.contentLoader
                        // Content that belongs to a playlist fetches through the playlist.
                        // Successes go to a MetadataCallback and errors to a kind 5 handler.
                        if (contentPlaylistId != null) {
                            val playlistSingle = contentLoader.fetchByPlaylist(contentMetadata)
                            val observer = ResultObserver(KindFunction(MetadataCallback(host, contentMetadata, 27.toByte()), 6.toByte()), KindFunction(UpNextEventHandler(host, 5.toByte()), 7.toByte()), 1.toByte())
                            playlistSingle.subscribe(observer)
                            DisposableExt.addTo(observer, fetchDisposables)
                        } else {
                            // Without a playlist id, the fetch uses the PROGRAM_ID extra, or an
                            // empty string when it is missing. The loader's variant picks
                            // coroutine step 5 or 4, and both paths use kind 3 on success and kind
                            // 4 on error.
                            if (contentLoader.variant != 0.toByte()) {
                                val programSingle = CoroutineSingles.create(EmptyCoroutineContext, CoroutineStep(contentLoader, contentMetadata.extras?.get("PROGRAM_ID") as? String ?: "", null, 5.toByte()))
                                val upNextEventHandler2 = UpNextEventHandler(host, 3.toByte())
                                val onSuccess = KindFunction(upNextEventHandler2, 3.toByte())
                                val upNextEventHandler3 = UpNextEventHandler(host, 4.toByte())
                                val observer2 = ResultObserver(onSuccess, KindFunction(upNextEventHandler3, 5.toByte()), 1.toByte())
                                programSingle.subscribe(observer2)
                                DisposableExt.addTo(observer2, fetchDisposables)
                            } else {
                                val programSingle = CoroutineSingles.create(EmptyCoroutineContext, CoroutineStep(contentLoader, contentMetadata.extras?.get("PROGRAM_ID") as? String ?: "", null, 4.toByte()))
                                val upNextEventHandler4 = UpNextEventHandler(host, 3.toByte())
                                val onSuccess2 = KindFunction(upNextEventHandler4, 3.toByte())
                                val upNextEventHandler5 = UpNextEventHandler(host, 4.toByte())
                                val observer3 = ResultObserver(onSuccess2, KindFunction(upNextEventHandler5, 5.toByte()), 1.toByte())
                                programSingle.subscribe(observer3)
                                DisposableExt.addTo(observer3, fetchDisposables)
                            }
                        }
                    }
                    val mainPeriod = streamInfo.periods?.firstOrNull { it.type == "main" }
                    // The content end is the end of the first period typed "main" (start plus
                    // duration); without one it falls back to the full duration.
                    host.contentEndMs = if (mainPeriod != null) (mainPeriod.start + mainPeriod.duration) else host.contentDurationMs
                    host.hasBonusContent = !getBonusContentPeriods(streamInfo).isEmpty()
                    val endOfContentTimingConfig = host.endOfContentConfig
                    val tailStartMs = host.contentEndMs - host.tailOffsetMs
                    // tailStartMs is clamped at zero. With contentEndMs 20000 and tailOffsetMs
                    // 30000, the start becomes 0 instead of -10000.
                    val targetPositionMs = if (tailStartMs < 0L) 0L else tailStartMs

                    val markerStartMs = host.markerStartMs
                    val markerEndMs = host.markerEndMs
                    // The credits length counts only when both marker bounds exist; otherwise it
                    // is 0, which selects the tail position unless the configured minimum is also
                    // 0 or less.
                    val endCreditsDuration = if (markerStartMs != null && markerEndMs != null) markerEndMs - markerStartMs else 0L

                    // Long end credits move the up next start to the credits start plus an offset
                    val upNextStartMs = if (endCreditsDuration >= endOfContentTimingConfig.minEndCreditsDurationMs && markerStartMs != null) {
                        (markerStartMs + endOfContentTimingConfig.endCreditsOffsetMs).let {
                            // With markers at 50000 to 58000, the length is 8000. If that meets
                            // the minimum, the start is 50000 plus the offset, and it falls back
                            // to 50000 when the sum reaches contentEndMs.
                            if (it >= host.contentEndMs) markerStartMs else it
                        }
                    } else {
                        targetPositionMs
                    }
                    host.upNextStartMs = upNextStartMs
                    // The post-roll start is computed only after contentEndMs and upNextStartMs
                    // have been set above.
                    val computePostRollStartMs = host.computePostRollStartMs()
                    host.postRollStartMs = computePostRollStartMs
                    host.isProgressReady = true
                    // Tick subscriptions are replaced, so only one kind 2 handler receives
                    // progress at a time and always reads this timeline's fields.
                    disposables.clear()
                    val progressSubscription = metadataRepository
                        .getPlaybackProgressObservable()
                        .subscribe(
                            KindFunction(UpNextEventHandler(host, 2.toByte()), 2.toByte())
                        )
                    DisposableExt.addTo(progressSubscription, disposables)
                }
                Unit
            }
            7 -> {
                val viewModel = viewModel
                val value = value as PlayerEvent

                // Only errors and stops reset; other events pass through without any change.
                val isPlaybackStopped = value is PlayerEventError || value is PlayerEventStopped
                if (isPlaybackStopped) {
                    // hasPreloaded is cleared so the next content can preload again.
                    viewModel.hasPreloaded = false
                    viewModel.resetUpNext()
                    viewModel.isPlayingLiveData.postValue(false)
                    viewModel.state.updateState(null, CountdownHidden)
                }
                Unit
            }
            else -> {
                // This branch takes any kind other than 0 to 7 and expects overlay events.
                val handler = viewModel
                val countdownTimer = handler.countdownTimer
                val upNextEventHandler = handler.state
                val playerId = handler.playerId
                val useTimer = handler.useTimer
                val upNextEnabled = handler.isUpNextEnabled
                val value3 = value as OverlayEvent

                if (value3 is OverlayVisibilityChanged) {
                    val visibilityState2 = handler.overlayState
                    val skipVisibleLiveData = handler.isSkipVisibleLiveData
                    val overlayId = value3.overlayId
                    val visible = value3.isVisible
                    // The host's own overlay tracks its visibility. The countdown handling below
                    // only runs when the timer is in use, while the enabled check after it runs in
                    // every case.
                    if (overlayId == playerId) {
                        handler.isShown = visible
                        handler.isVisibleLiveData.setValue(visible)

                        if (useTimer) {
                            if (handler.isShown) {
                                // The parked state is taken and pendingState is reset to Hidden.
                                // Only a parked Running state replaces the current countdown
                                // state; anything else keeps the current one.
                                val value07 = handler.pendingState
                                handler.pendingState = CountdownHidden
                                val flag7 = value07 is CountdownRunning
                                upNextEventHandler.value = if (flag7) value07 else upNextEventHandler.value as CountdownState
                                val isSkipVisible = skipVisibleLiveData.value == true
                                val visibilityState = visibilityState2.value
                                // An existing UpNextState keeps its other fields and only
                                // refreshes expansion, controls and skip flags; otherwise a full
                                // state is built from the host.
                                val upNextState = if (visibilityState is UpNextState) {
                                    visibilityState.copy(
                                        expandState = handler.getMainExpandState(),
                                        isControlsVisible = handler.isControlsVisible,
                                        isSkipVisible = isSkipVisible
                                    )
                                } else {
                                    UpNextState(
                                        handler.title,
                                        handler.getMainExpandState(),
                                        handler.isControlsVisible,
                                        isSkipVisible,
                                        handler.iconRes,
                                        handler.iconResSecondary,
                                        handler.iconResExtra,
                                        handler::playUpNextAction
                                    )
                                }

                                visibilityState2.updateState(null, upNextState)
                                // The countdown starts only for a parked Running state with zero
                                // progress, meaning a countdown that was queued but never started.
                                if (useTimer && value07 is CountdownRunning && value07.progressMs == 0L) {
                                    handler.startCountdown(value07.durationMs)
                                }
                                handler.updateCountdownState(true, handler.isCloseOnTap)
                            } else {
                                // On hide, a Running or Paused countdown is parked in pendingState
                                // for the next show, while a Hidden one just stops the timer.
                                val countdownState = upNextEventHandler.value as CountdownState
                                if (countdownState is CountdownHidden) {
                                    countdownTimer.stop()
                                } else if (countdownState is CountdownRunning || countdownState is CountdownPaused) {
                                    handler.pendingState = countdownState
                                } else {
                                    Unreachable.fail()
                                    return null
                                }
                                visibilityState2.updateState(null, DismissedState)
                                handler.visibilitySink.set(false)
                            }
                        }
                        if (!upNextEnabled) {
                            handler.dismissUpNext()
                        }
                    } else if (overlayId == "PlayerControlsOverlay") {
                        handler.isControlsVisible = visible
                        handler.controlsLiveData.setValue(visible)
                        var expected: Any?
                        var updated: Any?
                        do {
                            expected = visibilityState2.value
                            updated = expected
                            if (expected is UpNextState) {
                                updated = expected.copy(isControlsVisible = handler.isControlsVisible)
                            }
                        } while (!visibilityState2.compareAndSet(expected, updated))
                        handler.updateCountdownState(false, false)
                        handler.onControlsVisibilityChanged()

                        // The icon resource follows the controls visibility and is stored in the
                        // host, its live data and the up next state.
                        val resid = when {
                            visible -> 2131166471
                            else -> 2131166470
                        }

                        handler.iconRes = resid
                        handler.iconResLiveData.setValue(resid)
                        var expectedIcon: Any?
                        var updatedIcon: Any?
                        do {
                            expectedIcon = visibilityState2.value
                            updatedIcon = expectedIcon
                            if (expectedIcon is UpNextState) {
                                updatedIcon = expectedIcon.copy(iconRes = resid)
                            }
                        } while (!visibilityState2.compareAndSet(expectedIcon, updatedIcon))
                        if (!upNextEnabled) {
                            handler.dismissUpNext()
                        }
                        // The overlay follows the controls visibility only once up next is focused
                        // and ready.
                        if (handler.isUpNextFocused && handler.isUpNextReady) {
                            handler.overlayCoordinator.showOverlay(playerId, visible, value3.trigger)
                        }
                    } else if (overlayId == "TrackSelectionOverlay") {
                        // Opening track selection stops and hides any timer countdown; closing it
                        // does nothing here.
                        if (visible) {
                            handler.trackSelectionLiveData.setValue(Unit)
                            if (useTimer) {
                                if (useTimer) {
                                    countdownTimer.stop()
                                    handler.pendingState = CountdownHidden
                                    upNextEventHandler.updateState(null, CountdownHidden)
                                }
                                handler.updateCountdownState(false, false)
                            }
                        }
                    } else if (overlayId == "SkipSectionOverlay") {
                        skipVisibleLiveData.setValue(visible)
                        var expectedSkip: Any?
                        var updatedSkip: Any?
                        do {
                            expectedSkip = visibilityState2.value
                            updatedSkip = expectedSkip
                            if (expectedSkip is UpNextState) {
                                // The skip flag comes from the event itself, matching what was
                                // just posted to the live data.
                                updatedSkip = expectedSkip.copy(isSkipVisible = value3.isVisible)
                            }
                        } while (!visibilityState2.compareAndSet(expectedSkip, updatedSkip))
                        handler.updateCountdownState(false, false)
                    }
                } else if (value3 is PlayerControlsEvent) {
                    // A click on the player controls closes up next only while it is enabled and
                    // shown.
                    if (value3.action is ClickEvent && upNextEnabled && handler.isShown) {
                        handler.closeUpNext(
                            true,
                            false,
                            UpNextAction.CLOSE_CLICK,
                            TriggerSource.CLICK
                        )
                    }
                } else if (value3 is OverlayFocusChangeEvent && handler.isShown && !handler.isControlsVisible && value3.overlayId != playerId) {
                    handler.closeUpNext(
                        false,
                        false,
                        UpNextAction.CLOSE_CLICK,
                        TriggerSource.CLICK
                    )
                    handler.handler.removeCallbacksAndMessages(null)
                    handler.handler.postDelayed(DelayedAction(handler, 9.toByte()), handler.delayMs)
                }
                Unit
            }
        }
    }
}
