/*
 * Watches the player's stream states and, for each stream with pause ads enabled, runs the show
 * use case and turns each result into beacons, telemetry and hiding of the ad. Every result first
 * launches the slot impression beacons. A shown ad then gets its impression beacons, is hidden
 * through the hide use case, and gets its complete and slot complete beacons. Every other result
 * waits until playback leaves the paused state before firing slot complete beacons. All beacon
 * work is launched on one scope with a SupervisorJob, so a failing dispatch does not cancel
 * sibling dispatches.
 */
package com.veltavo.adtech.sdk.pauseads.domain.interactor

import com.veltavo.adtech.common.BeaconUrl
import com.veltavo.adtech.core.models.ads.NonLinearAdModel
import com.veltavo.adtech.sdk.pauseads.domain.PauseAdBeacon
import com.veltavo.adtech.sdk.pauseads.telemetry.PauseAdsTelemetryLogger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import timber.log.Timber

const val PAUSE_ADS_INTERACTOR_LOG_TAG = "PauseAdsInteractor"

const val PAUSE_ADS_SLOT = "PauseAdSlotBeacons"

/**
 * Number of impression URLs, which equals the number of impression beacons
 * fireBeaconsAndHidePauseAd launches for this ad; completionCount is the same for complete URLs.
 */
val NonLinearAdModel.impressionCount get() = events.impressions.size
val NonLinearAdModel.completionCount get() = events.completes.size

/**
 * ioDispatcher sets where all beacon coroutines run and defaults to Dispatchers.IO.
 */
