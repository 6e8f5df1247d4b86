/*
 * Drives the BrightLine interactive-ad overlay shown over the player and keeps it in step with
 * playback. The init block subscribes to four streams. Resolution events switch, when user
 * tracking is allowed, to show/hide ad events. Progress events feed playhead positions,
 * next-stream events set the live flag, and adapter events report interactions. Showing an ad
 * stores its data and creative, posts the ad counter, starts a one-second countdown, hands the ad
 * to the adapter while timing that call, and hides competing overlays. Hiding reverses this.
 * Playheads, playbackId and playable are shared state read by telemetry, and release() ends every
 * subscription.
 */
package com.veltavo.adtech.sdk.brightline.viewmodel

import androidx.lifecycle.MutableLiveData
import com.veltavo.adtech.common.SchedulerProvider
import com.veltavo.adtech.common.extensions.disposeWith
import com.veltavo.adtech.eventstreams.EventStreamsCallbacks
import com.veltavo.adtech.sdk.ad.ui.AdCountDownTimeFormatter
import com.veltavo.adtech.sdk.brightline.BrightLineOverlayContract
import com.veltavo.adtech.sdk.brightline.BrightLineTelemetry
import com.veltavo.adtech.sdk.brightline.BrightLineUserTrackingUseCase
import com.veltavo.adtech.sdk.brightline.BrightLineViewProvider
import com.veltavo.adtech.sdk.brightline.adapter.BrightLineAdapter
import com.veltavo.adtech.sdk.brightline.adapter.events.BrightLineAdapterEvent
import com.veltavo.adtech.sdk.brightline.adapter.events.BrightLineErrorType
import com.veltavo.adtech.sdk.brightline.eventstreams.BrightLineAdClickToContactSchemaImpl
import com.veltavo.adtech.sdk.brightline.eventstreams.BrightLineErrorSchemaImpl
import com.veltavo.adtech.sdk.brightline.mapper.makeBrightLineAdDefinition
import com.veltavo.adtech.sdk.brightline.observables.buildBrightLineAdEventObservable
import com.veltavo.adtech.sdk.brightline.observables.models.BrightLineAdEvent
import com.veltavo.adtech.sdk.brightline.view.BrightLineView
import com.veltavo.adtech.sdk.playerservices.getDisabledCapabilities
import com.veltavo.adtech.sdk.telemetry.ActionType
import com.veltavo.player.common.events.PlaybackEvent
import com.veltavo.player.common.events.PlaybackProgressEvent
import com.veltavo.player.common.events.PlayerEvents
import com.veltavo.player.common.models.Playable
import com.veltavo.player.common.models.timeline.LinearAdRange
import com.veltavo.player.common.models.timeline.Range
import com.veltavo.player.common.models.timeline.vastdata.AdBreakData
import com.veltavo.player.ui.common.overlay.PlayerOverlayCallbacks
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import timber.log.Timber
import java.util.Formatter
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.system.measureTimeMillis

/**
 * measureTime, schedulerProvider and the formatting helpers are injectable so timing and
 * scheduling can be replaced; stringBuilder and formatter are passed into timeFormatter, so all
 * three share one buffer.
 */
