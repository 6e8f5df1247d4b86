/*
 * Packs many unrelated callbacks into one Function1 whose behaviour is chosen by the kind byte and
 * whose inputs sit in five untyped slots. Each constructor sets kind and fills the slots in the
 * order that the matching branch of invoke casts them back. Two branches turn a stream of player
 * events into calls on a per-load analytics tracker that is rebuilt on each LoadRequestedEvent.
 * Other branches wire text fields, popups, analytics payloads, drag velocity, accessibility
 * regions, click tracking and cursor drawing. A slot filled by one constructor and read with
 * another kind's casts fails only when invoke runs.
 */
package unnamed

import android.content.Context
import android.graphics.Rect
import com.veltavo.gi.presentation.components.providers.MetricsTracker
import com.veltavo.gi.presentation.components.providers.ScreenInfo
import com.veltavo.gi.presentation.components.providers.StringResources
import com.veltavo.gi.presentation.components.state.SegmentedTextFieldState
import com.veltavo.gi.presentation.components.state.TextFormFieldState
import com.veltavo.gi.presentation.components.state.UrlButtonState
import com.veltavo.gi.presentation.components.ui.beam.formTextFieldSemantics
import com.veltavo.gi.presentation.components.ui.beam.invalidSystemTimeDialogContent
import com.veltavo.gi.presentation.components.ui.beam.segmentedTextFieldSemantics
import com.veltavo.gi.presentation.screens.verifyotp.view.onVerifyOtpNavigationEvent
import com.veltavo.gi.presentation.screens.verifyotp.viewmodel.VerifyOtpViewModel
import com.veltavo.player.common.models.ErrorRetryType
import com.veltavo.player.common.models.StreamInfo
import com.veltavo.player.common.models.getContentPlaylistIdOrNull
import com.veltavo.player.common.models.getStreamInfo
import com.veltavo.player.common.models.timeline.AdBreakRange
import com.veltavo.player.playbackinfo.MediaItemResolverException
import com.veltavo.plus.cms.content.domain.models.ImageKind
import com.veltavo.plus.cms.content.domain.models.Link
import com.veltavo.plus.cms.content.domain.models.PageSection
import com.veltavo.plus.cms.content.domain.models.PageSectionItem
import com.mediamelon.core.qubit.RequestStatus
import com.mediamelon.wrapper.smartstreaming.MMPlayerState
import com.mediamelon.wrapper.smartstreaming.custom_sdk.MMSmartStreamingMedia3
import java.net.URL
import java.util.Date
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * Shared function object: [kind] selects which behaviour runs in [invoke]
 * and how the captured values are interpreted.
 */
class PlayerEventHandler : Function1<Any?, Any?> {
    /**
     * Selects the branch in invoke. Kinds 0x0 to 0x11 have their own branches, and any other value
     * falls through to the OTP navigation handler in the else branch.
     */
    val kind: Byte
    /**
     * The five slots hold whatever the constructor was given and have no type of their own. Every
     * branch casts them, so the slot order chosen by a constructor must match the reads in the
     * branch for its kind.
     */
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?
    val fifth: Any?

    constructor(
        stateHolder: ScreenStateHolder,
        primaryState: MutableValueState<*>,
        secondaryState: MutableValueState<*>,
        listeners: ListenerList,
        cache: HashMap<*, *>
    ) {
        // Kind 13 (0xD) pairs with the lifecycle branch. primaryState goes into fifth and
        // secondaryState into second, which are the slots that branch reads as the keep-screen-on
        // state and the pending state.
        this.kind = 13
        this.first = stateHolder
        this.fifth = primaryState
        this.second = secondaryState
        this.third = listeners
        this.fourth = cache
    }

    /**
     * Kind 2 is the popup branch. testTag is stored in third and settings in fourth because branch
     * 0x2 reads them from those slots.
     */
    constructor(
        popupLayout: PopupLayout,
        onDismiss: Function0<*>,
        settings: PopupSettings,
        testTag: String,
        direction: PopupDirection
    ) {
        this.kind = 2
        this.first = popupLayout
        this.second = onDismiss
        this.fourth = settings
        this.third = testTag
        this.fifth = direction
    }

    /**
     * Kind 16 (0x10) stores the button state, both callbacks and both bounds holders.
     * primaryBounds lands in fifth and secondaryBounds in fourth, and branch 0x10 reads them as
     * the primary and secondary rectangles. The overlay view itself reaches that branch as the
     * invoke argument.
     */
    constructor(
        overlay: AccessibilityOverlay,
        buttons: OverlayButtonsState,
        primaryCallback: ButtonCallback,
        secondaryCallback: ButtonCallback,
        primaryBounds: MutableValueState<*>,
        secondaryBounds: MutableValueState<*>
    ) {
        this.kind = 16
        this.first = buttons
        this.second = primaryCallback
        this.third = secondaryCallback
        this.fifth = primaryBounds
        this.fourth = secondaryBounds
    }

    /**
     * General form for kinds with no dedicated constructor: the arguments map to first through
     * fifth in order, and kind comes last.
     */
    constructor(b: Any?, c: Any?, d: Any?, e: Any?, f: Any?, kind: Byte) {
        this.kind = kind
        this.first = b
        this.second = c
        this.third = d
        this.fourth = e
        this.fifth = f
    }

    /**
     * The String overload puts d into third and c into second. Callers therefore pass the string
     * second even though it is read from third, which is what branches 0x3, 0xE and 0xF expect.
     */
    constructor(b: Any?, d: String?, c: Any?, e: Any?, f: Any?, kind: Byte) {
        this.kind = kind
        this.first = b
        this.third = d
        this.second = c
        this.fourth = e
        this.fifth = f
    }

    /**
     * Kind 4 enriches an analytics payload. position and adBreak may be null, and branch 0x4 then
     * skips the offset and ad-break parameters.
     */
    constructor(
        tracker: AnalyticsTracker?,
        date: Date,
        session: StreamingSession,
        position: PlaybackPosition?,
        duration: MediaDuration,
        adBreak: AdBreakInfo?
    ) {
        this.kind = 4
        this.first = date
        this.second = session
        this.third = position
        this.fourth = duration
        this.fifth = adBreak
    }

