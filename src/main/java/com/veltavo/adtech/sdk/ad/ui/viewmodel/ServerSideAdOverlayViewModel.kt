/*
 * Drives the overlay shown over ads stitched into the stream: it listens to the player's range,
 * progress, UI and playback-state streams and turns each linear ad inside an ad break into
 * LiveData for the badge, timer, counter, learn-more link, icon and skip control. A range change
 * enters through onAdBreak. That method shows the overlay if it is not yet marked visible, then
 * launches a coroutine that loads the ad data and updates each element in a fixed order. Leaving
 * an ad break clears the per-ad timers and hides the overlay. Per-ad Rx timers live in
 * adCounterDisposable and are cleared on each new ad, while the long-lived subscriptions live in
 * compositeDisposable; release() clears both and cancels the coroutine scope. Container sizing and
 * visibility events can replay the last ad-break event, so size-dependent elements are recomputed.
 */
package com.veltavo.adtech.sdk.ad.ui.viewmodel

import android.app.Activity
import android.graphics.Bitmap
import android.view.KeyEvent
import android.widget.FrameLayout
import androidx.lifecycle.MutableLiveData
import com.veltavo.adtech.common.AdContext
import com.veltavo.adtech.common.PlayerDimensions
import com.veltavo.adtech.common.SchedulerProvider
import com.veltavo.adtech.common.extensions.addToCompositeDisposable
import com.veltavo.adtech.eventstreams.EventStreamsCallbacks
import com.veltavo.adtech.sdk.ad.ui.AdCountDownTimeFormatter
import com.veltavo.adtech.sdk.ad.ui.IconCreativeRepository
import com.veltavo.adtech.sdk.ad.ui.ScreenMetricsProvider
import com.veltavo.adtech.sdk.ad.ui.ServerSideAdOverlayConfig
import com.veltavo.adtech.sdk.ad.ui.ServerSideAdOverlayContract
import com.veltavo.adtech.sdk.ad.ui.ServerSideAdOverlayContract.IconElementVisibility
import com.veltavo.adtech.sdk.ad.ui.ServerSideAdOverlayContract.IconInfo
import com.veltavo.adtech.sdk.ad.ui.ServerSideAdOverlayContract.IconInfo.Companion.IconQuadrant
import com.veltavo.adtech.sdk.ad.ui.ServerSideAdOverlayContract.ServerSideAdUiElementsVisibility
import com.veltavo.adtech.sdk.ad.ui.ServerSideAdOverlayTelemetry
import com.veltavo.adtech.sdk.ad.ui.event.LearnMoreClickAction
import com.veltavo.adtech.sdk.ad.ui.event.ServerSideAdOverlayInteractionEvent
import com.veltavo.adtech.sdk.ad.ui.event.ServerSideAdOverlayObstructingViewsEvent
import com.veltavo.adtech.sdk.ad.ui.eventstreams.LearnMoreAdClickToContactSchemaImpl
import com.veltavo.adtech.sdk.ad.ui.serversideadoverlay.getCurrentLayoutMetrics
import com.veltavo.adtech.sdk.ad.ui.serversideadoverlay.pxToDp
import com.veltavo.adtech.sdk.ad.ui.urlopener.UrlOpener
import com.veltavo.adtech.sdk.ad.ui.urlopener.UrlOpeningResponse
import com.veltavo.adtech.sdk.ad.ui.viewmodel.mapper.LinearAdMapperInterface
import com.veltavo.adtech.sdk.ad.ui.viewmodel.models.AdsCounter
import com.veltavo.adtech.sdk.ad.ui.viewmodel.models.LearnMoreVisibility
import com.veltavo.adtech.sdk.ad.ui.viewmodel.models.SkipAdOverlay
import com.veltavo.adtech.sdk.ad.ui.viewmodel.repositories.PlayerEventsDataSourceInterface
import com.veltavo.player.common.core.PlaybackTime
import com.veltavo.player.common.core.SeekReason
import com.veltavo.player.common.events.PlaybackEvent
import com.veltavo.player.common.events.PlayerEvents2
import com.veltavo.player.common.events.ActiveRangeChangeEvent as RangeChangeEvent
import com.veltavo.player.common.models.Playable
import com.veltavo.player.common.models.PlaybackPosition
import com.veltavo.player.common.models.PlayheadData
import com.veltavo.player.common.models.timeline.AdBreakRange
import com.veltavo.player.common.models.timeline.LinearAdRange
import com.veltavo.player.common.models.timeline.Range
import com.veltavo.player.common.models.timeline.vastdata.AdBreakData
import com.veltavo.player.common.models.timeline.vastdata.LinearAdData
import com.veltavo.player.ui.common.container.ContainerControlCallbacks
import com.veltavo.player.ui.common.events.OverlayVisibilityEvent
import com.veltavo.player.ui.common.events.ScreenOrientationChangeEvent
import com.veltavo.player.ui.common.overlay.PlayerOverlayCallbacks
import com.veltavo.player.ui.common.overlay.events.OverlayEventDispatcher
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import kotlin.math.roundToLong
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * View model behind one server-side ad overlay, identified by id in every player callback and
 * dispatched event. mainDispatcher backs the coroutine scope used for ad-data loading, and
 * schedulerProvider drives the skip countdown.
 */