internal class BrightLineViewModel(
    private val id: String,
    playerEvents: PlayerEvents,
    private val playerOverlayCallbacks: PlayerOverlayCallbacks,
    private val eventStreamsCallbacks: EventStreamsCallbacks?,
    private val brightLineAdapter: BrightLineAdapter,
    private val userTrackingUseCase: BrightLineUserTrackingUseCase = BrightLineUserTrackingUseCase(),
    private val measureTime: (() -> Unit) -> Long = ::measureTimeMillis,
    private val schedulerProvider: SchedulerProvider = SchedulerProvider.default,
    private val viewProvider: BrightLineViewProvider,
    private val stringBuilder: StringBuilder = StringBuilder(),
    private val formatter: Formatter = Formatter(stringBuilder, Locale.getDefault()),
    private val timeFormatter: AdCountDownTimeFormatter = AdCountDownTimeFormatter(stringBuilder, formatter),
    private val brightlineTelemetry: BrightLineTelemetry?
) : BrightLineOverlayContract.ViewModel {

    /**
     * Remaining ad time as formatted text, posted each countdown tick and emptied when the overlay
     * resets.
     */
    override val adDurationLeft: MutableLiveData<String> = MutableLiveData()
    /**
     * Current ad position (1-based) and number of ads in the break, both as strings.
     */
    override val adCounter: MutableLiveData<Pair<String, String>> = MutableLiveData()
    override val screenOrientationModeChange: MutableLiveData<Int> = MutableLiveData()
    /**
     * Holds the long-lived stream subscriptions, disposed only in release().
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Kept apart from compositeDisposable so the countdown can be cleared on each new ad or hide
     * without dropping the other subscriptions.
     */
    private val adCounterDisposable = CompositeDisposable()

    /**
     * Both playheads come only from progress events and are read by the countdown clamp and every
     * telemetry call.
     */
    private var currentContentPlayheadPositionMs = CONTENT_PLAY_HEAD_RESET_POSITION
    private var currentStreamPlayheadPositionMs = STREAM_PLAY_HEAD_RESET_POSITION
    /**
     * Set on ShowAd and nulled on HideAd; showAd reads it through isMidRollAdInLiveStream and
     * publishLoadTimeError, so it must be stored before showAd runs.
     */
    private var brightlineAdData: BrightLineAdEvent.ShowAd? = null
    /**
     * Gates countdown posting and makes hideAd act only once per shown ad.
     */
    private var isBrightLineAdShown = false
    /**
     * Set by showAd and not cleared on hide, so a click after hiding still uses the last creative.
     */
    private  var creative: String? = null
    /**
     * lateinit: telemetry calls read it, so a ResolutionEndEvent carrying a playable must arrive
     * before any of them run.
     */
    lateinit var playable: Playable
    private var playbackId: String = CONTENT_PLAYBACK_SESSION
    private var isLiveStream: Boolean = false

    companion object {
        /**
         * Load times strictly above this, e.g. 501 ms but not 500 ms, are reported as errors.
         */
        const val BRIGHT_LINE_LOAD_TIME_THRESHOLD_MS = 500L
        private const val COUNTDOWN_PERIOD_IN_SEC = 1L
        /**
         * Posted to adDurationLeft to blank the countdown text.
         */
        private const val AD_DATA_RESET_VALUE = ""
        private const val CONTENT_PLAYBACK_SESSION = ""
        private const val CONTENT_PLAY_HEAD_RESET_POSITION = 0L
        private const val STREAM_PLAY_HEAD_RESET_POSITION = 0L
    }

    init {
        // playbackId and playable are updated as a side effect before the tracking decision, so
        // telemetry uses them even when no ads follow.
        playerEvents.playbackStateEventsObservable
            .ofType(PlaybackEvent.ResolutionEndEvent::class.java)
            .flatMap { stateEvent ->
                playbackId = stateEvent.playbackId
                // A resolution without a playable keeps the previously stored one.
                stateEvent.playable?.let { playable = it }
                val disabledCapabilities = stateEvent.playable.getDisabledCapabilities()
                // When tracking is declined, the empty observable means this resolution yields no
                // ad events at all.
                if (userTrackingUseCase.shouldTrackUser(disabledCapabilities)) {
                    buildBrightLineAdEventObservable(playerEvents)
                } else {
                    Observable.empty()
                }
            }
            .subscribe({ event ->
                onBrightLineAdEvent(event)
            }, {
                // An error ends this subscription, so no further ad events are handled afterwards.
                Timber.e(it)
            }).disposeWith(compositeDisposable)

        playerEvents.playbackProgressObservable
            .subscribe { playbackProgressEvent ->
                onPlaybackProgressEvent(playbackProgressEvent)
            }
            .addTo(compositeDisposable)

        // Feeds isMidRollAdInLiveStream, which picks the label-only badge.
        playerEvents.playbackStateEventsObservable
            .ofType(PlaybackEvent.NextStreamEvent::class.java)
            .subscribe { nextStreamEvent ->
                isLiveStream = nextStreamEvent.stream.initialStreamMode.isLiveContent
            }
            .addTo(compositeDisposable)


        brightLineAdapter.publisher
            .subscribe({ event ->
                onBrightLineAdapterEvent(event)
            }, {
                Timber.e(it)
            })
            .disposeWith(compositeDisposable)
    }

    /**
     * dispose rather than clear, so anything added to these containers later is disposed
     * immediately instead of running.
     */
    override fun release() {
        compositeDisposable.dispose()
        adCounterDisposable.dispose()
        viewProvider.view.clear()
    }

    private fun onBrightLineAdapterEvent(event: BrightLineAdapterEvent) {
        when (event) {
            is BrightLineAdapterEvent.AdSelectorOpened -> {
                // Opening the ad selector counts as an overlay interaction and switches the badge
                // to label plus counter.
                playerOverlayCallbacks.onOverlayInteractionStarted(id)
                showAdLabelPlusCounterOnly()
            }
            is BrightLineAdapterEvent.AdCompleted -> hideAd()
            is BrightLineAdapterEvent.AdMicrositeOpened -> onMicrositeOpened()
            is BrightLineAdapterEvent.AdMicrositeClosed -> onMicrositeClose()
            is BrightLineAdapterEvent.Click -> onClick(event.conversion)
            is BrightLineAdapterEvent.Error -> onError(event.message, event.errorType)
        }
    }

    /**
     * Click-to-contact is published only after showAd has stored a creative; telemetry is logged
     * either way.
     */
    private fun onClick(conversion: String) {
        creative?.let {
            eventStreamsCallbacks?.publishClickToContact(
                BrightLineAdClickToContactSchemaImpl(
                    targetUri = it,
                    templateId = conversion
                )
            )
        }
        // The target URI (the ad's companion creative) falls back to CONTENT_PLAYBACK_SESSION when
        // no ad data or companion creative is held.
        brightlineTelemetry?.logAdInteraction(
            playable,
            BrightLineTelemetry.AdInteractionPayload(
            playbackId = playbackId,
            targetText = conversion,
            action = ActionType.CLICK,
            targetURI = brightlineAdData?.linearAdData?.companions?.firstOrNull()?.creatives?.firstOrNull()?.url ?: CONTENT_PLAYBACK_SESSION,
        )
        )
    }

    /**
     * The error is always published to event streams; telemetry is logged only for the four known
     * types, and null or other types are skipped.
     */
    private fun onError(message: String, errorType: BrightLineErrorType?) {
        eventStreamsCallbacks?.publishError(
            makeBrightLineError(
                message = message
            )
        )
        brightlineTelemetry?.let {
            // Each branch passes the same context (playable, both playheads, playbackId) to a
            // type-specific logger.
            when(errorType) {
                BrightLineErrorType.BRIGHTLINE_SDK_LOAD_ERROR -> it.logErrorInitializingBrightLineSDK(message, playable, currentContentPlayheadPositionMs, currentStreamPlayheadPositionMs, playbackId)
                BrightLineErrorType.BRIGHTLINE_MANIFEST_UNAVAILABLE_ERROR -> it.logErrorManifestUnavailable(message, playable, currentContentPlayheadPositionMs, currentStreamPlayheadPositionMs, playbackId)
                BrightLineErrorType.BRIGHTLINE_AD_UNAVAILABLE_ERROR -> it.logErrorAdUnavailable(message, playable, currentContentPlayheadPositionMs, currentStreamPlayheadPositionMs, playbackId)
                BrightLineErrorType.BRIGHTLINE_WEBVIEW_ERROR -> it.logWebViewError(message, playable, currentContentPlayheadPositionMs, currentStreamPlayheadPositionMs, playbackId)
                else -> Unit
            }
        }
    }

    private fun makeBrightLineError(message: String): BrightLineErrorSchemaImpl {
        return BrightLineErrorSchemaImpl(
            message = message
        )
    }

    private fun onMicrositeClose() {
        playerOverlayCallbacks.onOverlayInteractionEnded(id)
    }

    private fun onMicrositeOpened() {
        playerOverlayCallbacks.onOverlayInteractionStarted(id)
    }

    private fun onPlaybackProgressEvent(playbackProgressEvent: PlaybackProgressEvent) {
        currentStreamPlayheadPositionMs = playbackProgressEvent.playhead.streamPlayheadMs
        currentContentPlayheadPositionMs = playbackProgressEvent.playhead.contentPlayheadMs
    }

    /**
     * Counter and timer are set up before showAd, but the timer posts nothing until showAd sets
     * isBrightLineAdShown.
     */
    private fun onBrightLineAdEvent(event: BrightLineAdEvent) {
        when (event) {
            is BrightLineAdEvent.ShowAd -> {
                brightlineAdData = event
                updateAdCounter(event.rangeId, event.index, event.parent.children)
                startAdCountDownTimer(
                    event.rangeId,
                    event.adEndTimeMs,
                    event.adStartTime
                )
                showAd(
                    event.provider,
                    event.creative
                )
            }
            is BrightLineAdEvent.HideAd -> {
                // hideAd runs first while the ad data is still present, then the data is dropped.
                hideAd()
                brightlineAdData = null
            }
        }
    }

    private fun startAdCountDownTimer(
        rangeId: String,
        adEndTimeMs: Long?,
        adStartTime: Long?
    ) {
        // Without both times there is no countdown, and the current timer is neither cleared nor
        // replaced.
        if (adEndTimeMs == null || adStartTime == null) return
        // Drops any previous ad's timer so only one countdown posts at a time.
        adCounterDisposable.clear()
        // Ticks run on the computation scheduler, and startWith emits at once so the first value
        // appears without waiting a second; results are handled on the main scheduler.
        Observable.interval(
            COUNTDOWN_PERIOD_IN_SEC,
            TimeUnit.SECONDS,
            schedulerProvider.computation()
        )
            .startWith(COUNTDOWN_PERIOD_IN_SEC)
            .observeOn(schedulerProvider.main())
            .subscribe { _ ->
                if (isBrightLineAdShown) {
                    val currentStreamPlayheadMs =
                        getCurrentStreamPlayheadMs(
                            adEndTimeMs = adEndTimeMs,
                            adStartTime = adStartTime
                        )
                    // E.g. start 10000, end 40000, playhead 25000 gives 15000 ms left; a playhead
                    // of 50000 lies outside the range and is clamped to 10000, giving the full
                    // 30000.
                    val durationLeft = adEndTimeMs - currentStreamPlayheadMs
                    Timber.d("startAdCountDownTimer() Brightline - rangeId: $rangeId, adEndTimeMs: $adEndTimeMs, adStartTime: $adStartTime, currentStreamPlayheadPosition: $currentStreamPlayheadPositionMs, durationLeft: $durationLeft")
                    adDurationLeft.postValue(timeFormatter.formatMillis(durationLeft))
                }
            }
            .addTo(adCounterDisposable)
    }

    /**
     * Returns the current stream playhead position while it lies within the ad's range,
     * otherwise the ad's start time.
     * */
    private fun getCurrentStreamPlayheadMs(
        adEndTimeMs: Long,
        adStartTime: Long
    ): Long {
        // Both bounds are inclusive, so a playhead exactly at start or end is used as is.
        return if (currentStreamPlayheadPositionMs >= adStartTime && adEndTimeMs >= currentStreamPlayheadPositionMs) currentStreamPlayheadPositionMs else adStartTime
    }

    /**
     * E.g. index 0 in a break of three LinearAdRange children, one with linearAdIndex -1, plus
     * other range types posts ("1", "2").
     */
    private fun updateAdCounter(rangeId: String, adIndex: Int, adBreak: List<Range>) {
        val currentAdIndex = adIndex + 1
        val totalAdsInBreak = adBreak
            .filterIsInstance<LinearAdRange>()
            .filter { adRange ->
                adRange.linearAdIndex != -1
            }
            .count()
        Timber.d("updateAdCounter() - rangeId: $rangeId, currentAdIndex: $currentAdIndex, totalAdsInBreak: $totalAdsInBreak")
        adCounter.postValue(Pair(currentAdIndex.toString(), totalAdsInBreak.toString()))
    }

    /**
     * The shown flag is set before the adapter call, so countdown ticks may post while the adapter
     * is still loading.
     */
    private fun showAd(provider: String, creative: String) {
        this.creative = creative
        isBrightLineAdShown = true
        // A mid-roll during live content gets the label-only badge; every other ad gets the full
        // badge.
        if (isMidRollAdInLiveStream()) {
            showAdLabelOnly()
        } else {
            showAdBadge()
        }
        // measureTime wraps only the adapter's showAd call, so the measured time covers ad
        // definition building and handoff, not overlay changes.
        publishLoadTimeError(
            measureTime {
                brightLineAdapter.showAd(
                    makeBrightLineAdDefinition(
                        apiFramework = provider,
                        creative = creative
                    )
                )
            }
        )
        // Player controls, server-side ad, age-rating and ratings-advisory overlays are hidden by
        // key before this overlay is made visible.
        playerOverlayCallbacks.setOverlayVisibility(
            "player_controls",
            false
        )
        playerOverlayCallbacks.setOverlayVisibility(
            "server_side_ad_overlay",
            false
        )
        playerOverlayCallbacks.setOverlayVisibility(
            "age_rating_overlay",
            false
        )
        playerOverlayCallbacks.setOverlayVisibility(
            "ratings-advisory-overlay",
            false
        )
        playerOverlayCallbacks.setOverlayVisibility(
            id,
            true
        )
    }

    private fun isMidRollAdInLiveStream(): Boolean {
        return isLiveStream && brightlineAdData?.adBreakData?.type == AdBreakData.AdBreakType.MIDROLL
    }

    private fun publishLoadTimeError(loadTimeInMillis: Long) {
        if (loadTimeInMillis > BRIGHT_LINE_LOAD_TIME_THRESHOLD_MS) {
            eventStreamsCallbacks?.publishError(
                makeBrightLineError(
                    message = "BrightLine Load Time in millis $loadTimeInMillis"
                )
            )
            // Ad-load-time telemetry needs ad data, while slow-load telemetry below is sent even
            // when brightlineAdData is null.
            brightlineAdData?.let {
                brightlineTelemetry?.logErrorAdLoadTime(
                    "",
                    playable,
                    it,
                    currentContentPlayheadPositionMs,
                    currentStreamPlayheadPositionMs,
                    playbackId
                )
            }
            brightlineTelemetry?.let {
                it.logBrightLineSlowLoad(loadTimeInMillis, playable, brightlineAdData, currentContentPlayheadPositionMs, currentStreamPlayheadPositionMs, playbackId)
            }
        }
    }

    /**
     * AdCompleted and HideAd both route here; the first call does the work and later calls only
     * reset the flag.
     */
    private fun hideAd() {
        if (isBrightLineAdShown) {
            brightLineAdapter.hideAd()
            playerOverlayCallbacks.onOverlayInteractionEnded(id)
            playerOverlayCallbacks.setOverlayVisibility(id,false)
            resetOverlay()
        }
        isBrightLineAdShown = false
    }

    /**
     * adCounter keeps its last value; only the time text, timer and badge are reset.
     */
    private fun resetOverlay() {
        adDurationLeft.postValue(AD_DATA_RESET_VALUE)
        adCounterDisposable.clear()
        hideAdBadge()
    }

    /**
     * The view is cast to BrightLineView?; when the provider holds no view, the call does nothing.
     * The other three badge helpers follow the same pattern.
     */
    private fun showAdBadge() {
        (viewProvider
            .view
            .get() as BrightLineView?)
            ?.showAdBadge()
    }

    private fun showAdLabelOnly() {
        (viewProvider
            .view
            .get() as BrightLineView?)
            ?.showAdLabelOnly()
    }

    private fun showAdLabelPlusCounterOnly() {
        (viewProvider
            .view
            .get() as BrightLineView?)
            ?.showAdLabelPlusCounterOnly()
    }

    private fun hideAdBadge() {
        (viewProvider
            .view
            .get() as BrightLineView?)
            ?.hideAdBadge()
    }
}