    /** Forwards a player event to the Mux tracker, creating the tracker when a new load starts. */
    private fun handlePlayerEvent(obj: Any?): Unit {
        // Reads the slots in the layout of a kind 9 instance: tracker manager, session, Android
        // context, config and the player event source.
        val eogTracker = first as MuxTrackerManager
        val sessionInfo = second as PlayerSession
        val androidContext = third as Context
        val muxConfig = fourth as MuxConfig
        val playerEvents = fifth as PlayerEvents
        val mfkEvent = obj as PlayerEvent

        // A load request releases the previous tracker before building a new one, so later events
        // reach only the new tracker. The stall watchdog is built only when the watchdog feature
        // settings are not disabled, and it uses their timeout.
        if (mfkEvent is LoadRequestedEvent) {
            eogTracker.releaseTracker()
            val sogTracker = MuxTracker(
                sessionInfo,
                androidContext,
                muxConfig,
                if (FeatureFlags.watchdogSettings().disabled) null
                else StallWatchdog(0.toByte(), FeatureFlags.watchdogSettings().timeoutMs)
            )
            // Video view size changes are forwarded to the new tracker. The subscription is added
            // to the manager's disposables, so its lifetime follows that collection and not this
            // call.
            val disposable = playerEvents.playerVideoViewSizeChangedEventObservable.subscribe(
                ConsumerLambda(TrackerLambda(sogTracker, 24.toByte()), 24.toByte())
            )
            DisposableExtensions.addTo(disposable, eogTracker.disposables)
            // The new tracker is installed before the lookup below, so the LoadRequestedEvent that
            // created it is also processed by it.
            eogTracker.tracker = sogTracker
        }

        // Until the first LoadRequestedEvent creates a tracker, every event is ignored here.
        val mmMyTracker = eogTracker.tracker
        if (mmMyTracker != null) {
            val mPlayableState = mmMyTracker.displayInfo
            val mPlayableQueue = mmMyTracker.watchdog
            val mUrlQueue = mmMyTracker.customData
            // Every tracked event first updates the playhead and dispatches tag 0xE. currentEvent
            // is set now, but lastEvent is only set at the end, so the branches below can still
            // compare against the previous event.
            mmMyTracker.playheadMs = mfkEvent.progress().streamPlayheadMs
            mmMyTracker.dispatch(MuxPlayerEvent(null, 0xE.toByte()))
            mmMyTracker.currentEvent = mfkEvent

            if (mfkEvent is LoadRequestedEvent) {
                mmMyTracker.pendingError = null
                mmMyTracker.contentMetadata = mfkEvent.contentMetadata
                val playbackType = mfkEvent.contentMetadata.playbackType
                // Maps the playback type to custom dimension c12. A null type falls into the same
                // case as UNKNOWN; for example INLINE is stored as "INLINE".
                val uiOrigin = when (playbackType) {
                    PlaybackType.AUTO -> "AUTO"
                    PlaybackType.CONTINUOUS -> "CONTINUOUS"
                    PlaybackType.CONFIRMED_CONTINUOUS -> "CONFIRMED_CONTINUOUS"
                    PlaybackType.AUTOPLAY_END_CARD -> "AUTOPLAY_END_CARD"
                    PlaybackType.CONFIRMED_END_CARD -> "CONFIRMED_END_CARD"
                    PlaybackType.INLINE -> "INLINE"
                    PlaybackType.USER_INITIATED -> "USER_INITIATED"
                    PlaybackType.UNKNOWN, null -> "UNKNOWN"
                }
                mUrlQueue.put("c12", uiOrigin)
                // Called after c12 is written so that the tracker picks up the changed custom data
                // map.
                mmMyTracker.refreshCustomData()
            } else if (mfkEvent is MetadataLoadedEvent) {
                val e2 = mfkEvent.contentMetadata
                val playbackSession = mmMyTracker.session
                val trackerConfig = mmMyTracker.config
                // Stops the stall watchdog by marking it inactive, cancelling its job and clearing
                // the reference. The PlayingEvent branch repeats the same three steps.
                if (mPlayableQueue != null) {
                    mPlayableQueue.isActive = false
                    mPlayableQueue.job?.cancel(null)
                    mPlayableQueue.job = null
                }
                mmMyTracker.stallReported = false

                val sidPlayerInfo = FeatureFlags.clientInfo()
                // The flag value comes back untyped and is cast to Boolean. The "cmcd_enabled" tag
                // is passed to updateData only when the flag is on; otherwise null is passed.
                val featureFlagName =
                    if (FeatureFlags.get("player_enable_exoplayer_cmcd", false, null) as Boolean) "cmcd_enabled"
                    else null

                val needsMeasurement = mfkEvent.isAutoplay
                mmMyTracker.contentMetadata = e2

                val streamTypeString = StreamInfo.Type.PRIMARY.toString()
                mUrlQueue.put("c1", streamTypeString)
                val streamId = sidPlayerInfo.version
                if (streamId != null) {
                    mUrlQueue.put("c2", streamId)
                }

                val packages = trackerConfig.subscription.packages
                var bucket = "ad_free"
                // Picks the ad tier from the subscription packages, with ad_free taking priority
                // over ad_light. Example: {"ad_light", "ad_full"} gives ad_light, {"ad_free",
                // "ad_light"} gives ad_free, and an empty set gives ad_full.
                if ("ad_free" !in packages) {
                    bucket = "ad_light"
                    if ("ad_light" !in packages) {
                        bucket = "ad_full"
                    }
                }
                mUrlQueue.put("c4", bucket)
                val tier = playbackSession.instanceNumber.toString()
                mUrlQueue.put("c9", tier)

                // Reads back the metadata stored a few lines earlier, so c10 carries the playlist
                // id of the content now loading and is left unset when it has none.
                val currentMetadata = mmMyTracker.contentMetadata
                if (currentMetadata != null) {
                    val playlistId = currentMetadata.getContentPlaylistIdOrNull()
                    if (playlistId != null) {
                        mUrlQueue.put("c10", playlistId)
                    }
                }

                mmMyTracker.refreshCustomData()
                // Video data is built from the new metadata alone. The session id is sent
                // separately as customer data under the key "xseid".
                val videoData = MuxVideoDataFactory.create(e2, null, null, null).build()
                val sessionId = mfkEvent.sessionId()
                val customerData = MuxCustomerData()
                customerData.put("xseid", sessionId)
                mmMyTracker.updateData(videoData, customerData, cmcdTag = featureFlagName, isAutoplay = needsMeasurement)

                // A new monitor is built for each MetadataLoadedEvent. If the registry already
                // holds an instance under the same player id, automatic flushing is switched off
                // globally and that instance is marked as having a flush pending.
                val oog = MuxMonitor(
                    mmMyTracker,
                    playbackSession.toString(),
                    mmMyTracker.monitorOptions,
                    MonitorCallback(27.toByte()),
                    mfkEvent.isPreload
                )

                val monitorInstance = MonitorRegistry.instances[oog.playerId] as MonitorInstance?
                if (monitorInstance != null) {
                    MonitorSettings.autoFlush = false
                    monitorInstance.state.flushPending = true
                }

                mmMyTracker.monitor = oog
                mmMyTracker.monitorRegistry.register(oog)
                // A missing display size becomes 0. Only -1 blocks the update below, so a null
                // size sets the monitor to 0 by 0.
                val targetWidth = (mPlayableState.value as DisplayMetricsProvider).displaySize()?.x ?: 0
                val targetHeight = (mPlayableState.value as DisplayMetricsProvider).displaySize()?.y ?: 0
                val j1 = mmMyTracker.monitor
                if (j1 != null && targetWidth != -1 && targetHeight != -1) {
                    j1.width = targetWidth
                    j1.height = targetHeight
                }
                // Tags 0x6 and 0x10 are sent, then playbackStarted is cleared. For autoplay the
                // view-start tag 0x5 is sent here if the view has not started, and playbackStarted
                // is set, so the first PlayingEvent later skips that dispatch.
                mmMyTracker.dispatch(MuxPlayerEvent(null, 0x6.toByte()))
                mmMyTracker.dispatch(MuxPlayerEvent(null, 0x10.toByte()))
                mmMyTracker.playbackStarted = false
                if (needsMeasurement) {
                    if (!mmMyTracker.viewStarted) {
                        mmMyTracker.dispatch(MuxPlayerEvent(null, 0x5.toByte()))
                    }
                    mmMyTracker.playbackStarted = true
                }
            } else if (mfkEvent is PlaybackInfoResolvedEvent) {
                val e2 = mfkEvent.playable
                // A null playable only produces a log line and a tracker warning. The playable
                // stored by an earlier event stays in place.
                if (e2 == null) {
                    Logger.warn(
                        MuxLog.TAG,
                        "Playable was null. This will prevent certain fields from being populated in Mux.",
                        null
                    )
                    mmMyTracker.reportWarning(
                        2,
                        "NullPlayable",
                        "pir:warning::illegal.argument",
                        "PlaybackInfoResolution completed with a null Playable. This may cause certain fields to be empty."
                    )
                } else {
                    mmMyTracker.playable = e2
                    val s = e2.getStreamInfo(StreamInfo.Type.PRIMARY)
                    if (s != null) {
                        mmMyTracker.applyStreamInfo(s)
                    }
                    // The experiment tag is read from the playable that was just stored. It
                    // updates the tracker only when it is present as a String.
                    val maybeTag =
                        mmMyTracker.playable?.extras?.get("PRIMARY_STREAM_TAG_EXPERIMENT_EXTRAS_KEY") as? String
                    if (maybeTag != null) {
                        mmMyTracker.updateData(experimentName = maybeTag)
                    }
                    val muxParams = mfkEvent.requestMetadata
                    if (muxParams != null) {
                        // Successful resolution converts the request metadata with false and
                        // dispatches it as a completed request. The error path uses true and a
                        // failed request event.
                        val requestData = MuxTracker.toRequestData(muxParams, false)
                        val completedEvent: MuxRequestEvent = RequestCompletedEvent(null)
                        completedEvent.requestData = requestData
                        mmMyTracker.dispatch(completedEvent)
                    }
                }
            } else if (mfkEvent is PlayingEvent) {
                if (mPlayableQueue != null) {
                    mPlayableQueue.isActive = false
                    mPlayableQueue.job?.cancel(null)
                    mPlayableQueue.job = null
                }
                mmMyTracker.stallReported = false
                // wasStarted is captured before the flag is set, so the ad-break branch can tell
                // the first PlayingEvent apart from later ones.
                val wasStarted = mmMyTracker.playbackStarted
                if (!wasStarted) {
                    if (!mmMyTracker.viewStarted) {
                        mmMyTracker.dispatch(MuxPlayerEvent(null, 0x5.toByte()))
                    }
                    mmMyTracker.playbackStarted = true
                }
                // In an ad break, the first play ends buffering, sends a pause and ad tags 0x1 and
                // 0x7, and every play sends ad tag 0x8. Outside an ad break, viewStarted is
                // cleared, buffering ends and tag 0x7 is sent.
                if (mmMyTracker.isInAdBreak()) {
                    if (!wasStarted) {
                        mmMyTracker.endBuffering()
                        mmMyTracker.dispatch(MuxPauseEvent(null))
                        mmMyTracker.dispatch(MuxAdEvent(null, 0x1.toByte()))
                        mmMyTracker.dispatch(MuxAdEvent(null, 0x7.toByte()))
                    }
                    mmMyTracker.dispatch(MuxAdEvent(null, 0x8.toByte()))
                } else {
                    mmMyTracker.viewStarted = false
                    if (!mmMyTracker.isInAdBreak()) {
                        mmMyTracker.endBuffering()
                        mmMyTracker.dispatch(MuxPlayerEvent(null, 0x7.toByte()))
                    }
                }
            } else if (mfkEvent is PausedEvent) {
                // Buffering is closed first. The pause is then reported as a player pause outside
                // ad breaks and as ad tag 0x6 inside one.
                mmMyTracker.endBuffering()
                if (!mmMyTracker.isInAdBreak()) {
                    mmMyTracker.dispatch(MuxPauseEvent(null))
                } else {
                    mmMyTracker.dispatch(MuxAdEvent(null, 0x6.toByte()))
                }
            } else if (mfkEvent is SeekStartedEvent) {
                mmMyTracker.dispatch(MuxPlayerEvent(null))
            } else if (mfkEvent is SeekCompletedEvent) {
                mmMyTracker.endBuffering()
                mmMyTracker.dispatch(MuxPlayerEvent(null, 0xC.toByte()))
            } else if (mfkEvent is BufferingStartedEvent) {
                mmMyTracker.dispatch(MuxPlayerEvent(null, 0xE.toByte()))
                // A rebuffer is counted only when the previous event was PlayingEvent and the
                // player is not in an ad break, not seeking, and has no stall reported. Example:
                // Playing then BufferingStarted counts, while SeekStarted then BufferingStarted
                // does not.
                if (mmMyTracker.lastEvent is PlayingEvent && !mmMyTracker.isInAdBreak() &&
                    !mmMyTracker.stallReported && !mmMyTracker.isSeeking
                ) {
                    mmMyTracker.isRebuffering = true
                    mmMyTracker.dispatch(MuxPlayerEvent(null, 0x9.toByte()))
                }
            } else if (mfkEvent is BufferingEndedEvent) {
                mmMyTracker.endBuffering()
            } else if (mfkEvent is WarningEvent) {
                val classification = mfkEvent.classification
                mmMyTracker.reportWarning(2, classification.numeric.toString(), classification.string, mfkEvent.message)
            } else if (mfkEvent is ErrorEvent) {
                // Code 10000 sends only tag 0xF and no error report. Code 39998 is reported with a
                // fixed code and classification. Every other code takes the full path below.
                val errorCode = mfkEvent.code()
                if (errorCode == 10000) {
                    mmMyTracker.dispatch(MuxPlayerEvent(null, 0xF.toByte()))
                } else if (errorCode == 39998) {
                    mmMyTracker.reportError(mfkEvent, "9000000", "general:network::connectivity.lost")
                } else {
                    val exception = mfkEvent.exception()
                    val resolverException = exception as? MediaItemResolverException
                    // When the failure came from media item resolution with request metadata
                    // attached, that request is dispatched as failed before the error itself.
                    val playbackInfoMetadata = resolverException?.error?.playbackInfoRequestMetadata
                    if (playbackInfoMetadata != null) {
                        val requestData = MuxTracker.toRequestData(playbackInfoMetadata, true)
                        val failedEvent: MuxRequestEvent = RequestFailedEvent(null)
                        failedEvent.requestData = requestData
                        mmMyTracker.dispatch(failedEvent)
                    }
                    // The numeric code comes from the error classification and falls back to a
                    // code derived from the event when the event has no classification.
                    val existingLog = mfkEvent.classification()?.numeric?.toString()
                        ?: ErrorCodes.fallbackCode(mfkEvent).toString()
                    // For codes 10000 through 11000 inclusive the classification string is used
                    // alone; other codes append "," and the detail. Example: 10500 gives "s" and
                    // 20000 gives "s,detail".
                    val description = mfkEvent.classification()?.let { classification ->
                        val code = mfkEvent.code()
                        if (code in 10000..11000) {
                            classification.string
                        } else {
                            classification.string + "," + mfkEvent.detail()
                        }
                    } ?: run {
                        val exception2 = mfkEvent.exception()
                        if (exception2 is MediaItemResolverException) {
                            val pir = exception2.error
                            val letValue = pir.httpErrorContext?.statusCode ?: 999
                            val errorCodeStr =
                                if (TextChecks.hasText(pir.apiErrorCode.value)) pir.apiErrorCode.value else "unknown"
                            var messageStr = if (TextChecks.hasText(pir.message)) " - " + pir.message else ""
                            if (letValue == 999 && messageStr.length == 0) {
                                var causeMsg = ""
                                if (mfkEvent.exception().cause != null) {
                                    causeMsg = " - " + mfkEvent.exception().cause?.message
                                }
                                messageStr = causeMsg
                            }
                            "pir::$letValue::$errorCodeStr$messageStr"
                        } else {
                            // Errors that are not resolver failures use the event message, or
                            // "Video Player Error" when that message is empty.
                            var text = mfkEvent.message()
                            if (text.length == 0) {
                                text = "Video Player Error"
                            }
                            text
                        }
                    }
                    mmMyTracker.reportError(mfkEvent, existingLog, description)
                }
            } else if (mfkEvent !is UntrackedPlayerEvent) {
                if (mfkEvent is EndedEvent) {
                    mmMyTracker.dispatch(MuxPlayerEvent(null, 0x1.toByte()))
                } else if (mfkEvent is StreamChangedEvent) {
                    val streamInfoFb = mfkEvent.streamInfo
                    if (streamInfoFb.type == StreamInfo.Type.FALLBACK) {
                        mmMyTracker.applyStreamInfo(streamInfoFb)
                        val tag =
                            mmMyTracker.playable?.extras?.get("FALLBACK_STREAM_TAG_EXPERIMENT_EXTRAS_KEY") as? String
                        if (tag != null) {
                            mmMyTracker.updateData(experimentName = tag)
                        }
                    }
                } else if (mfkEvent !is ReleasedEvent && mfkEvent is StoppedEvent) {
                    mmMyTracker.dispatch(MuxPlayerEvent(null, 0x1.toByte()))
                }
            }
            // Recorded for every event that reaches a tracker, untracked kinds included. The next
            // BufferingStartedEvent compares against this value.
            mmMyTracker.lastEvent = mfkEvent
        }
        return Unit
    }