@Suppress("LongParameterList")
internal class ServerSideAdOverlayViewModel(
    private val id: String,
    playerEvents: PlayerEvents2,
    private val playerCallbacks: PlayerOverlayCallbacks,
    private val eventStreamsCallbacks: EventStreamsCallbacks?,
    private val containerControlCallbacks: ContainerControlCallbacks,
    private val overlayDispatcher: OverlayEventDispatcher,
    private val serverSideAdOverlayConfig: ServerSideAdOverlayConfig,
    private val timeFormatter: AdCountDownTimeFormatter,
    private val urlOpener: UrlOpener,
    private val iconCreativeRepository: IconCreativeRepository,
    private val screenMetricsProvider: ScreenMetricsProvider,
    private val serverSideAdOverlayTelemetry: ServerSideAdOverlayTelemetry?,
    mainDispatcher: CoroutineDispatcher = Dispatchers.Main,
    private val schedulerProvider: SchedulerProvider = SchedulerProvider.default,
    private val linearAdMapper: LinearAdMapperInterface,
    private val playerEventsDataSource: PlayerEventsDataSourceInterface
) : ServerSideAdOverlayContract.ViewModel {

    /**
     * The countdown timers tick once per COUNTDOWN_PERIOD_IN_SEC. The two width limits are dp
     * thresholds at or below which isSmallPlayerView treats a portrait or landscape player as
     * small.
     */
    companion object {
        private const val COUNTDOWN_PERIOD_IN_SEC = 1L
        private const val CONTENT_PLAYBACK_SESSION = ""
        internal const val MAX_WIDTH_PORTRAIT_CONTENT = 299
        internal const val MAX_WIDTH_LANDSCAPE_CONTENT = 375
    }

    /**
     * Mirrors OverlayVisibilityEvent for this id only; showServerSideAdOverlay does not set it.
     * Both timers drop their ticks while it is false, and onAdBreak requests the overlay again
     * while it stays false.
     */
    private var isServerSideAdOverlayVisible = false
    /**
     * The latest range event whose parent is an AdBreakRange, or null outside a break.
     * setOverlayParent and visibility changes replay it to recompute layout-dependent elements.
     */
    private var lastAdBreakRangeEvent: RangeChangeEvent? = null

    /**
     * Held weakly so the view model does not keep the container alive. It is null until
     * setOverlayParent runs, and get() can return null afterwards.
     */
    private var parentContainerView: WeakReference<FrameLayout>? = null
    /**
     * Set only from ResolutionEndEvent; fetchCreative checks isInitialized before using it for
     * telemetry.
     */
    override lateinit var playable: Playable

    /**
     * Coroutines run on mainDispatcher, Main by default, so the setValue calls inside launched
     * blocks happen on that dispatcher. release() cancels this scope.
     */
    private val viewModelScope = CoroutineScope(mainDispatcher)
    /**
     * Holds the subscriptions made in init, which last for the view model's whole life.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Holds per-ad timers (countdown and skip); cleared whenever a new ad starts, a kids bumper
     * plays, or the break ends.
     */
    private val adCounterDisposable = CompositeDisposable()

    override val screenOrientationModeChange = MutableLiveData<Int>()
    override val adDurationLeft = MutableLiveData<String>()
    override val adCounter = MutableLiveData<AdsCounter>()
    override val learnMoreClickUrl = MutableLiveData<String>()
    /**
     * Every updater replaces this with a copy() of the current value, so each one changes only its
     * own flags and keeps the rest.
     */
    override val serverSideAdUiElementsVisibility =
        MutableLiveData<ServerSideAdUiElementsVisibility>(ServerSideAdUiElementsVisibility())
    override val iconElementVisibility = MutableLiveData<IconElementVisibility>(IconElementVisibility())

    /**
     * Written only from the skip countdown, through linearAdMapper.updateSkippableAd.
     */
    override val skipAdOverlay = MutableLiveData<SkipAdOverlay>(SkipAdOverlay.initialValue)

    override val adRange = MutableLiveData<Range>()
    /**
     * Latest playhead data from progress events, attached to telemetry reports.
     */
    override val currentPlayheadData = MutableLiveData<PlayheadData?>()
    override val iconInfo = MutableLiveData<IconInfo>()
    override val isBackKeyPressed = MutableLiveData<Boolean>()
    /**
     * Quadrant computed from the last icon's position; showWhyThisAd and hideWhyThisAd reuse it.
     */
    private var iconQuadrant = IconQuadrant.ZERO

    /**
     * Replaced by each ResolutionEndEvent and attached to every telemetry report.
     */
    override var playbackId: String = CONTENT_PLAYBACK_SESSION

    /**
     * A missing config value counts as disabled.
     */
    override val isLabelClickThroughEnabled: Boolean = serverSideAdOverlayConfig.isLabelClickThroughEnabled ?: false

    /**
     * Stays 0x0 until a container is attached and measured; the first change from zero width to a
     * non-zero width triggers a replay of the current ad.
     */
    private var currentLayoutMetrics: PlayerDimensions = PlayerDimensions(width = 0, height = 0)

    /**
     * Before any ad arrives, only the badge follows config; every other element starts hidden.
     */
    init {
        val adBadgeEnabled = serverSideAdOverlayConfig.isAdBadgeEnabled
        serverSideAdUiElementsVisibility.setValue(
            ServerSideAdUiElementsVisibility(
                isAdTimerVisible = false,
                isAdCounterVisible = false,
                isSponsorLabelVisible = false,
                isAdBadgeVisible = adBadgeEnabled,
                isLearnMoreVisible = false,
                isClickThroughIconVisible = false
            )
        )

        // Any range whose parent is an AdBreakRange counts as inside a break, including the break
        // range itself. Any other range ends the per-ad timers and hides the overlay.
        playerEvents.activeRangeChangeObservable
            .subscribe { rangeChangeEvent ->
                if (rangeChangeEvent.range.parent is AdBreakRange) {
                    lastAdBreakRangeEvent = rangeChangeEvent
                    onAdBreak(rangeChangeEvent)
                } else {
                    lastAdBreakRangeEvent = null
                    adCounterDisposable.clear()
                    hideServerSideAdOverlay()
                }
            }
            .addTo(compositeDisposable)

        // postValue hands the update to the main thread, so this works whichever thread emits
        // progress.
        playerEvents.playbackProgressObservable
            .subscribe { progressEvent ->
                currentPlayheadData.postValue(progressEvent.playheadData)
            }
            .addTo(compositeDisposable)

        // Only overlay visibility and orientation changes matter here; all other UI events are
        // ignored.
        playerEvents.uiEventObservable
            .subscribe { event ->
                when (event) {
                    is OverlayVisibilityEvent -> onOverlayVisibilityChangeEvent(event)
                    is ScreenOrientationChangeEvent -> onScreenOrientationChange(event.orientationMode)
                    else -> { }
                }
            }
            .addTo(compositeDisposable)

        // Starts the source that later supplies isLiveStream and currentPlayheadPosition to the
        // badge logic and both timers.
        playerEventsDataSource.startObservers()

        // Each resolved playback replaces playbackId. playable changes only when the event carries
        // one, so a null keeps the previous playable.
        playerEvents.playbackStateEventsObservable
            .ofType(PlaybackEvent.ResolutionEndEvent::class.java)
            .subscribe { event ->
                playbackId = event.playbackId
                event.playable?.let { playable = it }
            }
            .addToCompositeDisposable(compositeDisposable)
    }

    /**
     * Does nothing before setOverlayParent. If the weak reference has been cleared, metrics fall
     * back to 0x0, which makes isSmallPlayerView return false and lets a later measurement count
     * as an update.
     */
    private fun calculateLayoutMetrics() {
        parentContainerView ?: return
        val layout = parentContainerView?.get()
        currentLayoutMetrics = if (layout != null)
            layout.getCurrentLayoutMetrics() else PlayerDimensions(width = 0, height = 0)
    }

    /**
     * Picks the screen quadrant from VAST-style positions: a pure digit string is used as pixels,
     * "left" or "top" means 0, and null, empty or any other word means the far edge. Example on
     * 1920x1080: x "left" gives 0 < 960 (left), y "1000" gives 1000 >= 540 (bottom), so THREE.
     * With no positions at all the result is FOUR.
     */
    private fun determineIconQuadrant(xPosition: String?, yPosition: String?): IconQuadrant {
        val playerDimensions = getScreenSize()
        val screenWidth = playerDimensions.width
        val screenHeight = playerDimensions.height

        val x = if (xPosition.isNullOrEmpty())
            screenWidth
        else if (xPosition.all { it.isDigit() })
            xPosition.toInt()
        else
            if (xPosition == "left")
                0
            else
                screenWidth

        val y = if (yPosition.isNullOrEmpty())
            screenHeight
        else if (yPosition.all { it.isDigit() })
            yPosition.toInt()
        else
            if (yPosition == "top")
                0
            else
                screenHeight

        // Integer halves: a coordinate exactly at the midpoint counts as right or bottom.
        val isLeftPortion = x < (screenWidth / 2)
        val isTopPortion = y < (screenHeight / 2)

        return when {
            isLeftPortion && isTopPortion -> IconQuadrant.ONE
            !isLeftPortion && isTopPortion -> IconQuadrant.TWO
            isLeftPortion && !isTopPortion -> IconQuadrant.THREE
            else -> IconQuadrant.FOUR
        }
    }

    /**
     * Tells other overlays, through the dispatcher, that this overlay handled a learn-more click.
     */
    private fun dispatchServerSideAdOverlayInteractionEvent() {
        overlayDispatcher.dispatch(
            ServerSideAdOverlayInteractionEvent(
                senderOverlayId = id,
                action = LearnMoreClickAction()
            )
        )
    }

    /**
     * Hands the container to other overlays so they can treat it as obstructing. This is skipped
     * until setOverlayParent has run.
     */
    private fun dispatchServerSideAdOverlayObstructingViewsEvent() {
        parentContainerView ?: return
        overlayDispatcher.dispatch(
            ServerSideAdOverlayObstructingViewsEvent(senderOverlayId = id, parentContainerView = parentContainerView!!)
        )
    }

    /**
     * Any exception but cancellation becomes null after logging telemetry (once a playable is
     * known), so a bad creative never ends the ad update.
     */
    private suspend fun fetchCreative(creativeUrl: String, linearAd: LinearAdRange): Bitmap? {
        return try {
            iconCreativeRepository.getCreative(creativeUrl)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.d("Ad-ui - error retrieving bitmap icon, url: ${e.message}")
            // Telemetry needs a playable, so failures before the first resolved playback are only
            // logged.
            if (this::playable.isInitialized) {
                serverSideAdOverlayTelemetry?.logAssetLoadError(
                    playbackId = playbackId,
                    playable = playable,
                    playheadData = currentPlayheadData.value,
                    linearAd = linearAd,
                    exception = e
                )
            }
            null
        }
    }

    /**
     * The result keeps the URL whenever one could be used, even if hidden. A sponsor ad, a missing
     * URL or an ad that has icon data gives plain NotVisible. Otherwise a false config also gives
     * plain NotVisible, a null config gives the hidden URL, and a true config gives a visible URL
     * unless the small-player adjustment hides it. Example: config true on a small player with
     * adjustment on gives LearnMoreUrl.NotVisible, which turns on the click-through icon instead.
     */
    private fun getLearnMoreVisibility(linearAdData: LinearAdData): LearnMoreVisibility {
        val clickThroughUrl = linearAdData.clickThroughUrl
        if (linearAdData.type == LinearAdData.Type.SPONSOR || clickThroughUrl == null ||
            linearAdData.iconData != null) {
            return LearnMoreVisibility.NotVisible
        }

        return when (serverSideAdOverlayConfig.isLearnMoreEnabled) {
            false -> LearnMoreVisibility.NotVisible
            null -> LearnMoreVisibility.LearnMoreUrl.NotVisible(clickThroughUrl)
            true -> if (shouldShowLearnMore()) {
                LearnMoreVisibility.LearnMoreUrl.Visible(clickThroughUrl)
            } else {
                LearnMoreVisibility.LearnMoreUrl.NotVisible(clickThroughUrl)
            }
        }
    }

    /**
     * Uses the whole display's pixel size, not the player container's, so icon quadrants are
     * relative to the screen.
     */
    private fun getScreenSize(): PlayerDimensions {
        val displayMetrics = screenMetricsProvider.displayMetrics
        val screenWidth = displayMetrics.widthPixels
        val screenHeight = displayMetrics.heightPixels

        return PlayerDimensions(width = screenWidth, height = screenHeight)
    }

    private fun hideServerSideAdOverlay() =
        playerCallbacks.setOverlayVisibility(overlayId = id, isVisible = false)

    /**
     * The counter needs both the config flag and no small-player suppression.
     */
    private fun isAdCounterVisible() = serverSideAdOverlayConfig.isAdCounterEnabled && shouldShowAdCounter()

    private fun isAdTimerVisible() = serverSideAdOverlayConfig.isAdTimerEnabled

    /**
     * Only the first measurement counts: width 0 to 1280 returns true, while 1280 to 1920 returns
     * false.
     */
    private fun isDimensionsUpdated(previousMetrics: PlayerDimensions) =
        previousMetrics.width == 0 && currentLayoutMetrics.width > 0

    /**
     * Returns true for any URL that does not match the whole pattern, because matches needs the
     * full string to match.
     */
    private fun isGoogleTvAd(url: String): Boolean {
        return !url.matches(Regex("""^https?:\/\/(?:www\.)?storage\.googleapis\.com\/.*\/icon_adchoices.png"""))
    }

    /**
     * True while either dimension is still zero, that is, before the container has been measured.
     */
    private fun isLayoutContainerReady() = currentLayoutMetrics.width == 0 || currentLayoutMetrics.height == 0

    private fun isPortrait() = currentLayoutMetrics.height > currentLayoutMetrics.width

    /**
     * Re-measures on each call, and an unmeasured container never counts as small. Example: a
     * landscape player 360 dp wide is small (360 <= 375), while a portrait player 300 dp wide is
     * not (300 > 299).
     */
    private fun isSmallPlayerView(): Boolean {
        calculateLayoutMetrics()
        if (isLayoutContainerReady()) {
            return false
        }
        val isPortraitPlayer = isPortrait()
        val playerWidthInDp = currentLayoutMetrics.width.pxToDp()

        return (isPortraitPlayer && playerWidthInDp <= MAX_WIDTH_PORTRAIT_CONTENT) ||
            (!isPortraitPlayer && playerWidthInDp <= MAX_WIDTH_LANDSCAPE_CONTENT)
    }

    /**
     * Called from the range stream and from the replays. A non-linear range, such as the break
     * itself, only ensures the overlay is shown and announced.
     */
    private fun onAdBreak(rangeChangeEvent: RangeChangeEvent) {
        val linearRange = rangeChangeEvent.range
        if (!isServerSideAdOverlayVisible) {
            showServerSideAdOverlay()
            dispatchServerSideAdOverlayObstructingViewsEvent()
        }
        if (linearRange !is LinearAdRange) {
            return
        }

        viewModelScope.launch {
            // A linear whose data fails to load leaves the overlay as it was.
            val linearRangeData = runCatching { linearRange.getData() }.getOrElse { return@launch }
            val linearAdType = linearRangeData.type
            // The break's own type is needed so live streams can hide the timer outside pre-rolls.
            val adBreakType = linearRange.parent.getData().type
            // A kids bumper stops the previous ad's timers and hides the badge only. Every other
            // element keeps its prior state, and no new timers start.
            if (linearAdType == LinearAdData.Type.KIDS_BUMPER) {
                adCounterDisposable.clear()
                updateAdBadge(linearAdType, adBreakType)
                return@launch
            }

            // The badge runs first because updateAdCounter hands the current visibility flags to
            // the mapper.
            updateAdBadge(linearAdType, adBreakType)
            adRange.setValue(linearRange)
            // The previous ad's timers are cleared before new ones start, so they cannot keep
            // writing over this ad's values.
            adCounterDisposable.clear()
            updateLearnMore(linearRangeData)
            updateAdCounter(linearRange)
            startAdCountDownTimer(linearRange.toString(), linearRange.endTimeMs, linearRange.startTimeMs)
            updateAdIcon(linearRangeData, linearRange)
            renderSkippableAd(linearRange, linearRangeData)
        }
    }

    private fun onOverlayVisibilityChangeEvent(event: OverlayVisibilityEvent) {
        if (event.overlayId != id) {
            return
        }
        isServerSideAdOverlayVisible = event.isVisible
        if (parentContainerView == null && !(event.isVisible && shouldAdjustAdCount())) {
            return
        }

        val previousLayoutMetrics = currentLayoutMetrics
        calculateLayoutMetrics()
        if (isDimensionsUpdated(previousLayoutMetrics) && lastAdBreakRangeEvent != null) {
            onAdBreak(lastAdBreakRangeEvent!!)
        }
    }

    private fun onScreenOrientationChange(orientationMode: Int) = screenOrientationModeChange.setValue(orientationMode)

    private fun pauseAd() {
        playerCallbacks.pause(overlayId = id)
    }

    /**
     * Runs only for ads with a skip offset above zero and no icon data. Each second it emits the
     * ad's remaining time and turns its drop into the remaining skip wait, so playback and seeks
     * both shorten the wait.
     */
    @Suppress("MagicNumber")
    internal fun renderSkippableAd(linearAdRange: LinearAdRange, linearAdData: LinearAdData) {
        val adSkipAfterSeconds = linearAdData.adSkipAfterSeconds ?: return

        val skippableAdDurationInMs = AdContext(adSkipAfterSeconds.roundToLong(), TimeUnit.SECONDS).toMillis()
        val iconData = linearAdData.iconData
        // Pair of (last remaining ad time, remaining skip wait). A zero first value marks "no tick
        // yet".
        var initialState: Pair<Long, Long> = Pair(0, skippableAdDurationInMs)
        val endTimeMs = linearAdRange.endTimeMs
        val startTimeMs = linearAdRange.startTimeMs
        val adBreakEndTime = linearAdRange.parent.endTimeMs
        if (skippableAdDurationInMs > 0 && iconData == null) {
            Observable.interval(COUNTDOWN_PERIOD_IN_SEC, TimeUnit.SECONDS, schedulerProvider.computation())
                .startWith(COUNTDOWN_PERIOD_IN_SEC)
                .subscribeOn(schedulerProvider.computation())
                .observeOn(schedulerProvider.mainThread())
                .flatMap {
                    if (isServerSideAdOverlayVisible) {
                        // Remaining milliseconds of the ad. While the overlay is hidden no value
                        // flows, so the wait does not advance.
                        Observable.just(endTimeMs - playerEventsDataSource.currentPlayheadPosition(endTimeMs, startTimeMs))
                    } else {
                        Observable.empty()
                    }
                }
                .distinctUntilChanged { newDuration, currentDuration ->
                    newDuration == currentDuration
                }
                // Reduces the remaining skip time by how far the ad moved since the previous tick
                .scan(initialState) { (previousDuration, durationRemaining), duration ->
                    if (previousDuration == 0L) {
                        Pair(duration, durationRemaining)
                    } else {
                        val timeSkipped = previousDuration - duration
                        Pair(duration, durationRemaining - timeSkipped)
                    }
                }
                .subscribe(
                    { updateAdSkipVisibilityWithTimer(it, adBreakEndTime) }
                ).addTo(adCounterDisposable)
        }
    }

    private fun resumeAd() {
        playerCallbacks.resume(overlayId = id)
    }

    private fun shouldAdjustAdCount(): Boolean = serverSideAdOverlayConfig.adLayoutVisibilityConfig.shouldAdjustAdCount

    private fun shouldShowAdCounter(): Boolean = !(shouldAdjustAdCount() && isSmallPlayerView())

    private fun shouldShowClickThroughIcon(learnMoreVisibility: LearnMoreVisibility): Boolean =
        serverSideAdOverlayConfig.isLearnMoreEnabled == true &&
            learnMoreVisibility is LearnMoreVisibility.LearnMoreUrl.NotVisible

    private fun shouldShowLearnMore(): Boolean =
        !(serverSideAdOverlayConfig.adLayoutVisibilityConfig.shouldLearnMoreBeAdjusted && isSmallPlayerView())

    private fun showServerSideAdOverlay() = playerCallbacks.setOverlayVisibility(overlayId = id, isVisible = true)

    /**
     * Ticks once immediately via startWith, then every second. Each tick shows the formatted time
     * left while the overlay is visible. Null bounds mean no timer.
     */
    internal fun startAdCountDownTimer(
        rangeId: String?,
        adEndTimeMs: Long?,
        adStartTime: Long?

    ) {
        if (adEndTimeMs == null || adStartTime == null) {
            return
        }
        Observable.interval(COUNTDOWN_PERIOD_IN_SEC, TimeUnit.SECONDS)
            .startWith(COUNTDOWN_PERIOD_IN_SEC)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (isServerSideAdOverlayVisible) {
                    // Remaining time is end minus playhead, e.g. end 60000 with playhead 45500
                    // gives 14500 ms to format.
                    val currentPosition = playerEventsDataSource.currentPlayheadPosition(adEndTimeMs, adStartTime)
                    val durationLeft = adEndTimeMs - currentPosition
                    Timber.d(
                        """
                            startAdCountDownTimer() - 
                            rangeId: $rangeId
                            adEndTimeMs: $adEndTimeMs
                            adStartTime: $adStartTime
                            playheadInMs: $currentPosition
                            durationLeft: $durationLeft
                        """.trimIndent()
                    )
                    adDurationLeft.setValue(timeFormatter.formatMillis(durationLeft))
                }
            }
            .addTo(adCounterDisposable)
    }

    /**
     * Chooses the badge, timer, sponsor label and counter flags by ad type. Learn-more and
     * click-through flags are left as they are.
     */
    internal fun updateAdBadge(linearAdType: LinearAdData.Type, adBreakType: AdBreakData.AdBreakType) {
        when (linearAdType) {
            LinearAdData.Type.KIDS_BUMPER -> {
                serverSideAdUiElementsVisibility.setValue(
                    serverSideAdUiElementsVisibility.value
                        ?.copy(isAdBadgeVisible = false)
                )
            }
            LinearAdData.Type.SPONSOR -> {
                val adBadgeEnabled = serverSideAdOverlayConfig.isAdBadgeEnabled
                serverSideAdUiElementsVisibility.setValue(
                    serverSideAdUiElementsVisibility.value
                        ?.copy(
                            isAdTimerVisible = isAdTimerVisible(),
                            isAdBadgeVisible = adBadgeEnabled,
                            isSponsorLabelVisible = true,
                            isAdCounterVisible = isAdCounterVisible()
                        )
                )
            }
            else -> {
                // On live streams, ads outside a pre-roll hide the timer, label and counter but
                // keep the badge as it is.
                if (playerEventsDataSource.isLiveStream && adBreakType != AdBreakData.AdBreakType.PREROLL) {
                    serverSideAdUiElementsVisibility.setValue(
                        serverSideAdUiElementsVisibility.value
                            ?.copy(isAdTimerVisible = false, isSponsorLabelVisible = false, isAdCounterVisible = false)
                    )
                } else {
                    val adBadgeEnabled = serverSideAdOverlayConfig.isAdBadgeEnabled
                    serverSideAdUiElementsVisibility.setValue(
                        serverSideAdUiElementsVisibility.value
                            ?.copy(
                                isAdTimerVisible = isAdTimerVisible(),
                                isAdBadgeVisible = adBadgeEnabled,
                                isSponsorLabelVisible = false,
                                isAdCounterVisible = isAdCounterVisible()
                            )
                    )
                }
            }
        }
    }

    /**
     * The mapper builds the counter as an extension on the view model's scope. It reads the
     * visibility snapshot taken before the call, so updateAdBadge must have run first.
     */
    internal suspend fun updateAdCounter(linearAdRange: LinearAdRange) {
        val adCounterLiveData = adCounter
        val serverSideAdUiVisibility = serverSideAdUiElementsVisibility.value

        val adsCounter =
            with(linearAdMapper) {
                viewModelScope.mapLinearAdToCounter(ad = linearAdRange, serverSideAdUiElementsVisibility = serverSideAdUiVisibility)
            }
        Timber.d("updateAdCounter() - rangeId: $linearAdRange, AdsCounter: $adsCounter")
        adCounterLiveData.setValue(adsCounter)
    }

    /**
     * Suspends while both creatives download in turn; either can come back null without stopping
     * the update. An ad without icon data, or one that fails the icon check, gets an empty
     * IconInfo.
     */
    internal suspend fun updateAdIcon(linearAdData: LinearAdData, linearAd: LinearAdRange) {
        val presentData = linearAdData.iconData
        if (presentData == null) {
            iconInfo.setValue(IconInfo())
            return
        }

        val url = presentData.creativeUrl
        val fallbackUrl = presentData.iconClickFallbackImages.getOrNull(0)?.staticResource ?: ""
        Timber.d("Ad-ui - retrieving bitmap icon, url: $url, fallback: $fallbackUrl")

        val icon = fetchCreative(url, linearAd)
        val fallbackIcon = fetchCreative(fallbackUrl, linearAd)
        // The quadrant is stored even when the icon is not shown, so later why-this-ad calls use
        // this ad's position.
        iconQuadrant = determineIconQuadrant(presentData.xPosition, presentData.yPosition)
        if (isGoogleTvAd(url) || serverSideAdOverlayConfig.isGoogleWTAEnabled) {
            this.iconInfo.setValue(
                IconInfo(
                    programName = presentData.programName.orEmpty(),
                    altText = presentData.altText,
                    bitmap = icon,
                    iconClickUrl = presentData.iconClickThrough,
                    iconFallbackImages = presentData.iconClickFallbackImages,
                    iconFallbackBitmap = fallbackIcon,
                    isGoogleTVAd = isGoogleTvAd(url),
                    iconPosition = iconQuadrant,
                )
            )
            Timber.d("Ad-ui - updating bitmap iconInfo: $iconInfo")
        } else {
            this.iconInfo.setValue(IconInfo())
        }
    }

    /**
     * postValue is used because this is called from the Rx subscriber. The mapper derives the new
     * state from the remaining skip wait, the break's end and the current value.
     */
    private fun updateAdSkipVisibilityWithTimer(
        pair: Pair<Long, Long>,
        adBreakEndTime: Long
    ) {
        skipAdOverlay.postValue(
            linearAdMapper.updateSkippableAd(pair.second, adBreakEndTime, skipAdOverlay.value)
        )
    }

    /**
     * An iconQuad of null means the icon element is hidden; other flags are kept.
     */
    private fun updateIconVisibility(iconQuad: IconQuadrant, isVisible: Boolean) {
        if (isVisible) {
            iconElementVisibility.setValue(
                iconElementVisibility.value?.copy(iconQuad = iconQuad)
            )
        } else {
            iconElementVisibility.setValue(
                iconElementVisibility.value?.copy(iconQuad = null)
            )
        }
    }

    /**
     * The URL is posted for both LearnMoreUrl variants, so a hidden link still supplies the
     * click-through icon's target.
     */
    internal fun updateLearnMore(linearAdData: LinearAdData) {
        val learnMoreVisibility = getLearnMoreVisibility(linearAdData = linearAdData)
        serverSideAdUiElementsVisibility.setValue(
            serverSideAdUiElementsVisibility.value?.copy(
                isLearnMoreVisible = learnMoreVisibility.isVisible,
                isClickThroughIconVisible = shouldShowClickThroughIcon(learnMoreVisibility)
            )
        )
        when (learnMoreVisibility) {
            LearnMoreVisibility.NotVisible -> {}
            is LearnMoreVisibility.LearnMoreUrl -> {
                learnMoreClickUrl.postValue(learnMoreVisibility.url)
            }
        }
    }

    /**
     * Closing the fallback image resumes the ad that showFallbackImg paused and hides both the
     * icon and its exit button.
     */
    override fun hideFallbackImg() {
        resumeAd()
        iconElementVisibility.setValue(
            iconElementVisibility.value?.copy(
                iconQuad = null,
                isIconExitButtonVisible = false
            )
        )
    }

    /**
     * Hides the why-this-ad icon by clearing its quadrant.
     */
    override fun hideWhyThisAd() {
        updateIconVisibility(iconQuadrant, false)
    }

    /**
     * Consumes Back only on key-up while an icon bitmap exists and the fallback exit button is
     * showing. Key-down and every other case return false, so the host handles them.
     */
    fun onKeyEvent(event: KeyEvent): Boolean {
        iconInfo.value?.bitmap ?: return false
        val fallbackVisible = iconElementVisibility.value?.isIconExitButtonVisible ?: return false

        if (fallbackVisible &&
            event.keyCode == KeyEvent.KEYCODE_BACK &&
            event.action == KeyEvent.ACTION_UP) {
            isBackKeyPressed.setValue(true)
            return true
        }

        return false
    }

    /**
     * Notifies the container and other overlays, records learn-more tracking and telemetry only
     * when the learn-more link is visible, then opens the URL. A failed open is reported to
     * telemetry as an asset load error.
     */
    override fun openBrowserClickAction(url: String, activity: Activity) {
        containerControlCallbacks.onAdInteraction(overlayId = id)
        dispatchServerSideAdOverlayInteractionEvent()
        val adRangeObject = adRange.value as LinearAdRange
        if (serverSideAdUiElementsVisibility.value?.isLearnMoreVisible == true) {
            eventStreamsCallbacks?.track(LearnMoreAdClickToContactSchemaImpl(url))
            viewModelScope.launch {
                val adData = adRangeObject.getData()
                serverSideAdOverlayTelemetry
                    ?.logAdInteraction(
                        playable,
                        ServerSideAdOverlayTelemetry.AdInteractionPayload(
                            playbackId = playbackId,
                            contentId = playable.contentId,
                            targetURI = url,
                            targetText = adData.title ?: ""
                        )
                    )
            }
        }

        val response = urlOpener.open(url, activity)
        if (response is UrlOpeningResponse.Error) {
            Timber.d(response.error)
            viewModelScope.launch {
                serverSideAdOverlayTelemetry?.logAssetLoadError(
                    playbackId = playbackId,
                    playable = playable,
                    playheadData = currentPlayheadData.value,
                    linearAd = adRangeObject,
                    exception = response.error
                )
            }
        }
    }

    /**
     * clear() disposes the current subscriptions but leaves both containers usable. The cancelled
     * scope starts no further coroutines.
     */
    override fun release() {
        compositeDisposable.clear()
        adCounterDisposable.clear()
        viewModelScope.cancel()
    }

    /**
     * Attaching and measuring the container can change counter and learn-more visibility, so the
     * current ad is replayed when count adjustment is configured.
     */
    override fun setOverlayParent(parentOverlayId: FrameLayout) {
        parentContainerView = WeakReference(parentOverlayId)
        calculateLayoutMetrics()
        if (shouldAdjustAdCount() && (lastAdBreakRangeEvent != null))
            onAdBreak(lastAdBreakRangeEvent!!)
    }

    /**
     * Pauses the ad while the fallback image is shown in quadrant TWO with its exit button.
     */
    override fun showFallbackImg() {
        pauseAd()
        iconElementVisibility.setValue(
            iconElementVisibility.value?.copy(
                iconQuad = IconQuadrant.TWO,
                isIconExitButtonVisible = true
            )
        )
    }

    /**
     * This icon always goes to quadrant TWO, not the computed quadrant.
     */
    override fun showTVAdsByGoogle() {
        updateIconVisibility(IconQuadrant.TWO, true)
    }

    /**
     * Shows the icon at the quadrant computed for the current ad.
     */
    override fun showWhyThisAd() {
        updateIconVisibility(iconQuadrant, true)
    }

    override fun skipAdBreak() {
        // The mapper's position (the break's end, in stream time) is sought as a user seek within the
        // ad break.
        val playbackPosition = linearAdMapper.skipAdBreakPosition
        playerCallbacks.seekTo(
            overlayId = id,
            position = PlaybackPosition.StreamPlaybackPosition(playbackPosition),
            isWithinAdBreak = true,
            reason = SeekReason.USER,
        )
        Timber.d("AdSkipModule Skipping an adbreak $playbackPosition")
    }
}