class PauseAdsInteractor internal constructor(
    private val playerUIAdapter: PlayerUIAdapter,
    private val showPauseAdUseCase: ShowPauseAdUseCase,
    private val hidePauseAdUseCase: HidePauseAdUseCase,
    private val dispatchBeaconsUseCase: DispatchPauseAdBeaconUseCase,
    private val dispatchSlotBeaconsUseCase: DispatchPauseAdSlotBeaconUseCase,
    private val telemetryLogger: PauseAdsTelemetryLogger?,
    ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) {
    /**
     * Separate from the caller's scope, so beacons already launched keep running after listen's
     * block is cancelled by collectLatest.
     */
    private val beaconsScope = CoroutineScope(ioDispatcher + SupervisorJob())

    /**
     * Suspends for as long as the streams flow keeps emitting.
     */
    suspend fun listen(playerEvents: PlayerEvents) {
        // collectLatest cancels the running block, including an in-progress show use case, as soon
        // as a new stream state arrives.
        playerEvents.streams.collectLatest { streamState ->
            val activeStream = streamState as? StreamStates.Streaming
            when {
                // The == true comparison also rejects a state that is not Streaming, because the
                // safe call then yields null.
                activeStream?.stream?.pauseAdsEnabledForStream == true -> {
                    val stream = activeStream.stream
                    // The result callback is not suspend, so handlePauseAdResult launches any
                    // waiting work instead of blocking the show use case.
                    showPauseAdUseCase.invoke(activeStream.stream, playerEvents) { result ->
                        handlePauseAdResult(result, stream, playerEvents)
                    }
                }
                // Streaming with pause ads disabled hides any pause ad and logs; any non-streaming
                // state only hides.
                activeStream != null -> {
                    Timber.tag("PauseAdsInteractor").d("Pause ads are disabled for this stream")
                    playerUIAdapter.hidePauseAd()
                }
                else -> playerUIAdapter.hidePauseAd()
            }
        }
    }

    /**
     * Returns at the first non-Paused state after the one given at once, which drop(1) skips;
     * Paused states never count.
     */
    private suspend fun awaitUnpause(playerEvents: PlayerEvents) {
        playerEvents.playbackStates
            .map { it !is PlaybackStates.Paused }
            .drop(1)
            .filter { it }
            .first()
    }

    private suspend fun awaitUnpauseAndFireSlotComplete(
        slotBeacons: Stream.SlotBeacons,
        stream: Stream,
        pausedAt: PlaybackStates.Paused,
        playerEvents: PlayerEvents,
        adCount: Int,
    ) {
        // Slot completes are sent only after playback leaves the pause. If the wait never returns,
        // none are sent.
        awaitUnpause(playerEvents)
        fireSlotCompleteBeacons(slotBeacons, stream, pausedAt, adCount)
    }

    private suspend fun fireBeaconsAndHidePauseAd(
        pauseAd: NonLinearAdModel,
        paused: PlaybackStates.Paused,
        beacons: Stream.SlotBeacons,
        stream: Stream,
        events: PlayerEvents,
        adCount: Int,
    ) {
        // Each impression URL gets its own coroutine, and its list index becomes the position;
        // with two URLs the positions are 0 and 1. Dispatches may finish in any order.
        pauseAd.events.impressions.forEachIndexed { index, rawUrl ->
            beaconsScope.launch {
                val impressionBeacon = PauseAdBeacon.Ad.Impression(
                    BeaconUrl(
                        url = rawUrl,
                    ),
                )
                dispatchBeaconsUseCase.invoke(
                    ad = impressionBeacon,
                    position = index,
                    activeAd = pauseAd,
                    stream = stream,
                    pausedPlaybackState = paused,
                )
            }
        }
        // Runs once the impression dispatches are launched, not once they finish. Complete beacons
        // launch only after this call returns.
        hidePauseAdUseCase.invoke(events)
        telemetryLogger?.logPauseAdHiddenEvent(pauseAd)
        pauseAd.events.completes.forEachIndexed { index, rawUrl ->
            beaconsScope.launch {
                val completeBeacon = PauseAdBeacon.Ad.Complete(
                    BeaconUrl(
                        url = rawUrl,
                    ),
                )
                dispatchBeaconsUseCase.invoke(
                    ad = completeBeacon,
                    position = index,
                    activeAd = pauseAd,
                    stream = stream,
                    pausedPlaybackState = paused,
                )
            }
        }
        // Slot completes are launched after the ad's complete beacons, using the same adCount as
        // the slot impressions.
        fireSlotCompleteBeacons(beacons, stream, paused, adCount)
    }

    /**
     * Does not suspend: it launches one coroutine per slot complete URL and returns, so an empty
     * list sends nothing.
     */
    private fun fireSlotCompleteBeacons(
        slotBeacons: Stream.SlotBeacons,
        stream: Stream,
        pausedAt: PlaybackStates.Paused,
        adCount: Int,
    ) {
        // total is used only for the log counter; with three URLs the lines read [1/3], [2/3] and
        // [3/3].
        val total = slotBeacons.completeUrls.size
        slotBeacons.completeUrls.forEachIndexed { index, rawUrl ->
            Timber.tag("PauseAdSlotBeacons").d("Firing slot complete beacon [${index + 1}/$total]: $rawUrl")
            beaconsScope.launch {
                dispatchSlotBeaconsUseCase.invoke(
                    beacon = PauseAdBeacon.Slot.SlotComplete(BeaconUrl(url = rawUrl)),
                    position = index,
                    stream = stream,
                    pausedPlaybackState = pausedAt,
                    availableAdsCount = adCount,
                )
            }
        }
    }

    /**
     * Mirrors fireSlotCompleteBeacons for slot impression URLs, sending SlotImpression beacons
     * instead.
     */
    private fun fireSlotImpressionBeacons(
        slotBeacons: Stream.SlotBeacons,
        stream: Stream,
        pausedAt: PlaybackStates.Paused,
        adCount: Int,
    ) {
        val total = slotBeacons.impressionUrls.size
        slotBeacons.impressionUrls.forEachIndexed { index, rawUrl ->
            Timber.tag("PauseAdSlotBeacons").d("Firing slot impression beacon [${index + 1}/$total]: $rawUrl")
            beaconsScope.launch {
                dispatchSlotBeaconsUseCase.invoke(
                    beacon = PauseAdBeacon.Slot.SlotImpression(BeaconUrl(url = rawUrl)),
                    position = index,
                    stream = stream,
                    pausedPlaybackState = pausedAt,
                    availableAdsCount = adCount,
                )
            }
        }
    }

    /**
     * Every result is handled in the same order: derive adCount, launch slot impressions, log
     * telemetry, then launch the case's remaining beacon work.
     */
    private fun handlePauseAdResult(
        result: PauseAdResult,
        stream: Stream,
        playerEvents: PlayerEvents,
    ) {
        val pausedAt = result.pauseState
        val slotBeacons = result.slotBeacons
        // adCount is 1 when the result carries an ad, otherwise 0.
        val adCount = when (result) {
            is PauseAdResult.Shown -> 1
            is PauseAdResult.NoAd -> 0
            is PauseAdResult.InvalidCreative -> 1
            is PauseAdResult.Error -> if (result.pauseAd != null) 1 else 0
        }
        // Slot impressions fire for every result.
        fireSlotImpressionBeacons(slotBeacons, stream, pausedAt, adCount)
        when (result) {
            is PauseAdResult.Shown -> {
                telemetryLogger?.logPauseAdShownEvent(result.pauseAd)
                // Launched so the callback returns at once, while the hide and complete steps run
                // on beaconsScope.
                beaconsScope.launch {
                    fireBeaconsAndHidePauseAd(
                        pauseAd = result.pauseAd,
                        paused = pausedAt,
                        beacons = slotBeacons,
                        stream = stream,
                        events = playerEvents,
                        adCount = adCount,
                    )
                }
            }
            is PauseAdResult.NoAd -> {
                // A missing ad is logged as a request error, not an asset error.
                telemetryLogger?.logPauseRequestError(
                    message = "No PauseAd available for this stream",
                    paused = pausedAt,
                    stream = stream,
                )
                beaconsScope.launch {
                    awaitUnpauseAndFireSlotComplete(slotBeacons, stream, pausedAt, playerEvents, adCount)
                }
            }
            is PauseAdResult.InvalidCreative -> {
                // The invalid creative's message is wrapped in an Exception to match the logger's
                // error parameter.
                telemetryLogger?.logAssetLoadError(
                    adModel = result.pauseAd,
                    pausedAt = pausedAt,
                    stream = stream,
                    error = Exception(result.errorMessage),
                )
                beaconsScope.launch {
                    awaitUnpauseAndFireSlotComplete(slotBeacons, stream, pausedAt, playerEvents, adCount)
                }
            }
            is PauseAdResult.Error -> {
                val pauseAd = result.pauseAd
                // With an ad and a logger, the failure is logged as an asset load error. Without
                // an ad, it is logged as a request failure, and nothing is logged when there is no
                // logger.
                if (pauseAd != null && telemetryLogger != null) {
                    telemetryLogger.logAssetLoadError(
                        adModel = pauseAd,
                        pausedAt = pausedAt,
                        stream = stream,
                        error = result.exception,
                    )
                } else {
                    telemetryLogger?.logPauseRequestError(
                        message = "PauseAd request failure",
                        paused = pausedAt,
                        stream = stream,
                    )
                }
                // Like NoAd and InvalidCreative, an error waits for unpause before sending slot
                // completes; adCount is 1 here only if the error carried an ad.
                beaconsScope.launch {
                    awaitUnpauseAndFireSlotComplete(slotBeacons, stream, pausedAt, playerEvents, adCount)
                }
            }
        }
    }
}