    /**
     * Runs the branch for kind and casts the slots as that constructor stored them. The result
     * depends on the branch: Unit, a disposable wrapper, a Boolean, an observable, or whatever a
     * delegated function returns.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(event: Any?): Any? {
        return when (kind.toInt()) {
            // Registers the contract under the key in third and stores the resulting launcher in
            // the holder. The result callback writes into the captured state. The returned
            // DisposableResult with tag 0 wraps the holder.
            0x0 -> {
                val pair = first as ResultLauncherHolder
                val returnValue = second as ResultRegistry
                val subItem = third as String
                val watchProgress = fourth as ResultContract
                val delta = fifth as MutableValueState<*>
                pair.launcher = returnValue.register(subItem, watchProgress, ResultCallbackLambda(delta, 0.toByte()))
                DisposableResult(pair, 0.toByte())
            }
            // Attaches text value, state holder and callbacks to the input node passed in.
            // Keyboard controller, clipboard and text toolbar come from the layout node and are
            // all null when it is absent.
            0x1 -> {
                val contentFlow = first as TextValue
                val delta = second as TextFieldContext
                val subItem = third as TextFieldStateHolder
                val seekServiceTracker = fourth as StateCallback
                val autoPlay = fifth as Function1<Any?, Unit>
                val inputNode = event as TextInputNode
                val state = delta.layoutNode
                inputNode.textValue = contentFlow
                inputNode.stateHolder = subItem
                inputNode.valueCallback = seekServiceTracker
                inputNode.layoutCallback = autoPlay
                inputNode.keyboardController = state?.keyboardController
                inputNode.clipboardManager = state?.clipboardManager
                var toolbar: TextToolbarHandle? = null
                if (state != null) {
                    toolbar = CompositionLocalReader.read(state, LocalKeys.textToolbar) as TextToolbarHandle
                }
                inputNode.textToolbar = toolbar
                Unit
            }
            // Adds the popup view to the window manager with its own params before pushing dismiss
            // callback, settings, tag and direction into it. The layout is then returned wrapped
            // in a DisposableResult with tag 2.
            0x2 -> {
                val popupLayout = first as PopupLayout
                val onDismiss = second as Function0<Unit>
                val settings = fourth as PopupSettings
                val testTag = third as String
                val direction = fifth as PopupDirection
                popupLayout.windowManager.addView(popupLayout, popupLayout.popupParams)
                popupLayout.updatePopup(onDismiss, settings, testTag, direction)
                DisposableResult(popupLayout, 2.toByte())
            }
            // Passes first, third, second, fourth, fifth in that order, matching the String
            // constructor, which stored the string argument in third.
            0x3 -> formTextFieldSemantics(
                first as TextFormFieldState,
                third as String,
                second as String,
                fourth as String,
                fifth as StringResources,
                event as FieldSemanticsScope
            )
            // Writes player fields into the payload's custom parameters, plus a screen entry in
            // its standard parameters. Example: a 1920 by 1080 screen gives "1920x1080".
            0x4 -> {
                val date = first as Date
                val session = second as StreamingSession
                val position = third as PlaybackPosition?
                val duration = fourth as MediaDuration
                val adBreak = fifth as AdBreakInfo?
                val payload = event as AnalyticsPayload
                val params = payload.customParams
                params["_SP"] = "player"
                params["_SPI"] = date.time
                params["_ECA"] = if (session.ecaEnabled) 1 else 0
                val screenSize = session.screenSize
                payload.standardParams["screen"] = "${screenSize.width}x${screenSize.height}"
                val contentId = session.contentId
                if (contentId != null) {
                    params["_SC"] = contentId
                }
                // The version is read once from its state and reused for _SCV, _SPV, _SPVN and,
                // when there is an ad break, _SAV.
                val version = (session.versionState.value as Number).toInt()
                params["_SCV"] = version
                params["_SPV"] = version
                params["_SPVN"] = version
                // Offset positions add the offset rounded up to whole seconds and the duration in
                // milliseconds. Example: an offset of 12.2 s gives _SCO 13.
                if (position is OffsetPosition) {
                    val offset = position.offset
                    params["_SCO"] = Math.ceil(offset.value.inSeconds()).toLong()
                    params["_SED"] = TimeConversions.toMillis(duration.value.inSeconds())
                }
                // Non-VOD streams are marked with type 2, duration -1, the live window start in
                // epoch milliseconds and the broadcast id when it is known. VOD streams give the
                // duration in milliseconds only when it is known.
                if (session.streamKind != StreamKind.VOD) {
                    params["_SCTT"] = 2
                    params["_SCD"] = -1L
                    params["_SCTS"] = session.liveWindow.start.instant.epochMillis()
                    val broadcastId = session.broadcastId
                    if (broadcastId != null) {
                        params["_SCTB"] = broadcastId
                    }
                } else {
                    val contentDuration = session.contentDuration
                    if (contentDuration != null) {
                        params["_SCD"] = TimeConversions.toMillis(contentDuration.value.inSeconds())
                    }
                }
                // Present ad breaks add fixed position 0, type "break", the break length in
                // milliseconds and the version.
                if (adBreak != null) {
                    params["_SA"] = 0
                    params["_SAT"] = "break"
                    params["_SAD"] = TimeConversions.toMillis(adBreak.duration.value.inSeconds())
                    params["_SAV"] = version
                }
                Unit
            }
            0x5 -> {
                val viewModel = first as PlayerViewContract
                val userData = second as OverlayConfig
                val startDateTextId = third as OverlayListener
                val startDateLabelText = fourth as OverlayStyle
                val startDateString = fifth as OverlayCallback
                // The contract is cast to the implementation class twice, once for each call. A
                // null overlay skips the binding without an error.
                val hasEnded = viewModel as PlayerViewImpl
                hasEnded.overlay?.bindContent(userData, startDateTextId)
                val description = viewModel as PlayerViewImpl
                description.overlay?.bindStyle(startDateLabelText, startDateString)
                Unit
            }
            // Delegates to the dialog content builder and treats the invoke argument as an Int.
            0x6 -> invalidSystemTimeDialogContent(
                first as SystemTimeDialogState,
                second as MetricsTracker,
                third as ScreenInfo,
                fourth as UrlButtonState,
                fifth as StringResources,
                event as Int
            )
            // Feeds player events to the MediaMelon smart-streaming tracker and mirrors the Mux
            // path in handlePlayerEvent: release, rebuild on load, subscribe to size changes.
            // getInstance()!! throws when the SDK singleton is null.
            0x7 -> {
                val trackerManager = first as MediaMelonTrackerManager
                val sessionInfo = second as PlayerSession
                val context = third as Context
                val settings = fourth as MediaMelonSettings
                val playerEvents = fifth as PlayerEvents
                val playerEvent = event as PlayerEvent

                if (playerEvent is LoadRequestedEvent) {
                    trackerManager.releaseTracker()
                    val config = trackerManager.config as MediaMelonConfig
                    val deviceInfo = trackerManager.deviceInfo as MediaMelonDeviceInfo
                    val trackAds = trackerManager.trackAds
                    val trackCdn = trackerManager.trackCdn
                    val verboseLogging = trackerManager.verboseLogging
                    val newTracker = MediaMelonTracker(
                        sessionInfo,
                        context,
                        settings,
                        config,
                        deviceInfo,
                        if (FeatureFlags.watchdogSettings().disabled) null
                        else StallWatchdog(1.toByte(), FeatureFlags.watchdogSettings().timeoutMs),
                        trackAds,
                        trackCdn,
                        verboseLogging,
                        MMSmartStreamingMedia3.getInstance()!!
                    )
                    val subscription = playerEvents.playerVideoViewSizeChangedEventObservable.subscribe(
                        ConsumerBridge(TrackerLambda(newTracker, 12.toByte()), 26.toByte())
                    )
                    DisposableExtensions.addTo(subscription, trackerManager.disposables as CompositeDisposable)
                    trackerManager.tracker = newTracker
                }

                // With no tracker created yet, the event is dropped and lastEvent stays unchanged.
                val tracker = trackerManager.tracker as MediaMelonTracker?
                if (tracker != null) {
                    val smartStreaming = tracker.smartStreaming
                    val watchdog = tracker.watchdog
                    if (playerEvent is LoadRequestedEvent) {
                        // A load clears the cached stream attributes, manifest URL included, and
                        // stores metadata, continuation flag and rendition. Continuations report
                        // session start at once; other loads report it on PlayingEvent.
                        tracker.startReported = false
                        tracker.isPreload = false
                        tracker.cachedBitrate = null
                        tracker.cachedResolution = null
                        tracker.cachedFrameRate = null
                        tracker.cachedCodec = null
                        tracker.cachedLanguage = null
                        tracker.cachedManifestUrl = null
                        tracker.cachedCdn = null
                        tracker.contentMetadata = playerEvent.contentMetadata
                        tracker.isContinuation = playerEvent.isContinuation
                        tracker.updateRendition(playerEvent.rendition)
                        if (tracker.isContinuation) {
                            tracker.reportSessionStart(playerEvent.sessionId(), true)
                        }
                    } else if (playerEvent is MetadataLoadedEvent) {
                        // Clears the retry flag, stops the watchdog and reports preload. It then
                        // sends the autoplay flag as custom_8, maps and applies the content info
                        // and signals that content is ready.
                        tracker.isRetrying = false
                        val isPreload = playerEvent.isPreload
                        val metadata = playerEvent.contentMetadata
                        tracker.isPreload = isPreload
                        if (watchdog != null) {
                            watchdog.isActive = false
                            watchdog.job?.cancel(null)
                            watchdog.job = null
                        }
                        smartStreaming.reportPreload(tracker.isPreload)
                        tracker.setCustomTag("custom_8", playerEvent.isAutoplay.toString())
                        tracker.contentMetadata = metadata
                        tracker.refreshContentInfo()
                        tracker.contentInfo = ContentInfoMapper.map(metadata, null, null)
                        tracker.applyContentInfo()
                        tracker.reportContentReady()
                    } else if (playerEvent is PlaybackInfoResolvedEvent) {
                        val retrieved = playerEvent.playable
                        // A null playable sends warning 999 to the SDK. Otherwise the playable is
                        // applied first, then its primary stream info and experiment tag.
                        if (retrieved == null) {
                            smartStreaming.reportWarning(
                                999,
                                "pir:warning::illegal.argument",
                                "PlaybackInfoResolution completed with a null Playable. This may cause certain fields to be empty."
                            )
                        } else {
                            tracker.playable = retrieved
                            tracker.applyPlayable(retrieved)
                            val primaryStreamInfo = tracker.playable?.getStreamInfo(StreamInfo.Type.PRIMARY)
                            if (primaryStreamInfo != null) {
                                tracker.applyStreamInfo(primaryStreamInfo)
                            }
                            val experimentName =
                                tracker.playable?.extras?.get("PRIMARY_STREAM_TAG_EXPERIMENT_EXTRAS_KEY") as? String
                            if (experimentName != null) {
                                smartStreaming.reportExperimentName(experimentName)
                            }
                        }
                    } else if (playerEvent is PlayingEvent) {
                        // Session start is reported on every PlayingEvent with the current
                        // continuation flag. The watchdog is then stopped, stall suppression
                        // cleared and PLAYING reported.
                        tracker.reportSessionStart(playerEvent.sessionId(), tracker.isContinuation)
                        if (watchdog != null) {
                            watchdog.isActive = false
                            watchdog.job?.cancel(null)
                            watchdog.job = null
                        }
                        tracker.stallSuppressed = false
                        smartStreaming.reportPlayerState(MMPlayerState.PLAYING)
                    } else if (playerEvent is PausedEvent) {
                        smartStreaming.reportPlayerState(MMPlayerState.PAUSED)
                    } else if (playerEvent is SeekStartedEvent) {
                        smartStreaming.reportSeekStarted()
                    } else if (playerEvent is SeekCompletedEvent) {
                        smartStreaming.reportSeekCompleted()
                    } else if (playerEvent is BufferingStartedEvent) {
                        // Buffering during content playback counts; during an ad break it is reported only while retrying.
                        if (tracker.lastEvent is PlayingEvent &&
                            tracker.currentRange?.parent !is AdBreakRange &&
                            !tracker.stallSuppressed && !tracker.isBackgrounded
                        ) {
                            tracker.bufferingReported = true
                            smartStreaming.reportBufferingStarted()
                        } else if (tracker.isRetrying) {
                            tracker.bufferingReported = true
                            smartStreaming.reportBufferingStarted()
                        }
                    } else if (playerEvent is BufferingEndedEvent) {
                        // Completion is sent only when a buffering start was reported, and the
                        // flag is then cleared, so an unmatched BufferingEndedEvent sends nothing.
                        if (tracker.bufferingReported) {
                            smartStreaming.reportBufferingCompleted()
                            tracker.bufferingReported = false
                        }
                    } else if (playerEvent is WarningEvent) {
                        val classification = playerEvent.classification
                        smartStreaming.reportWarning(classification.numeric, classification.string, playerEvent.message)
                        // A warning ends retry mode, so buffering during an ad break is no longer
                        // reported under the isRetrying rule above.
                        tracker.isRetrying = false
                    } else if (playerEvent is ErrorEvent) {
                        val retryInfo = playerEvent.retryInfo()
                        // A GENERAL_RELOAD retry turns on retry mode before the code is examined.
                        // Buffering is then reported even outside the normal conditions until a
                        // warning, metadata, stop or release clears it.
                        if (retryInfo?.retryType == ErrorRetryType.GENERAL_RELOAD) {
                            tracker.isRetrying = true
                        }
                        val errorCode = playerEvent.code()
                        // Code 10000 reports STOPPED and resets the session fields, as Stop and
                        // Release do, but sends no error.
                        if (errorCode == 10000) {
                            smartStreaming.reportPlayerState(MMPlayerState.STOPPED)
                            tracker.isContinuation = false
                            tracker.startReported = false
                            tracker.isPreload = false
                            tracker.cachedCdn = null
                            tracker.cachedBitrate = null
                            tracker.cachedResolution = null
                            tracker.cachedFrameRate = null
                            tracker.cachedCodec = null
                            tracker.cachedLanguage = null
                        } else if (errorCode == 39998) {
                            tracker.reportError(playerEvent, 9000000, "general:network::connectivity.lost")
                        } else {
                            val cause = playerEvent.exception()
                            val resolverException = cause as? MediaItemResolverException
                            val storableVastInfo = resolverException?.error?.playbackInfoRequestMetadata
                            if (storableVastInfo != null) {
                                // Extracts the host from the request URL. A malformed URL is
                                // logged, and the request-hostname entry is left out without
                                // failing the report.
                                var hostname: String?
                                try {
                                    hostname = URL(storableVastInfo.url).host
                                } catch (mimeType: Exception) {
                                    Logger.error(
                                        "MediaMelonTracker",
                                        mimeType,
                                        "Failed to extract host from URL: " + storableVastInfo.url
                                    )
                                    hostname = null
                                }

                                // LinkedHashMap keeps the entries in insertion order for the
                                // request-status report. Optional fields are added only when they
                                // are non-null.
                                val metaFields = LinkedHashMap<String, String>()
                                metaFields["request-response-start"] = storableVastInfo.startTimeMs.toString()
                                metaFields["request-response-end"] = storableVastInfo.endTimeMs.toString()
                                if (hostname != null) {
                                    metaFields["request-hostname"] = hostname
                                }
                                metaFields["request-url"] = storableVastInfo.url
                                val responseHeaders = storableVastInfo.responseHeaders
                                metaFields["request_response_headers"] =
                                    responseHeaders?.let { HeaderFormatter.format(it) }.toString()
                                val sessionIdVal = storableVastInfo.id
                                if (sessionIdVal != null) {
                                    metaFields["request_id"] = sessionIdVal
                                }
                                val errorInfo = storableVastInfo.error
                                if (errorInfo != null) {
                                    metaFields["request-error"] = errorInfo
                                }
                                val miscData = storableVastInfo.errorMessage
                                if (miscData != null) {
                                    metaFields["request-error-text"] = miscData
                                }
                                val code = storableVastInfo.errorCode
                                if (code != null) {
                                    metaFields["request_error_code"] = code.toInt().toString()
                                }
                                smartStreaming.reportRequestStatus(RequestStatus.FAILED, "pir", metaFields)
                            }

                            // Here the code stays numeric, while the Mux path converts it to a
                            // String. The description rules match the Mux path, including the
                            // 10000 to 11000 range and the "pir::" format.
                            val numericCode = playerEvent.classification()?.numeric
                                ?: ErrorCodes.fallbackCode(playerEvent)
                            val description = playerEvent.classification()?.let { classification ->
                                val code = playerEvent.code()
                                if (code in 10000..11000) {
                                    classification.string
                                } else {
                                    classification.string + "," + playerEvent.detail()
                                }
                            } ?: run {
                                val exception2 = playerEvent.exception()
                                if (exception2 is MediaItemResolverException) {
                                    val pir = exception2.error
                                    val statusCode = pir.httpErrorContext?.statusCode ?: 999
                                    val apiCode =
                                        if (TextChecks.hasText(pir.apiErrorCode.value)) pir.apiErrorCode.value else "unknown"
                                    var messageStr = if (TextChecks.hasText(pir.message)) " - " + pir.message else ""
                                    if (statusCode == 999 && messageStr.length == 0) {
                                        var causeMsg = ""
                                        if (playerEvent.exception().cause != null) {
                                            causeMsg = " - " + playerEvent.exception().cause?.message
                                        }
                                        messageStr = causeMsg
                                    }
                                    "pir::$statusCode::$apiCode$messageStr"
                                } else {
                                    var text = playerEvent.message()
                                    if (text.length == 0) {
                                        text = "Video Player Error"
                                    }
                                    text
                                }
                            }
                            tracker.reportError(playerEvent, numericCode, description)
                        }
                    } else if (playerEvent is StreamChangedEvent) {
                        // The rendition is updated on every stream change. Only FALLBACK streams
                        // are reported to the SDK, with an empty second argument, and applied to
                        // the tracker.
                        tracker.updateRendition(playerEvent.rendition)
                        val chatMessageType = playerEvent.streamInfo
                        if (chatMessageType.type == StreamInfo.Type.FALLBACK) {
                            smartStreaming.reportFallbackEvent(chatMessageType.url, "")
                            tracker.applyStreamInfo(chatMessageType)
                            val conversionSource =
                                tracker.playable?.extras?.get("FALLBACK_STREAM_TAG_EXPERIMENT_EXTRAS_KEY") as? String
                            if (conversionSource != null) {
                                smartStreaming.reportExperimentName(conversionSource)
                            }
                        }
                    } else if (playerEvent is ReleasedEvent) {
                        // Release and Stop clear retry mode, report STOPPED and reset
                        // continuation, start, preload and the cached stream attributes in the
                        // same way.
                        tracker.isRetrying = false
                        smartStreaming.reportPlayerState(MMPlayerState.STOPPED)
                        tracker.isContinuation = false
                        tracker.startReported = false
                        tracker.isPreload = false
                        tracker.cachedCdn = null
                        tracker.cachedBitrate = null
                        tracker.cachedResolution = null
                        tracker.cachedFrameRate = null
                        tracker.cachedCodec = null
                        tracker.cachedLanguage = null
                    } else if (playerEvent is StoppedEvent) {
                        tracker.isRetrying = false
                        smartStreaming.reportPlayerState(MMPlayerState.STOPPED)
                        tracker.isContinuation = false
                        tracker.startReported = false
                        tracker.isPreload = false
                        tracker.cachedCdn = null
                        tracker.cachedBitrate = null
                        tracker.cachedResolution = null
                        tracker.cachedFrameRate = null
                        tracker.cachedCodec = null
                        tracker.cachedLanguage = null
                    }
                    // Stored after handling, so the buffering check on the next event sees this
                    // one as the previous event.
                    tracker.lastEvent = playerEvent
                }
                Unit
            }
            // Consumes one drag change, if any, and feeds its x and y components to the velocity
            // trackers with its uptime. It accumulates the total delta and converts it to a value
            // along the axis. The Boolean result tells whether a change was consumed.
            0x8 -> {
                val player = first as DragGestureState
                val user = second as ObjectHolder
                val currentSpeed = third as FloatHolder
                val simulationState = fourth as AxisConverter
                val lastHighSpeedPlaybackEnd = fifth as BooleanHolder
                val speed = event as Float

                val vector2 = DragGestureState.nextDragChange(player.pointerInput)
                if (vector2 != null) {
                    val mod = player.velocityTracker as PlanarVelocityTracker
                    val deadline = vector2.uptimeMillis
                    val deviceMotion = vector2.offset
                    (mod.xTracker as AxisVelocityTracker).addSample(Float.fromBits((deviceMotion shr 32).toInt()), deadline)
                    (mod.yTracker as AxisVelocityTracker).addSample(
                        Float.fromBits((deviceMotion and 0xffffffffL).toInt()),
                        deadline
                    )
                    val accumulated = (user.value as PointerDelta).plus(vector2)
                    user.value = accumulated
                    currentSpeed.value = simulationState.toFloat(simulationState.reverseIfNeeded(accumulated.offset))
                    // The flag is set when the new value differs from the speed argument by more
                    // than the near-zero tolerance.
                    lastHighSpeedPlaybackEnd.value = !FloatChecks.isNearZero(currentSpeed.value - speed)
                }
                vector2 != null
            }
            0x9 -> handlePlayerEvent(event)
            // Builds an event stream: the transformed events, followed by a relay fed from the
            // first PlaybackInfoResolvedEvent run through a deferred action.
            0xA -> {
                val pipeline = first as EventPipeline
                val source = second as EventObservable<Any?>
                val userInteraction = third as Function1<Any?, Any?>
                val displaySeeker = fourth as EventObservable<Any?>
                val seekLevelTapMetrics = fifth as EventObservable<Any?>
                val events = event as EventObservable<Any?>

                val relay = BufferedRelay(EventObservable.bufferSize())
                val resolvedEvents = events.ofType(PlaybackInfoResolvedEvent::class.java)
                val firstResolved = resolvedEvents.take(1L)
                val deferred = DeferredAction(userInteraction, events, displaySeeker, seekLevelTapMetrics, 0x4.toByte())
                // This chain is subscribed during invoke, before the returned observable has a
                // subscriber. concatWith switches to the relay only after the transformed stream
                // completes.
                firstResolved.flatMap(FunctionBridge(deferred, 0x9.toByte())).subscribe(relay)
                pipeline.transformer.transform(events, source).concatWith(relay)
            }
            0xB -> {
                val fieldMappings = first as PlayerFragmentContract
                val unmatchedFieldsTracker = second as OverlayConfig
                val utilizationDetectionResult = third as OverlayListener
                val camelCaseField = fourth as OverlayStyle
                val inputTokenStream = fifth as OverlayCallback
                // Same binding as kind 5, but on the fragment's overlay. It is read twice and
                // skipped when null.
                val mmPlayerView = fieldMappings as PlayerFragment
                val contentOverlay = mmPlayerView.overlay
                contentOverlay?.bindContent(unmatchedFieldsTracker, utilizationDetectionResult)
                val styleOverlay = mmPlayerView.overlay
                styleOverlay?.bindStyle(camelCaseField, inputTokenStream)
                Unit
            }
            0xC -> {
                val carouselBy = first as SectionItemModel
                val singleId = second as PageSectionItem
                val gaAccounts = third as ScreenContext
                val gaProperties = fourth as PageSection
                val visibleFields = fifth as ListenerList
                // The title comes from the title provider with false as the flag. One click event
                // is built with fixed position 1, default tile style, medium tile size and default
                // image kind.
                val mappedName = carouselBy.titleProvider.map(ItemTitleFunction(singleId, false)) as String
                val clickEvents = carouselBy.clickEvents
                val sourceName = SectionTracking.sourceName(gaAccounts)
                val contents = clickEvents.create(
                    ItemClickEvent(
                        singleId,
                        EmptyTracking,
                        gaProperties,
                        1,
                        ClickType.ITEM,
                        mappedName,
                        EmptyTracking,
                        sourceName,
                        displayStyle = TileStyle.DEFAULT,
                        tileSize = TileSize.MEDIUM,
                        imageSpec = KindImageSpec(ImageKind.Default)
                    )
                )
                // Only ItemClickListener entries in the list are notified, each with the title,
                // section id and the same event. Other entries are ignored.
                val names = visibleFields.filterIsInstance<ItemClickListener>()
                names.map { name ->
                    name.onItemClick.invoke(mappedName, gaProperties.id, contents)
                    Unit
                }
                Unit
            }
            0xD -> {
                val state = first as ScreenStateHolder
                val keepScreenOn = fifth as MutableValueState<*>
                val pendingState = second as MutableValueState<*>
                val player = third as ListenerList
                val mmJniHelper = fourth as HashMap<*, *>
                val bottomOutHelper = event as EffectCallbacks
                // The start callback captures the state holder and both state values under tag 5.
                // The stop callback captures the holder, listener list, map and pending state
                // under tag 8.
                bottomOutHelper.onStart(StateCallback(state, keepScreenOn, pendingState, 0x5.toByte()))
                bottomOutHelper.onStop(DeferredAction(state, player, mmJniHelper, pendingState, 0x8.toByte()))
                Unit
            }
            // Same argument order as kind 3: first, third, second, fourth, fifth, for the
            // segmented field.
            0xE -> segmentedTextFieldSemantics(
                first as SegmentedTextFieldState,
                third as String,
                second as String,
                fourth as String,
                fifth as StringResources,
                event as FieldSemanticsScope
            )
            0xF -> {
                val ref = first as LinkSectionModel
                val stringName = third as String
                val inlineEvaluator = second as LinkSectionView
                val errorVerbosity = fourth as Link
                val navigationOptions = fifth as NavigationOptions
                // Calls the section's link handler with the stored name, an empty string, the
                // section id, a click event and the navigation options. The event uses the link as
                // its item and the link title as its source.
                val onLinkClick = ref.onLinkClick
                val id = ref.section.id
                val section = ref.section
                val title = errorVerbosity.title
                val clickEvents = inlineEvaluator.clickEvents
                onLinkClick.invoke(
                    stringName,
                    "",
                    id,
                    clickEvents.create(
                        ItemClickEvent(
                            errorVerbosity,
                            EmptyTracking,
                            section,
                            1,
                            ClickType.ITEM,
                            stringName,
                            EmptyTracking,
                            title,
                            displayStyle = TileStyle.DEFAULT,
                            imageSpec = NoImageSpec
                        )
                    ),
                    navigationOptions
                )
                Unit
            }
            0x10 -> {
                val buttons = first as OverlayButtonsState
                val thisLogger = second as ButtonCallback
                val epilogAnnotationConverter = third as ButtonCallback
                val epilog = fifth as MutableValueState<*>
                val epilogRequirement = fourth as MutableValueState<*>
                val overlayView = event as AccessibilityOverlayView
                val value = epilog.value as Rect?
                val value1 = epilogRequirement.value as Rect?
                val regions = buildList {
                    val primaryButton = buttons.primaryButton
                    if (primaryButton != null && value != null) {
                        add(
                            AccessibleRegion(
                                1,
                                value,
                                primaryButton.label,
                                primaryButton.enabled,
                                primaryButton.role,
                                RegionClickAction(this, thisLogger, 0x2.toByte())
                            )
                        )
                    }
                    if (buttons.showSecondary && value1 != null) {
                        add(
                            AccessibleRegion(
                                2,
                                value1,
                                buttons.secondaryLabel,
                                true,
                                buttons.secondaryRole,
                                RegionClickAction(this, epilogAnnotationConverter, 0x3.toByte())
                            )
                        )
                    }
                }
                val map = regions.associateBy { it.id }
                // If the set of ids changed, the whole tree is invalidated with id -1. Otherwise
                // only changed regions are. Example: {1} to {1, 2} refreshes everything, while a
                // new label on region 2 refreshes only node 2. Roles are not compared.
                val sameIds = overlayView.regions.keys == map.keys
                // Ids whose region appeared, disappeared or changed bounds, label or state.
                val changedIds = (overlayView.regions.keys union map.keys).filter { id ->
                    val previous = overlayView.regions[id]
                    val current = map[id]
                    !(previous != null && current != null && previous.bounds == current.bounds &&
                        previous.label == current.label && previous.enabled == current.enabled)
                }
                overlayView.regions = map
                // Uses the Android importantForAccessibility values: yes (1) when any region
                // exists, no (2) when none do.
                overlayView.importantForAccessibility = if (map.isNotEmpty()) 1 else 2
                val helper = overlayView.accessibilityHelper
                if (!sameIds) {
                    helper.invalidateNode(-1, 1)
                } else {
                    for (id in changedIds) {
                        helper.invalidateNode(id, 0)
                    }
                }
                Unit
            }
            0x11 -> {
                val ref = first as CursorState
                val thisLogger = second as OffsetTranslator
                val exception = third as TextValue
                val settings = fourth as TextLayoutHolder
                val adsManager = fifth as CursorBrush
                val drawScope = event as CursorDrawScope
                // The content is drawn first so the cursor sits on top. Nothing more is drawn
                // while the cursor alpha is 0.
                drawScope.drawContent()
                val originalOffset = ref.alpha.currentValue()
                if (originalOffset != 0.0F) {
                    val id = exception.selection
                    // The high 32 bits of the packed selection hold its start. That start is
                    // mapped through the offset translator before the cursor rectangle is looked
                    // up, and the rectangle is all zero when there is no layout yet.
                    val adCuePoints = thisLogger.originalToTransformed((id shr 32).toInt())

                    val exoMeLonTracker = settings.layoutResult()
                    val decimalOffset = if (exoMeLonTracker != null) {
                        exoMeLonTracker.paragraphs.cursorRect(adCuePoints)
                    } else {
                        FloatRect(0.0F, 0.0F, 0.0F, 0.0F)
                    }

                    // Stroke width is at least one pixel; odd widths are centred on a half pixel.
                    var fraction = Math.floor(drawScope.dpToPx(2.0F).toDouble()).toFloat()
                    // Example: 2 dp at a density of 2.625 gives 5.25 px, which floors to 5. A
                    // result below 1 is raised to 1.
                    if (fraction < 1.0F) {
                        fraction = 1.0F
                    }
                    val lastPoint = decimalOffset.left
                    var num = fraction / 2.0F
                    // Keeps the stroke inside the canvas by clamping the centre between half a
                    // stroke and width minus half a stroke. Example: width 100, stroke 2, left
                    // 99.5 gives 100.5, clamped to 99.
                    var startPoint = lastPoint + num
                    val normalCompensation = Float.fromBits((drawScope.canvasState.packedSize() shr 32).toInt()) - num
                    if (startPoint > normalCompensation) {
                        startPoint = normalCompensation
                    }
                    if (!(startPoint < num)) {
                        num = startPoint
                    }
                    // Odd stroke widths are centred on a half pixel and even ones on a whole
                    // pixel. Example: centre 10.3 gives 10.5 for width 3 and 10.0 for width 2.
                    val st = if (fraction.toInt() % 2 == 1) {
                        Math.floor(num.toDouble()).toFloat() + 0.5F
                    } else {
                        Math.rint(num.toDouble()).toFloat()
                    }

                    val dangerMargin = decimalOffset.top
                    // Both ends share the same x, packed into the high 32 bits. The y values, the
                    // top and bottom of the cursor rectangle, go in the low bits.
                    val start = (st.toRawBits().toLong() shl 32) or (dangerMargin.toRawBits().toLong() and 0xffffffffL)
                    val cameraAngle = decimalOffset.bottom
                    val end = (st.toRawBits().toLong() shl 32) or (cameraAngle.toRawBits().toLong() and 0xffffffffL)
                    // Draws the line in the brush's paint with the stroke width computed above,
                    // faded by the current cursor alpha.
                    CursorDrawing.drawCursorLine(drawScope, adsManager, start, end, fraction, originalOffset)
                }
                Unit
            }
            else -> onVerifyOtpNavigationEvent(
                first as Function0<Unit>,
                second as Function0<Unit>,
                third as Function0<Unit>,
                fourth as Function0<Unit>,
                fifth as Function1<Any?, Unit>,
                event as VerifyOtpViewModel.NavigationEvent
            )
        }
    }
}
