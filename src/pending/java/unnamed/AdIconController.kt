/*
 * Turns player events and linear ad data into observable UI state for an ad overlay. The init
 * block subscribes to the player context and mirrors its streams into the ObservableValue fields:
 * range, playing or idle, playhead, video and container sizes, and the current Playable. It also
 * wires the muted flag and progress into playbackSources. Several methods read overlayState and
 * store a copy, so each one keeps the fields it does not set. loadIcon fetches icon bitmaps and
 * derives a screen quadrant, and buildAdjustedAdLayout turns percentage frames into pixel
 * rectangles using the two size fields. A main-thread timer of at most 250 ms runs the stored
 * adLayoutCallback, and each PlayerEventPrepared cancels it.
 */
package unnamed

import android.content.res.Resources
import android.graphics.Bitmap
import com.veltavo.adtech.common.models.a
import com.veltavo.player.common.models.Playable
import com.veltavo.player.common.models.PlayheadData
import com.veltavo.player.common.models.timeline.LinearAdRange
import com.veltavo.player.common.models.timeline.vastdata.AdBreakData
import com.veltavo.player.common.models.timeline.vastdata.LinearAdData
import com.veltavo.adtech.common.models.c
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import io.reactivex.rxjava3.disposables.CompositeDisposable

class AdIconController(
    private val adUnitId: String,
    playerContext: PlayerContext,
    private val playerEvents: EventSource,
    private val adEvents: EventSource,
    private val playbackEvents: EventSource,
    private val config: AdUiConfig,
    private val adSettings: AdSettings,
    private val holder: AdStateHolder,
    private val iconLoader: IconBitmapLoader,
    private val displayProvider: DisplayProvider,
    private val errorHandler: AdUiErrorHandler?,
    private val positionTracker: AdCounterProvider,
    private val playbackSources: PlaybackSources,
    private val adSource: c,
    private val playerIdValue: PlayerId,
) : AdOverlayController {
    /**
     * Default-dispatcher scope that updateAdCounter2 passes to positionTracker.getAdCounter.
     */
    private val scope = CoroutineScope(AdDispatchers.default)
    /**
     * Collects the subscriptions made in init.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()
    private val adLayoutDisposables: CompositeDisposable = CompositeDisposable()

    var isActive = false

    /**
     * Assigned only by the PlayerEventPlayable subscription in init, so it stays unset until the
     * player reports a playable.
     */
    lateinit var currentPlayable: Playable

    var lastIconUrl = null as String?
    private var timerStartTime = 0L

    /**
     * Holds the delay given to the last scheduled timer and is reset to 0 by cancelAdLayoutTimer.
     */
    var timerRemaining = 0L
        private set
    /**
     * A non-null value marks a pending ad-layout timer, and cancelAdLayoutTimer does nothing while
     * it is null.
     */
    var adLayoutCallback: (() -> Unit)? = null
        private set
    private var adLayoutTimer: TimerCallbackObserver? = null
    var playerViewRef: WeakReference<*>? = null
    var adBreakHandle: AdBreakHandle? = null

    val rangeState = ObservableValue<LinearAdRange?>()
    val adPlaybackState = ObservableValue<PlayAdEvent?>()
    val adCounterState = ObservableValue<AdCounter?>()
    val clickThroughUrlState = ObservableValue<String?>()
    /**
     * All flags start false, and init replaces this at once with showLearnMore taken from config.
     */
    val overlayState = ObservableValue(
        OverlayUiState(
            showShoppableCta = false,
            skipIcon = false,
            showShoppablePlaceboIcon = false,
            showAdIcon = false,
            showLearnMore = false,
            isSkipDisabled = false,
            adIconIsClickable = false
        )
    )
    val layoutState = ObservableValue<AdLayoutUi>(NoAdLayout)
    val iconPositionState = ObservableValue(IconPositionState(null, false))
    val playerSizeState = ObservableValue(PlayerVideoResolution.DEFAULT)
    val adBreakState = ObservableValue<AdBreakData?>()
    val playheadState = ObservableValue<PlayheadData?>()
    val iconInfoState = ObservableValue<IconInfo?>()
    val iconReadyState = ObservableValue<Boolean?>()

    /**
     * Quadrant computed by loadIcon from the icon's x and y position strings.
     */
    var iconPosition = IconQuadrant.ZERO
        private set
    var iconText = ""

    /**
     * Only an explicit true in config counts, so a null config value gives false.
     */
    private val clickThroughEnabled: Boolean = config.clickThroughEnabled == true

    /**
     * Clock used to stamp timerStartTime when a timer starts.
     */
    private val contextEventsDispatcher: TimeProvider = TimeProviders.SYSTEM

    val adDescriptionState = ObservableValue<String?>()
    val adTextState = ObservableValue<String?>()
    val adDisplayState = ObservableValue<AdDisplayData?>()

    // Size of the rendered video inside the player container
    private val containerSizeState = MutableStateFlow(ViewSize(0, 0))
    /**
     * Throws an UninitializedPropertyAccessException named "playable" if read before any
     * PlayerEventPlayable has arrived.
     */
    val playable: Playable
        get() = if (this::currentPlayable.isInitialized) {
            currentPlayable
        } else {
            throw UninitializedPropertyAccessException("playable")
        }

    /**
     * Size of the host container, updated from hostPlayerContainerSizeChangedEventObservable and
     * read by buildAdjustedAdLayout.
     */
    var containerSize = ViewSize(0, 0)

    init {
        // Replaces the field's initial state so the learn-more flag follows config from the start.
        overlayState.set(
            OverlayUiState(
                showShoppableCta = false,
                skipIcon = false,
                showShoppablePlaceboIcon = false,
                showAdIcon = false,
                showLearnMore = config.showLearnMore,
                isSkipDisabled = false,
                adIconIsClickable = false
            )
        )

        playerContext.rangeChangeObservable
            .ofType(RangeChangeEvent::class.java)
            .subscribe { rcEvent ->
                rangeState.set(rcEvent.range)
            }.also { disposables.add(it) }

        // Size updates are observed on the main thread before they reach containerSizeState.
        playerContext.playerVideoViewSizeChangedEventObservable
            .observeOn(UiSchedulers.mainThread())
            .subscribe { sizeChangeEvent ->
                containerSizeState.value = ViewSize(sizeChangeEvent.width, sizeChangeEvent.height)
            }.also { disposables.add(it) }

        playerContext.playbackStateEventsObservable
            .filter { it == PlayerEventPlaying }
            .observeOn(UiSchedulers.mainThread())
            .subscribe { playAdEvent ->
                adPlaybackState.set(playAdEvent)
            }.also { disposables.add(it) }

        // An idle player clears adPlaybackState, and a PlayerEventPlaying event sets it again.
        playerContext.playbackStateEventsObservable
            .filter { it == PlayerEventIdle }
            .observeOn(UiSchedulers.mainThread())
            .subscribe { idleEvent ->
                adPlaybackState.set(null)
            }.also { disposables.add(it) }

        playerContext.playbackProgressObservable
            .subscribe { playhead ->
                playheadState.set(playhead)
            }.also { disposables.add(it) }

        playerContext.uiEventObservable
            .subscribe { uiEvent ->
                when (uiEvent) {
                    is AdLearnMoreEvent -> Unit
                    is AdClickThroughEvent -> Unit
                }
            }.also { disposables.add(it) }

        // Identical consecutive sizes are dropped, so containerSize changes only on a real resize.
        playerContext.hostPlayerContainerSizeChangedEventObservable
            .distinctUntilChanged { previous, current -> previous == current }
            .subscribe { size -> containerSize = ViewSize(size.width, size.height) }
            .also { disposables.add(it) }

        // The casts throw ClassCastException during construction if playbackSources holds other
        // types.
        val player = playbackSources.player as PlayerContext
        val mutedSubject = playbackSources.mutedSubject as ValueSubject<Boolean>
        // The muted flag of each prepare event feeds mutedSubject, which updateOverlayState reads
        // later.
        val prepared = player.playbackStateEventsObservable
            .ofType(PlayerEventPrepared::class.java)
            .map { prepared -> prepared.isMuted }
        prepared.subscribe(mutedSubject)

        val progress = player.playbackProgressObservable
        // combineLatest emits a (muted, playhead) pair only once both streams have produced a
        // value, and then again on each update of either one.
        EventStream.combineLatest(mutedSubject, progress) { muted, playhead ->
            muted to playhead
        }.subscribe(playbackSources.playheadSubject as ValueSubject<Any?>)

        // A new prepare event cancels any pending ad-layout timer, so a stale callback cannot fire
        // for the next content.
        playerContext.playbackStateEventsObservable
            .ofType(PlayerEventPrepared::class.java)
            .subscribe {
                cancelAdLayoutTimer()
            }.also { disposables.add(it) }

        playerContext.playbackStateEventsObservable
            .ofType(PlayerEventPlayable::class.java)
            .subscribe { playerEvent -> currentPlayable = playerEvent.playable }
            .also { disposables.add(it) }
    }

    /**
     * Disposes the pending timer, then clears the callback and the remaining delay. Without a
     * stored callback it returns at once.
     */
    fun cancelAdLayoutTimer() {
        adLayoutCallback ?: return
        AppLogger.d("Canceling adLayout timer with $timerRemaining ms remaining")
        adLayoutTimer?.let { DisposableRefs.dispose(it) }
        adLayoutTimer = null
        timerRemaining = 0
        adLayoutCallback = null
    }

    /**
     * Loads the bitmap on the loader's own dispatcher. CancellationException is rethrown so
     * coroutine cancellation still propagates. Any other exception is logged, passed to
     * errorHandler once a playable exists, and turned into a null result.
     */
    suspend fun fetchIconBitmap(url: String, range: LinearAdRange): Bitmap? {
        try {
            return withContext(iconLoader.dispatcher) { iconLoader.loadBitmap(url) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLogger.d("Ad-ui - error retrieving bitmap icon, url: ${e.message}")
            // Reported only once a PlayerEventPlayable has been received.
            if (this::currentPlayable.isInitialized) {
                errorHandler?.handle(iconText, currentPlayable, playheadState.value, range, e)
            }
        }
        return null
    }

    // Maps the ad frame percentages onto the video area inside the letter/pillar boxed container
    fun buildAdjustedAdLayout(layout: LinearAdData.AdLayout): AdLayoutUi {
        val videoSize = containerSizeState.value
        val container = containerSize
        val containerWidth = container.width
        val containerHeight = container.height
        val videoWidth = videoSize.width
        val videoHeight = videoSize.height
        // Boxing is half the gap between container and video on each axis. Example: container
        // 1920x1080 with video 1440x1080 gives a horizontal offset of 240 and a vertical offset of
        // 0.
        val horizontalBoxing = (containerWidth - videoWidth) / 2
        val verticalBoxing = (containerHeight - videoHeight) / 2
        // Null or negative percentages become 0. Values above 100 are not clamped.
        val xRatio = (layout.adFrameXPercentage?.takeUnless { it < 0.0 } ?: 0.0) / 100.0
        val yRatio = (layout.adFrameYPercentage?.takeUnless { it < 0.0 } ?: 0.0) / 100.0
        val widthRatio = (layout.adFrameWidthPercentage?.takeUnless { it < 0.0 } ?: 0.0) / 100.0
        val heightRatio = (layout.adFrameHeightPercentage?.takeUnless { it < 0.0 } ?: 0.0) / 100.0
        AppLogger.d(
            "Building adjusted adLayout for container size $containerWidth,$containerHeight, " +
                "video size $videoWidth,$videoHeight, boxing size $horizontalBoxing,$verticalBoxing"
        )
        // Example: with the sizes above and x=10, y=0, w=50, h=50 the result is
        // x=0.1*1440+240=384, y=0, width 720, height 540. toInt truncates each value.
        return AdjustedAdLayout(
            (xRatio * videoWidth + horizontalBoxing).toInt(),
            (yRatio * videoHeight + verticalBoxing).toInt(),
            (videoWidth * widthRatio).toInt(),
            (videoHeight * heightRatio).toInt()
        )
    }

    /**
     * Returns true only when an icon bitmap exists and the position state is marked placed. It
     * sets iconReadyState to true as a side effect and never sets it to false.
     */
    fun isIconReady(): Boolean {
        val iconInfo = iconInfoState.value
        return if (
            iconInfo != null && iconInfo.iconBitmap != null && iconPositionState.value
                ?.isPlaced == true
        ) {
            iconReadyState.set(true)
            true
        } else {
            false
        }
    }

    fun scheduleAdLayoutTimer(playhead: Long, delayToAdLayout: Long, callback: () -> Unit) {
        // Only delays from 1 to 250 ms are scheduled. For 0, negative or longer delays nothing
        // happens and the callback is not stored. A timer already pending is disposed before its
        // callback is replaced.
        if (delayToAdLayout in 1..250) {
            AppLogger.d("Scheduling adLayout timer at playhead $playhead for $delayToAdLayout ms")
            adLayoutTimer?.let { DisposableRefs.dispose(it) }
            timerRemaining = delayToAdLayout
            adLayoutCallback = callback
            startAdLayoutTimer(delayToAdLayout)
        }
    }

    /**
     * The observer reads adLayoutCallback when it fires, so a cancel that cleared the field in the
     * meantime means nothing is invoked.
     */
    fun startAdLayoutTimer(delayToAdLayout: Long) {
        timerStartTime = contextEventsDispatcher.now(TimeUnit.MILLISECONDS)
        val scheduler = UiSchedulers.mainThread()
        val observer = TimerCallbackObserver { adLayoutCallback?.invoke() }
        try {
            // The handle is tied to the observer once, and the task from scheduleDirect is then
            // placed in the handle, so disposing the observer also reaches the scheduled task.
            val handle = TimerHandle(observer)
            DisposableRefs.setOnce(observer, handle)
            DisposableRefs.replace(
                handle,
                scheduler.scheduleDirect(handle, delayToAdLayout, TimeUnit.MILLISECONDS)
            )
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            FatalErrors.throwIfFatal(e)
            ErrorHooks.onError(e)
            val wrapped = NullPointerException("Actually not, but can't pass out an exception otherwise...")
            wrapped.initCause(e)
            throw wrapped
        }
        // Stored only after scheduling succeeds, so a failure leaves the previous reference in
        // place.
        adLayoutTimer = observer
    }

    /**
     * Bumpers hide the icon and learn-more. Sponsors use the config flags with skip disabled.
     * Other ads may also hide the icon when muted. If overlayState holds null, null is stored
     * again.
     */
    fun updateOverlayState(adType: LinearAdData.Type, breakType: AdBreakData.AdBreakType) {
        if (adType == LinearAdData.Type.KIDS_BUMPER) {
            overlayState.set(
                overlayState.value?.copy(
                    showAdIcon = false,
                    showLearnMore = false,
                    isSkipDisabled = false,
                    adIconIsClickable = false
                )
            )
        } else if (adType == LinearAdData.Type.SPONSOR) {
            overlayState.set(
                overlayState.value?.copy(
                    showAdIcon = config.showAdIcon,
                    showLearnMore = config.showLearnMore,
                    isSkipDisabled = true,
                    adIconIsClickable = if (config.adIconClickable) {
                        // A clickable ad icon requires config.privacyPanel, and checkNotNull
                        // throws IllegalStateException without it.
                        checkNotNull(config.privacyPanel)
                        true
                    } else {
                        false
                    }
                )
            )
        } else {
            // The latest muted value from mutedSubject, with null treated as unmuted. Example: a
            // muted midroll hides the ad icon, while a muted preroll still shows it.
            val isAudioMuted = (playbackSources.mutedSubject as ValueSubject<*>).value as Boolean? ?: false
            if (isAudioMuted && breakType != AdBreakData.AdBreakType.PREROLL) {
                overlayState.set(
                    overlayState.value?.copy(
                        showAdIcon = false,
                        showLearnMore = config.showLearnMore,
                        isSkipDisabled = false,
                        adIconIsClickable = false
                    )
                )
            } else {
                overlayState.set(
                    overlayState.value?.copy(
                        showAdIcon = config.showAdIcon,
                        showLearnMore = config.showLearnMore,
                        isSkipDisabled = false,
                        adIconIsClickable = if (config.adIconClickable) {
                            checkNotNull(config.privacyPanel)
                            true
                        } else {
                            false
                        }
                    )
                )
            }
        }
    }

    suspend fun updateAdCounter2(range: LinearAdRange) {
        // Counts as having a click-through whenever an AdBreakHandle is attached.
        val hasClickThru = adBreakHandle != null
        val overlayUi = overlayState.value
        val adCounter = positionTracker.getAdCounter(scope, range, overlayUi, hasClickThru)
        AppLogger.d("updateAdCounter() - rangeId: $range, AdsCounter: $adCounter")
        adCounterState.set(adCounter)
    }

    suspend fun loadIcon(ad: LinearAdData, range: LinearAdRange) {
        // An ad without icon data publishes an empty IconInfo and returns without fetching.
        val iconData = ad.iconData ?: run {
            iconInfoState.set(IconInfo())
            return
        }
        val creativeUrl = iconData.creativeUrl
        val staticResource = iconData.iconClickFallbackImages
            .getOrNull(0)
            ?.staticResource.orEmpty()
        AppLogger.d("Ad-ui - retrieving bitmap icon, url: $creativeUrl, fallback: $staticResource")
        // The two fetches run one after the other, and each gives null on failure instead of
        // throwing.
        val bitmap = fetchIconBitmap(creativeUrl, range)
        val fallbackBitmap = fetchIconBitmap(staticResource, range)
        val positionX = iconData.xPosition
        val positionY = iconData.yPosition
        // Positions are measured against the full system display, not the player view.
        val screenWidth = Resources.getSystem().displayMetrics.widthPixels
        val screenHeight = Resources.getSystem().displayMetrics.heightPixels
        val horizontalPosition = parsePosition(positionX, screenWidth, "left", "right")
        val verticalPosition = parsePosition(positionY, screenHeight, "top", "bottom")
        // Example: on a 1080x1920 display, x "right" gives 1080, which is not below 540, and y
        // "top" gives 0, which is below 960, so the quadrant is TWO.
        val isLeft = horizontalPosition < screenWidth / 2
        val isTop = verticalPosition < screenHeight / 2
        iconPosition =
            when {
                isLeft && isTop -> IconQuadrant.ONE
                !isLeft && isTop -> IconQuadrant.TWO
                isLeft && !isTop -> IconQuadrant.THREE
                else -> IconQuadrant.FOUR
            }

        // A creative URL matching this icon_adchoices pattern is treated as a placebo icon.
        val isPlacebo = creativeUrl.matches(
            "^https?:\\/\\/(?:www\\.)?storage\\.googleapis\\.com\\/.*\\/icon_adchoices.png".toRegex()
        )

        // A placebo icon publishes an empty IconInfo unless config.showAdChoicesIcon is set. When
        // it is set, the icon is kept but showIconText is false.
        if (isPlacebo && !config.showAdChoicesIcon) {
            iconInfoState.set(IconInfo())
        } else {
            iconInfoState.set(
                IconInfo(
                    programName = iconData.programName,
                    altText = iconData.altText,
                    iconBitmap = bitmap,
                    iconClickThrough = iconData.iconClickThrough,
                    iconClickFallbackImages = iconData.iconClickFallbackImages,
                    fallbackBitmap = fallbackBitmap,
                    showIconText = !creativeUrl.matches(
                        "^https?:\\/\\/(?:www\\.)?storage\\.googleapis\\.com\\/.*\\/icon_adchoices.png".toRegex()
                    ),
                    iconPosition = iconPosition
                )
            ).also { AppLogger.d("Ad-ui - updating bitmap iconInfo: $iconInfoState") }
        }
    }


    /**
     * All-digit strings are read as pixels and startKey maps to 0. Null, empty, endKey and any
     * other text map to defaultSize. A digit string too large for Int makes toInt throw
     * NumberFormatException.
     */
    private fun parsePosition(
        position: String?,
        defaultSize: Int,
        startKey: String,
        endKey: String,
    ): Int {
        return position?.takeIf { it.isNotEmpty() }?.let {
            when {
                position.all { it.isDigit() } -> position.toInt()
                position == startKey -> 0
                position == endKey -> defaultSize
                else -> defaultSize
            }
        } ?: defaultSize
    }

    /**
     * Keeps the current isPlaced flag and sets or clears the quadrant. If the state holds null, it
     * stays null.
     */
    fun setIconPosition(position: IconQuadrant, show: Boolean) {
        if (show) iconPositionState.set(
            iconPositionState.value?.let { IconPositionState(position, it.isPlaced) }
        ) else iconPositionState.set(
            iconPositionState.value?.let { IconPositionState(null, it.isPlaced) }
        )
    }

    fun updateClickThrough(data: LinearAdData) {
        val isShoppable = data.subType == LinearAdData.SubType.SHOPPABLE
        // True when adSource is of type a.
        val isSsai = adSource is a
        // Blank URLs count as absent here, but the unfiltered clickThroughUrl below still produces
        // a click-through action for them.
        val clickThruUrl = data.clickThroughUrl?.takeUnless { it.isBlank() }
        val includeClickThru = clickThruUrl != null
        val enableShoppable = config.shoppableEnabled
        val showAdIcon = config.adClickEnabled
        // The shoppable call to action needs the config flag, the SHOPPABLE subtype, an adSource
        // of type a and a non-blank URL.
        val isGoogleShoppable = enableShoppable && isShoppable && isSsai && includeClickThru

        val clickThrough = data.clickThroughUrl

        // NoClickThrough for sponsors, bumpers, ads with no URL, ads with icon data, or
        // adClickEnabled false. Otherwise true gives a deferred click-through, and null gives a
        // direct one that requires privacyPanel.
        val isSkippable: ClickThroughAction =
            when {
                data.type == LinearAdData.Type.SPONSOR ||
                    data.type == LinearAdData.Type.KIDS_BUMPER ||
                    clickThrough == null ||
                    data.iconData != null ||
                    showAdIcon == false -> NoClickThrough
                // A true adClickEnabled defers the click-through, null makes it direct, and false
                // disables it.
                showAdIcon == true -> DeferredClickThrough(clickThrough)
                else -> {
                    checkNotNull(config.privacyPanel)
                    DirectClickThrough(clickThrough)
                }
            }
        // When the shoppable call to action shows, the skip icon and the placebo icon are both
        // suppressed.
        val shouldEnableSkipIcon = !isGoogleShoppable && isSkippable.isClickable()
        val showShoppableIcon = !isGoogleShoppable && showAdIcon == true && isSkippable is DeferredClickThrough

        // Copies the current state, so the icon, learn-more and skip flags set by
        // updateOverlayState are kept.
        overlayState.post(
            overlayState.value?.copy(
                showShoppableCta = isGoogleShoppable,
                skipIcon = shouldEnableSkipIcon,
                showShoppablePlaceboIcon = showShoppableIcon
            )
        )

        // The shoppable path posts the filtered URL and a title that includes the sponsor name
        // when there is one, or a generic advertisement string.
        if (isGoogleShoppable) {
            clickThroughUrlState.post(clickThruUrl)
            val resources = positionTracker.resources
            adTextState.post(
                data.adSourceMetadata?.sponsor?.toSponsorName()?.let {
                    resources.getString(R.string.adui_title, it)
                } ?: resources.getString(R.string.adui_advertisement)
            )
        } else {
            // In the other case a URL is posted only when the action carries one, so
            // NoClickThrough leaves clickThroughUrlState unchanged.
            if (isSkippable !is NoClickThrough && isSkippable is UrlClickThrough) {
                clickThroughUrlState.post(isSkippable.url)
            }
        }
    }
}
