/*
 * Turns player callbacks and remote-control key events into observable values that a controls view
 * binds to, for one overlay. Callbacks first update flags such as started, resumeAllowed,
 * contentChanging and pendingResume. They then rebuild controlsState with buildControlsState and
 * patch its skip fields with refreshControls. User actions go through play, pause,
 * seekForward/seekBackward and skipForward/skipBackward. These send requests to the
 * OverlayCoordinator and copy positions and speeds into the shared PlaybackState. Speed skipping
 * raises one direction's SeekSpeed or lowers the opposite one, and stopSkip resets both to
 * SeekSpeedOff.
 */
package unnamed

import android.os.SystemClock
import android.view.KeyEvent

import com.veltavo.player.common.models.ContentMetadata
import com.veltavo.player.common.models.Playable
import com.veltavo.player.common.models.PlaybackPosition
import com.veltavo.player.common.models.StreamMode

/**
 * Both overlays and overlayCoordinator are OverlayCoordinator instances, but only
 * overlayCoordinator is kept as a property and used for play, pause, seek and skip requests.
 */
class PlaybackControlsPresenter(
    playerId: PlayerId,
    metadataRepository: MetadataRepository,
    overlays: OverlayCoordinator,
    featureFlags: PlayerFeatureFlag,
    val overlayCoordinator: OverlayCoordinator,
    val playerConfig: PlayerConfig,
    val overlayId: String,
    val playbackState: PlaybackState2,
    val timeFormatter: TaggedHolder,
    val resourceProvider: ResourceProvider,
    overlayRules: OverlayRules,
    overlayOptions: OverlayOptions,
) : PlayerContext(
    playerId = playerId,
    overlayId = overlayId,
    metadataRepository = metadataRepository,
    overlayCoordinator = overlayCoordinator,
    featureFlags = featureFlags,
    overlays = overlays,
    overlayConfig = playerConfig,
    overlayRules = overlayRules,
    overlayOptions = overlayOptions,
), PlaybackListener, ControlsListener {

    /**
     * Starts at DEFAULT_STATE, and refreshControls also falls back to DEFAULT_STATE if the value
     * is ever null.
     */
    val controlsState = ObservableValue(DEFAULT_STATE)
    /**
     * Has no initial value; it holds true while the player is rewinding or fast-forwarding and is
     * written only when that changes.
     */
    val skipEnabledState = ObservableValue<Boolean>()
    /**
     * Starts false, so isPlaying reports false until the first onPlayingChanged.
     */
    val playingState = ObservableValue(java.lang.Boolean.FALSE)
    val seekPositionState = ObservableValue<Long>()
    /**
     * beginSeek publishes an active request with direction and both speed multipliers; stopSkip
     * publishes an inactive request with zero multipliers.
     */
    val seekRequestState = ObservableValue<SeekRequest>()
    val seekEvent = ObservableValue<SeekEvent>()
    /**
     * Only read here; when true, starting a new scrub sets suppressNextToggle.
     */
    val skipRequestedState = ObservableValue<Boolean>()
    val playPauseLabel = ObservableValue<Int>()
    val skipBackLabel = ObservableValue<Int>()
    val skipForwardLabel = ObservableValue<Int>()
    val startTimeText = ObservableValue<String>()
    val endTimeText = ObservableValue<String>()
    val currentTimeText = ObservableValue<String>()
    val skipLabel = ObservableValue<String>()
    val statusText = ObservableValue<Any?>(null)

    /**
     * True from the first onPlayingChanged until stop, reset or new metadata; it gates the pause
     * button and onReady.
     */
    var started = false
    /**
     * Feeds isSkipAvailable, so skip interaction stays off while content is loading.
     */
    var resumeAllowed = false
    /**
     * Last duration from onProgressUpdated, used for remaining-time text and for the fast-forward
     * end check.
     */
    var duration = 0L
    /**
     * Set by onResumeRequested while started and cleared by onSourceReset; it disables play/pause,
     * and with extendedControls only while playing.
     */
    var pendingResume = false
    var contentChanging = false
    /**
     * Down time of a long-pressed DPAD left/right; non-zero means the next key up only ends the
     * hold instead of doing a single seek.
     */
    var keyDownTime = 0L
    var timeShiftEnabled = false
    var skipKeyHandled = false
    var disabledControls: Set<Any> = emptySet()
    /**
     * Records whether playback was paused when a scrub began; buildControlsState uses it only with
     * extendedControls.
     */
    var pausedBeforeSkip = false
    /**
     * Makes the next DPAD center/space key up be consumed without toggling playback.
     */
    var suppressNextToggle = false

    /**
     * Held as a field so onDetach removes the same observer that init registered.
     */
    val playbackListener: ih2 = ih2(this, 2)

    /**
     * initialize runs before the observers are attached; both subscriptions are collected in the
     * inherited disposables.
     */
    init {
        initialize()
        playbackState.stateChanges.observeForever(playbackListener)
        val mediaSessionEvents = metadataRepository.getMediaSessionEventObservable()
        val mediaSessionHandler = dx5(this, 0)
        val mediaSessionDisposable = mediaSessionEvents.subscribe(ew4(mediaSessionHandler, 28))
        disposables.add(mediaSessionDisposable)
        val configUpdates = playerConfig.updates
        val configHandler = dx5(this, 1)
        val configDisposable = configUpdates.subscribe(ew4(configHandler, 29))
        disposables.add(configDisposable)
    }

    /**
     * contentChanging and started are set before the state is rebuilt so the pause button can turn
     * on. resumeAllowed is set after it, so refreshControls then patches interactionEnabled to the
     * new isSkipAvailable value.
     */
    override fun onPlayingChanged(playing: Boolean) {
        contentChanging = false
        playingState.setValue(playing)
        started = true
        controlsState.setValue(buildControlsState())
        resumeAllowed = true
        // The test also holds for null, so false is written even when the value was never set.
        if (false != skipEnabledState.getValue()) {
            skipEnabledState.setValue(false)
        }
        refreshControls()
    }

    override fun onStopped() {
        started = false
        // Uses ALTERNATE_STATE as a base but keeps the pause button enabled.
        controlsState.setValue(ALTERNATE_STATE.copy(pauseEnabled = true))
    }

    override fun onPlayableLoaded(playable: Playable) {
        super.onPlayableLoaded(playable)
        playbackState.playableReady = isPlayableReady
    }

    override fun onMetadataLoaded(metadata: ContentMetadata) {
        super.onMetadataLoaded(metadata)
        // Marks the content as changing so buildControlsState disables pause until the next
        // onPlayingChanged.
        contentChanging = true
        resumeAllowed = false
        started = false
        controlsState.setValue(buildControlsState())
        refreshControls()
    }

    override fun onReset() {
        started = false
        controlsState.setValue(DEFAULT_STATE)
    }

    override fun onProgressUpdated(position: Long, duration: Long) {
        // Reported progress overwrites seekPosition too, so the next seek step starts from where
        // playback actually is.
        this.duration = duration
        playbackState.duration = duration
        playbackState.position = position
        playbackState.seekPosition = position
    }

    override fun onDisabledControlsChanged(disabledControls: Set<Any>) {
        this.disabledControls = disabledControls
        val state: ControlsState = buildControlsState()
        controlsState.setValue(state)
        refreshControls()
    }

    override fun onSeekPosition(position: Long) {
        val seekRequest = seekRequestState.getValue()
        if (seekRequest != null) {
            seekRequestState.setValue(seekRequest)
        }
        // skipEnabledState follows whether either speed skip is running.
        val seekable: Boolean = playbackState.isRewinding() || playbackState.isFastForwarding()
        if (seekable != skipEnabledState.getValue()) {
            skipEnabledState.setValue(seekable)
        }
        // Only a negative liveOffset shifts the start: with liveOffset -30000 and position 20000
        // the sum is -10000, so a rewind is cancelled; a positive offset counts as 0.
        if (Math.min(liveOffset, 0L) + position <= 0L && playbackState.isRewinding()) {
            cancelSkip()
        }
        if (playbackState.isFastForwarding()) {
            // For StartOverLive, fast-forward stops one forward step early: duration 600000 and
            // forwardStep 30000 stop it at 570000, while other modes stop at 600000.
            val nearEnd: Boolean = position >= duration - playerConfig.forwardStep
            if (streamMode == StreamMode.StartOverLive && nearEnd) {
                cancelSkip()
            } else if (position >= duration) {
                cancelSkip()
            }
        }
        // The position is stored only after the edge checks, which read the incoming value
        // directly.
        playbackState.seekPosition = position
        playbackState.position = position
        refreshControls()
    }

    override fun onBuffering(event: BufferingEvent) {
        val seekEvent = SeekEvent(0L, false, false)
        this.seekEvent.setValue(seekEvent)
    }

    override fun onReady() {
        if (!started) return
        resumeAllowed = true
        refreshControls()
    }

    override fun onKeyEvent(event: PlayerInputEvent) {
        if (event !is KeyInputEvent) return
        val keyEvent: KeyEvent = event.keyEvent
        // Navigation counts only when key navigation is on and skipKeyHandled is false.
        val navigationActive: Boolean = keyNavigationEnabled && !skipKeyHandled
        if ((timeShiftEnabled || navigationActive) && controlsVisible) {
            // A key down while not scrubbing skips this branch and goes to the long-press and
            // repeat checks below.
            if (playbackState.isScrubbing() || keyEvent.getAction() != 0) {
                if (keyEvent.getAction() == 1) {
                    // A hold that already switched to speed skipping only clears keyDownTime, so
                    // releasing the key does not add a single seek.
                    if (keyDownTime > 0L) {
                        keyDownTime = 0L
                    } else when (keyEvent.getKeyCode()) {
                        // DPAD left
                        21 -> {
                            if (playbackState.canRewind(liveOffset)) {
                                // While scrubbing, left changes the skip speed; otherwise it makes
                                // one seek step.
                                if (playbackState.isScrubbing()) {
                                    skipBackward(true)
                                } else {
                                    seekBackward()
                                }
                            }
                        }

                        // DPAD right
                        22 -> {
                            if (playbackState.canFastForward()) {
                                if (playbackState.isScrubbing()) {
                                    skipForward(true)
                                } else {
                                    seekForward()
                                }
                            }
                        }

                        // DPAD center and space
                        23, 62 -> {
                            // One toggle set up by skipForward/skipBackward is swallowed here and
                            // then cleared.
                            if (suppressNextToggle) {
                                suppressNextToggle = false
                            } else if (isPlaying()) {
                                pause(userInitiated = true)
                            } else {
                                play(userInitiated = true)
                            }
                        }
                    }
                }
            } else if (keyEvent.isLongPress()) {
                // Only left/right store a down time; any other long-pressed key clears it.
                keyDownTime = if (keyEvent.getKeyCode() == 21 || keyEvent.getKeyCode() == 22) keyEvent.getDownTime() else 0L
            } else if (keyEvent.getRepeatCount() > 1 && keyDownTime != 0L) {
                // A DPAD key held for two seconds switches to speed skipping.
                if (SystemClock.uptimeMillis() - keyDownTime >= 2000L) {
                    when (keyEvent.getKeyCode()) {
                        // canRewind is passed as userInitiated, so when rewinding is impossible
                        // skipBackward only shows a message.
                        21 -> skipBackward(playbackState.canRewind(liveOffset))
                        22 -> skipForward(playbackState.canFastForward())
                    }
                }
            }
        }
        // The media-key handling below runs only on key up (action 1 in Android's KeyEvent). It is
        // also skipped while input is blocked with controls hidden and media keys not allowed.
        if ((inputBlocked && !controlsVisible && !mediaKeysAllowed) || keyEvent.getAction() != 1) return
        when (keyEvent.getKeyCode()) {
            // DPAD center toggles here only when controls are hidden; the visible case is handled
            // above.
            23 -> if (keyNavigationEnabled && !controlsVisible && isPlayableReady) {
                logKey(keyEvent, isPlaying())
                togglePlayPause(userInitiated = true, suppressLog = false)
            }

            85 -> if (isPlayableReady) {
                logKey(keyEvent, isPlaying())
                togglePlayPause(userInitiated = true, suppressLog = false)
            }

            89 -> if (playbackState.canRewind(liveOffset)) {
                logKey(keyEvent, isPlaying())
                skipBackward(userInitiated = true)
            }

            90 -> if (playbackState.canFastForward()) {
                logKey(keyEvent, isPlaying())
                skipForward(userInitiated = true)
            }

            126 -> {
                logKey(keyEvent, isPlaying())
                // No readiness check is made here because play itself returns when the playable is
                // not ready.
                play(userInitiated = true)
            }

            127 -> if (isPlayableReady) {
                logKey(keyEvent, isPlaying())
                pause(userInitiated = true)
            }

            272 -> if (playbackState.canFastForward()) {
                logKey(keyEvent, isPlaying())
                seekForward()
            }

            273 -> if (playbackState.canRewind(liveOffset)) {
                logKey(keyEvent, isPlaying())
                seekBackward()
            }
        }
    }

    override fun onDetach() {
        // The observer registered in init is removed before the base class detaches.
        playbackState.stateChanges.removeObserver(playbackListener)
        super.onDetach()
    }

    fun updateStartTimeText() {
        val playBackMode: SeekSpeed = playbackState.forwardSpeed
        // A speed outside the four levels, such as SeekSpeedOff, leaves the text unchanged.
        val textRes = when (playBackMode) {
            is SeekSpeedLevel1 -> 2132018418
            is SeekSpeedLevel2 -> 2132018419
            is SeekSpeedLevel3 -> 2132018420
            is SeekSpeedLevel4 -> 2132018421
            else -> return
        }
        val pos: Long = playbackState.position
        val duration: Long = duration
        // Remaining time: duration 600000 and position 150000 give 450000; a duration of zero or
        // below, or one shorter than the position, is used as is.
        val time = if (duration <= 0L || duration < pos) duration else duration - pos
        val formatted = timeFormatter.formatTime(time, streamMode.isLiveContent())
        val text: String = resourceProvider.getString(textRes, *arrayOf(formatted))
        startTimeText.setValue(text)
    }

    fun updateSkipForwardLabel() {
        val endMode: SeekSpeed = playbackState.rewindSpeed
        // This label is chosen from rewindSpeed; any speed outside the listed levels uses the last
        // resource.
        val labelRes = when (endMode) {
            is SeekSpeedLevel1 -> 2132018466
            is SeekSpeedLevel2 -> 2132018467
            is SeekSpeedLevel3, SeekSpeedLevel4 -> 2132018468
            else -> 2132018465
        }
        skipForwardLabel.setValue(labelRes)
    }

    fun buildControlsState(): ControlsState {
        val syncPlay: Boolean = playerConfig.extendedControls
        // With extendedControls, pause can also be enabled while scrubbing if playback was already
        // paused when the scrub started, even when the overlay is hidden.
        val pausedBeforeSkipAllowed = if (syncPlay) isOverlayVisible() || (playbackState.isScrubbing() && pausedBeforeSkip) else isOverlayVisible()
        val pauseEnabled = pausedBeforeSkipAllowed && !contentChanging && started && isPlayableReady
        val playPauseEnabled = if (playerConfig.extendedControls) {
            // With extendedControls a pending resume blocks only while playing; otherwise it
            // always blocks.
            pauseEnabled && (!pendingResume || !isPlaying())
        } else {
            pauseEnabled && !pendingResume
        }
        // The button is disabled only when both PAUSE and PLAY are disabled; one of them alone
        // leaves it enabled.
        val controlsEnabled = playPauseEnabled && (disabledControls.contains(ControlType.PAUSE) && disabledControls.contains(ControlType.PLAY)).not()
        val interactionEnabled = isSkipAvailable()
        val canSkipForward = playbackState.canFastForward()
        val canSkipBackward = playbackState.canRewind(liveOffset)
        // The scrubber flags always mirror the matching skip flags.
        return ControlsState(
            pauseEnabled = controlsEnabled,
            interactionEnabled = interactionEnabled,
            skipForwardEnabled = canSkipForward,
            skipBackwardEnabled = canSkipBackward,
            scrubberEnabled = canSkipForward,
            scrubberBackwardEnabled = canSkipBackward
        )
    }

    fun updateSkipBackLabel() {
        val startMode: SeekSpeed = playbackState.forwardSpeed
        // This label is chosen from forwardSpeed; any speed outside the listed levels uses the
        // last resource.
        val labelRes = when (startMode) {
            is SeekSpeedLevel1 -> 2132018423
            is SeekSpeedLevel2 -> 2132018424
            is SeekSpeedLevel3, SeekSpeedLevel4 -> 2132018425
            else -> 2132018422
        }
        skipBackLabel.setValue(labelRes)
    }

    fun refreshControls() {
        val currentState = controlsState.getValue()
        val state = currentState ?: DEFAULT_STATE
        val forwardEnabled = playbackState.canFastForward()
        val backwardEnabled = playbackState.canRewind(liveOffset)
        // Only the skip flags and interactionEnabled are compared, so pauseEnabled is never
        // changed here.
        val stateChanged = state.skipForwardEnabled != forwardEnabled ||
            state.skipBackwardEnabled != backwardEnabled ||
            state.interactionEnabled != isSkipAvailable()
        // Returns without writing when nothing relevant changed, so observers get no extra update.
        if (!stateChanged) return
        controlsState.setValue(
            state.copy(
                interactionEnabled = isOverlayVisible() && isSkipAvailable(),
                skipForwardEnabled = forwardEnabled,
                skipBackwardEnabled = backwardEnabled,
                scrubberEnabled = forwardEnabled,
                scrubberBackwardEnabled = backwardEnabled
            )
        )
    }

    fun beginSeek(skipForward: Boolean) {
        // Auto-hide stays off during a scrub until stopSkip turns it back on.
        autoHideEnabled = false
        updateControls()
        seekEvent.setValue(SeekEvent(0L, false, false))
        seekRequestState.setValue(
            SeekRequest(
                true,
                skipForward,
                SeekPosition(
                    playbackState.forwardSpeed.multiplier,
                    playbackState.rewindSpeed.multiplier
                )
            )
        )
    }

    fun cancelSkip() {
        // Ending a skip this way also asks the overlay to resume playback.
        stopSkip(userInitiated = false)
        overlayCoordinator.requestPlay(overlayId)
    }

    fun updateSkipLabel(skipForward: Boolean) {
        val labelRes = if (skipForward) 2132018472 else 2132018471
        // Steps are in milliseconds and are cut to whole seconds: 30000 gives 30 and 1500 gives 1.
        val skipNumberSeconds = if (skipForward) {
            (playerConfig.forwardStep / 1000L).toInt()
        } else {
            (playerConfig.rewindStep / 1000L).toInt()
        }
        val text: String = resourceProvider.getString(labelRes, *arrayOf(skipNumberSeconds))
        skipLabel.setValue(text)
    }

    fun skipBackward(userInitiated: Boolean) {
        // A call that is not user-initiated only writes a message into endTimeText and changes no
        // playback.
        if (!userInitiated) {
            endTimeText.setValue(resourceProvider.context.getString(2132018405))
            return
        }
        if (disabledControls.contains(ControlType.SKIP)) return
        val wasPaused = playbackState.isScrubbing()
        if (!wasPaused) {
            // The pause state is recorded only when a scrub starts, not when its speed changes.
            pausedBeforeSkip = !isPlaying()
        }
        trackControlAction(ControlAction.REWIND)
        // Back during fast-forward slows the forward speed one level. If that ends
        // fast-forwarding, cancelSkip stops the skip and resumes playback.
        if (playbackState.isFastForwarding()) {
            playbackState.forwardSpeed = (playbackState.forwardSpeed.slower.invoke() as SeekSpeed)
            if (playbackState.isFastForwarding()) {
                beginSeek(skipForward = true)
                startSkip(playbackState.stepFor(playbackState.forwardSpeed))
                updateStartTimeText()
                updateSkipBackLabel()
            } else {
                cancelSkip()
            }
        } else {
            if (!playbackState.isRewinding()) {
                // Playback is paused only on the first rewind step; later presses only raise the
                // speed.
                overlayCoordinator.requestPause(overlayId)
            }
            playbackState.rewindSpeed = (playbackState.rewindSpeed.faster.invoke() as SeekSpeed)
            beginSeek(skipForward = false)
            // Rewind steps are passed as negative times.
            startSkip(-playbackState.stepFor(playbackState.rewindSpeed))
            updateEndTimeText()
            updateSkipForwardLabel()
        }
        // When skipRequestedState is true and this press started a new scrub, the next DPAD
        // center/space release is swallowed.
        if (skipRequestedState.getValue() == true && !wasPaused) {
            suppressNextToggle = true
        }
    }

    fun updateEndTimeText() {
        val endMode: SeekSpeed = playbackState.rewindSpeed
        // Same remaining-time text as updateStartTimeText, but chosen from rewindSpeed and written
        // to endTimeText.
        val textRes = when (endMode) {
            is SeekSpeedLevel1 -> 2132018461
            is SeekSpeedLevel2 -> 2132018462
            is SeekSpeedLevel3 -> 2132018463
            is SeekSpeedLevel4 -> 2132018464
            else -> return
        }
        val pos: Long = playbackState.position
        val duration: Long = duration
        val time = if (duration <= 0L || duration < pos) duration else duration - pos
        val formatted = timeFormatter.formatTime(time, streamMode.isLiveContent())
        val text: String = resourceProvider.getString(textRes, *arrayOf(formatted))
        endTimeText.setValue(text)
    }

    fun play(userInitiated: Boolean) {
        // Returns when PLAY is disabled or the playable is not ready.
        if (disabledControls.contains(ControlType.PLAY) || !isPlayableReady) return
        if (playbackState.isFastForwarding() || playbackState.isRewinding()) {
            // A running skip is stopped directly instead of through cancelSkip, so only one play
            // request follows.
            stopSkip(userInitiated = false)
        }
        if (userInitiated) {
            trackControlAction(ControlAction.PLAY)
        }
        if (hasEnded()) {
            restart()
        }
        overlayCoordinator.requestPlay(overlayId)
        // The label is chosen from playingState as read right after the request.
        if (isPlaying()) {
            playPauseLabel.setValue(2132018444)
            return
        }
        playPauseLabel.setValue(2132018445)
        // With time shift the current time text is refreshed; otherwise it is cleared.
        if (timeShiftEnabled) {
            updateCurrentTimeText(updateRec = false)
            return
        }
        currentTimeText.setValue("")
    }

    fun skipForward(userInitiated: Boolean) {
        if (!userInitiated) {
            // A call that is not user-initiated only writes a message into startTimeText.
            startTimeText.setValue(resourceProvider.context.getString(2132018405))
            return
        }
        if (disabledControls.contains(ControlType.SKIP)) return
        val wasPaused = playbackState.isScrubbing()
        if (!wasPaused) {
            pausedBeforeSkip = !isPlaying()
        }
        trackControlAction(SkipAction.FAST_FORWARD)
        // Forward during rewind slows the rewind one level and cancels it once it is no longer
        // rewinding; otherwise it pauses on the first step and raises the forward speed.
        if (playbackState.isRewinding()) {
            playbackState.rewindSpeed = (playbackState.rewindSpeed.slower.invoke() as SeekSpeed)
            if (playbackState.isRewinding()) {
                beginSeek(skipForward = false)
                startSkip(-playbackState.stepFor(playbackState.rewindSpeed))
                updateEndTimeText()
                updateSkipForwardLabel()
            } else {
                cancelSkip()
            }
        } else {
            if (!playbackState.isFastForwarding()) {
                overlayCoordinator.requestPause(overlayId)
            }
            playbackState.forwardSpeed = (playbackState.forwardSpeed.faster.invoke() as SeekSpeed)
            beginSeek(skipForward = true)
            startSkip(playbackState.stepFor(playbackState.forwardSpeed))
            updateStartTimeText()
            updateSkipBackLabel()
        }
        if (skipRequestedState.getValue() == true && !wasPaused) {
            suppressNextToggle = true
        }
    }

    fun stopSkip(userInitiated: Boolean) {
        // Runs in every case, so the scrub UI always ends even when the player is not told to
        // stop.
        seekRequestState.setValue(SeekRequest(false, false, SeekPosition(0, 0)))
        autoHideEnabled = true
        updateControls()
        // The player is told to stop only when this overlay is visible and SKIP is not disabled;
        // otherwise only a warning is logged.
        if (!overlayCoordinator.visibility.visibleOverlays.contains(overlayId)) {
            PlayerLog.warn(
                "OverlayCoordinator",
                "Skip stop request is not allowed for the overlay $overlayId, since the overlay is not visible"
            )
        } else {
            val controls = overlayCoordinator.playerControls
            if (!controls.disabledControls.contains(ControlType.SKIP)) {
                controls.player.skipStop(userInitiated)
            }
        }
        // Both speeds are reset after the stop request, and both labels are refreshed from them.
        playbackState.forwardSpeed = SeekSpeedOff
        playbackState.rewindSpeed = SeekSpeedOff
        updateSkipBackLabel()
        updateSkipForwardLabel()
    }

    /**
     * time is a signed step: positive for forward, negative for rewind.
     */
    fun startSkip(time: Long) {
        val skipStarted = playbackState.skipActive.getValue()
        // A skip already running is updated through the coordinator with the shared skip interval;
        // otherwise the player is started directly when allowed.
        if (skipStarted == true) {
            overlayCoordinator.requestSkipStart(time, playbackState.skipInterval, overlayId)
            return
        }
        if (!overlayCoordinator.visibility.visibleOverlays.contains(overlayId)) {
            PlayerLog.warn(
                "OverlayCoordinator",
                "Skip start request is not allowed for the overlay $overlayId, since the overlay is not visible"
            )
            return
        }
        val controls = overlayCoordinator.playerControls
        if (!controls.disabledControls.contains(ControlType.SKIP)) {
            controls.player.skipStart(time, ActionSource.USER)
        }
    }

    /**
     * A null value counts as not playing.
     */
    fun isPlaying(): Boolean = playingState.getValue() == true

    override fun onRefresh() = refreshControls()

    fun updateCurrentTimeText(updateRec: Boolean) {
        val liveContent = streamMode.isLiveContent()
        val pos = playbackState.position
        var time = 0L
        if (liveContent) {
            // For live content the offset is added and a negative result shows 0: position 10000
            // with liveOffset -25000 gives -15000, so 0 is shown.
            val liveTime = pos + liveOffset
            if (liveTime >= 0L) {
                time = liveTime
            }
        } else {
            var remaining = duration
            // For other content the remaining time is shown, e.g. 600000 - 150000 = 450000; the
            // raw duration is used when it is zero or below or shorter than the position, and
            // below zero it shows 0.
            if (remaining > 0L && remaining >= pos) {
                remaining -= pos
            }
            if (remaining >= 0L) {
                time = remaining
            }
        }
        val formatted = timeFormatter.formatTime(time, liveContent)
        if (updateRec) {
            // When the text is unchanged, an empty string is written first, so the value passes
            // through a different state before being set again.
            if (currentTimeText.getValue() == formatted) {
                currentTimeText.setValue("")
            }
            currentTimeText.setValue(formatted)
        } else if (formatted != currentTimeText.getValue()) {
            currentTimeText.setValue(formatted)
        }
    }

    fun seekForward() {
        // Returns when SKIP is disabled. While speed skipping, a seek key cancels the skip instead
        // of stepping.
        if (disabledControls.contains(ControlType.SKIP)) return
        trackControlAction(ControlAction.SEEK_FORWARD)
        val stepConfig = playbackState.config
        if (!playbackState.isFastForwarding() && !playbackState.isRewinding()) {
            if (isPlaying()) {
                // The target is capped at the duration: seekPosition 590000 with step 30000 and
                // duration 600000 gives 600000.
                val target: Long = Math.min(
                    playbackState.seekPosition + stepConfig.forwardStep,
                    playbackState.duration
                )
                // Events and seekPositionState carry liveOffset plus the target, while
                // playbackState keeps the target without the offset.
                seekEvent.setValue(SeekEvent(liveOffset + target, true, true))
                // While playing, a relative seek by playerConfig.forwardStep is sent; when paused,
                // an absolute seekTo the target is sent.
                overlayCoordinator.seekBy(overlayId, playerConfig.forwardStep, ActionSource.USER)
                seekPositionState.setValue(liveOffset + target)
                playbackState.seekPosition = target
                playbackState.position = target
                updateSkipLabel(skipForward = true)
            } else {
                val target: Long = Math.min(
                    playbackState.seekPosition + stepConfig.forwardStep,
                    playbackState.duration
                )
                seekEvent.setValue(SeekEvent(liveOffset + target, true, true))
                overlayCoordinator.seekTo(overlayId, PlaybackPosition.ContentPlaybackPosition(target, null))
                seekPositionState.setValue(liveOffset + target)
                playbackState.seekPosition = target
                playbackState.position = target
                updateSkipLabel(skipForward = true)
            }
        } else {
            cancelSkip()
        }
    }

    fun seekBackward() {
        if (disabledControls.contains(ControlType.SKIP)) return
        trackControlAction(ControlAction.SEEK_BACK)
        val stepConfig = playbackState.config
        if (!playbackState.isFastForwarding() && !playbackState.isRewinding()) {
            if (isPlaying()) {
                // The target never drops below 0: seekPosition 10000 with step 30000 gives 0.
                val target: Long = Math.max(
                    playbackState.seekPosition - stepConfig.rewindStep,
                    0L
                )
                seekEvent.setValue(SeekEvent(liveOffset + target, true, false))
                // While playing the step goes out as a negative relative seek; when paused, an
                // absolute seekTo the clamped target is sent.
                overlayCoordinator.seekBy(overlayId, -playerConfig.rewindStep.toLong(), ActionSource.USER)
                seekPositionState.setValue(liveOffset + target)
                playbackState.seekPosition = target
                playbackState.position = target
                updateSkipLabel(skipForward = false)
            } else {
                val target: Long = Math.max(
                    playbackState.seekPosition - stepConfig.rewindStep,
                    0L
                )
                seekEvent.setValue(SeekEvent(liveOffset + target, true, false))
                overlayCoordinator.seekTo(overlayId, PlaybackPosition.ContentPlaybackPosition(target, null))
                seekPositionState.setValue(liveOffset + target)
                playbackState.seekPosition = target
                playbackState.position = target
                updateSkipLabel(skipForward = false)
            }
        } else {
            cancelSkip()
        }
    }

    fun pause(userInitiated: Boolean) {
        // Returns when PAUSE is disabled or the playable is not ready. Otherwise it stops a
        // running skip, requests a pause and updates the labels as play does.
        if (disabledControls.contains(ControlType.PAUSE) || !isPlayableReady) return
        if (playbackState.isFastForwarding() || playbackState.isRewinding()) {
            stopSkip(userInitiated = false)
        }
        if (userInitiated) {
            trackControlAction(ControlAction.PAUSE)
        }
        overlayCoordinator.requestPause(overlayId)
        if (isPlaying()) {
            playPauseLabel.setValue(2132018444)
            return
        }
        playPauseLabel.setValue(2132018445)
        if (timeShiftEnabled) {
            updateCurrentTimeText(updateRec = false)
            return
        }
        currentTimeText.setValue("")
    }

    fun togglePlayPause(userInitiated: Boolean, suppressLog: Boolean) {
        val playPauseMethod: ControlAction = ControlAction.PLAY_PAUSE
        // suppressLog is passed to pause/play as their userInitiated, so it decides whether PAUSE
        // or PLAY is tracked. userInitiated here decides the extra PLAY_PAUSE entry: key handling
        // passes (true, false), which tracks only PLAY_PAUSE.
        if (isPlaying() && !disabledControls.contains(ControlType.PAUSE)) {
            pause(suppressLog)
            if (!userInitiated) return
            trackControlAction(playPauseMethod, "PAUSE")
        } else if (!isPlaying() && !disabledControls.contains(ControlType.PLAY)) {
            play(suppressLog)
            if (!userInitiated) return
            trackControlAction(playPauseMethod, "PLAY")
        }
    }

    override fun onSourceReset() {
        // Clears both flags that block the play/pause button.
        pendingResume = false
        contentChanging = false
    }

    fun isSkipAvailable(): Boolean {
        // Skip interaction needs a ready playable, resume allowed, SKIP enabled and a visible
        // overlay; any one failing returns false.
        if (!isPlayableReady || !resumeAllowed || disabledControls.contains(ControlType.SKIP) || !isOverlayVisible()) {
            return false
        }
        return true
    }

    override fun onResumeRequested() {
        // While started, a resume only blocks play/pause; before start it is handled like a
        // content change and keeps skip interaction off.
        if (started) {
            pendingResume = true
            resumeAllowed = true
        } else {
            contentChanging = true
            resumeAllowed = false
        }
        controlsState.setValue(buildControlsState())
        refreshControls()
    }

    override fun onContentUpdated(source: String, metadata: ContentMetadata?) {
        super.onContentUpdated(source, metadata)
    }

    override fun updateStatusText(event: PlayerEventSeek) {
        // Replay takes precedence over live content, and both over the default label; the event
        // itself is not read.
        val statusRes = when {
            replayAvailable -> 2132018447
            streamMode.isLiveContent() -> 2132018446
            else -> 2132018445
        }
        playPauseLabel.setValue(statusRes)
    }

    override fun updateControls() {
        // Overrides the base hook, so beginSeek and stopSkip rebuild and patch the state the same
        // way.
        val state: ControlsState = buildControlsState()
        controlsState.setValue(state)
        refreshControls()
    }

    companion object {
        /**
         * DEFAULT_STATE is used before any callback and after onReset; ALTERNATE_STATE is the base
         * for onStopped.
         */
        val DEFAULT_STATE: ControlsState = ControlsState(63)

        val ALTERNATE_STATE: ControlsState = ControlsState(20)
    }
}
