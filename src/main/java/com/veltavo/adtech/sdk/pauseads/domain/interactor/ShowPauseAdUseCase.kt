package com.veltavo.adtech.sdk.pauseads.domain.interactor

import com.veltavo.adtech.common.Duration
import com.veltavo.adtech.common.extensions.nullIfBlank
import com.veltavo.adtech.core.models.ads.NonLinearAdModel
import com.veltavo.adtech.sdk.pauseads.telemetry.PauseAdsTelemetryLogger
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import timber.log.Timber

/**
 * Represents the use case for initiating the display of pause ads on the UI.
 *
 * This use case is responsible for displaying pause ads after a specific delay.
 * It relies on a [PauseAdProvider] to retrieve the ad and an [PlayerUIAdapter] to display it.
 *
 * @property pauseAdProvider The provider used to retrieve pause ads.
 * @property playerUIAdapter The adapter used to display the pause ad on the UI.
 * @property imageRepository The repository for fetching images.
 * @property pauseAdIdleDelay The delay duration after the player pauses and becomes idle before showing the pause ad.
 * @property debounceDelay The time to wait for the player to pause steadily before it is considered paused.
 * @property telemetryLogger Optional telemetry logger for tracking pause ad events.
 * @property showPauseAdRetryDelay The delay duration between PauseAd show retry attempts.
 * @property slowLoadingThreshold The threshold duration used to decide whether loading is slow.
 */
@Suppress("LongParameterList", "MagicNumber")
internal class ShowPauseAdUseCase(
    private val pauseAdProvider: PauseAdProvider,
    private val playerUIAdapter: PlayerUIAdapter,
    private val imageRepository: PauseAdsImageRepository,
    private val pauseAdIdleDelay: Duration,
    private val debounceDelay: Long,
    private val telemetryLogger: PauseAdsTelemetryLogger?,
    private val showPauseAdRetryDelay: Duration = Duration(1000L),
    private val slowLoadingThreshold: Duration = Duration(millis = 500L),
) {

    /**
     * Invokes the use case to show a pause ad.
     *
     * Observes the playback states while a chapter is active. Once the player has stayed paused for
     * [debounceDelay], a pause ad is fetched from the [PauseAdProvider] and displayed on the UI via the
     * [PlayerUIAdapter] after the user has been idle for [pauseAdIdleDelay].
     *
     * @param onResult Called with the outcome of each attempt to show a pause ad.
     */
    @Suppress("InfiniteLoopStatement")
    suspend operator fun invoke(
        stream: Stream,
        playerEvents: PlayerEvents,
        onResult: (result: PauseAdResult) -> Unit,
    ) {
        // Captures the use case itself, because inside the coroutineScope block below `this` is
        // the CoroutineScope.
        val externalScope = this
        playerEvents.playbackStates
            .combine(playerEvents.activeRegionIsChapter) { playbackState, isChapter ->
                if (playbackState is PlaybackStates.Paused && isChapter) {
                    // Only a pause inside a chapter is passed on, as the paused state itself.
                    playbackState
                } else {
                    // Every other combination collapses to null, so distinctUntilChanged drops
                    // repeats such as playing followed by buffering.
                    null
                }
            }
            .distinctUntilChanged()
            .transformLatest { playbackState ->
                if (playbackState != null) {
                    // transformLatest cancels this delay when a new value arrives, so only a pause
                    // held for debounceDelay ms is emitted.
                    delay(debounceDelay)
                    emit(playbackState)
                } else {
                    // Leaving the paused state is forwarded at once, with no debounce.
                    emit(null)
                }
            }
            .mapLatest { playbackState ->
                if (playbackState == null) {
                    Timber.tag(TAG).d("Detected player is not paused during content.")
                    return@mapLatest
                }

                // This block suspends until the idle job and the show attempt have both finished,
                // so onResult runs once per debounced pause.
                coroutineScope {
                    // Waits the idle delay at start and after each player UI event
                    val idleDelayJob = launch {
                        // The onStart emission starts an idle delay at the moment of the pause,
                        // even with no UI event. Each later UI event starts a full
                        // pauseAdIdleDelay again; the job ends once one has passed.
                        playerEvents.playerUiEvents
                            .map { Unit }
                            .onStart { emit(Unit) }
                            .mapLatest { delay(pauseAdIdleDelay.millis) }
                            .first()
                    }

                    val result =
                        try {
                            // Get the PauseAd from the provider.
                            // NOTE: This call suspends until the PauseAd is retrieved and shown
                            externalScope.fetchValidateAndShow(playbackState, stream, idleDelayJob)
                        } catch (e: CancellationException) {
                            // Rethrown so that cancellation, for example on resume, is not turned
                            // into an Error result by the Exception catch below.
                            throw e
                        } catch (e: PauseAdException) {
                            Timber.tag(TAG).e(e.message)
                            // Failure results are delivered only after the idle job completes,
                            // matching the timing of a successful show.
                            idleDelayJob.join()
                            e.toResult()
                        } catch (e: Exception) {
                            val errorMsg = "Unexpected error showing PauseAd: ${e.message}"
                            Timber.tag(TAG).e(errorMsg)
                            idleDelayJob.join()
                            PauseAdResult.Error(
                                exception = e,
                                pauseAd = null,
                                pauseState = playbackState,
                                slotBeacons = Stream.SlotBeacons(),
                            )
                        }
                    // Not reached on cancellation, so an interrupted attempt reports nothing.
                    onResult(result)
                }
            }.collect()
    }

    /**
     * Retrieves a valid pause ad and displays it after a predefined delay.
     *
     * This method fetches a pause ad using [PauseAdProvider] and then attempts to display it using [PlayerUIAdapter].
     * The operation is subject to a delay based on the [pauseAdIdleDelay].
     * The method assumes that the retrieved pause ad has a non-empty creative and otherwise it will error out.
     *
     * If a pause ad is successfully retrieved and displayed, the method will complete successfully.
     * Otherwise, it will error out.
     */
    internal suspend fun fetchValidateAndShow(
        paused: PlaybackStates.Paused,
        stream: Stream,
        idleDelayJob: Job,
    ): PauseAdResult.Shown {
        Timber.tag(TAG).d("Detected player is paused. PauseAd will be shown after a delay.")

        // PauseAdProvider may return a null PauseAd if not found.
        val pauseAdResult = pauseAdProvider.getPauseAd(paused, stream)
        // Beacons are read before the null check so that NoAdAvailable still carries them.
        val beacons = pauseAdResult.slotBeacons
        val pauseAd =
            pauseAdResult.pauseAd ?: throw PauseAdException.NoAdAvailable(paused, beacons)

        // Get PauseAd creative URLs, validate them and throw if invalid
        val creativeUrlData = validateAndFetchCreativeUrlData(pauseAd, paused, beacons)

        // A null creative type is checked as an empty string. This check runs after the URL
        // checks, so a missing URL is reported first.
        if (!isValidImageMimeType(pauseAd.creativeType ?: "")) {
            throw PauseAdException.InvalidCreative(
                "Invalid MIME type for PauseAd creative: ${pauseAd.creativeType}",
                pauseAd,
                paused,
                beacons,
            )
        }

        // Load creative, wait for user to be idle and show PauseAd
        showPauseAdAfterIdleDelay(idleDelayJob, creativeUrlData, pauseAd, paused, beacons)

        // Controls are hidden only after showPauseAd has returned true.
        playerUIAdapter.hidePlayerControls()
        return PauseAdResult.Shown(
            pauseAd = pauseAd,
            pauseState = paused,
            slotBeacons = beacons,
        )
    }

    private fun getShoppablePauseAdCreativeUrls(
        pauseAd: NonLinearAdModel,
        playbackState: PlaybackStates.Paused,
        beacons: Stream.SlotBeacons,
    ): PauseAdCreativeUrlData.ShoppablePauseAdCreativeUrlData? {
        // With no shoppable data the ad is a plain pause ad and this returns null. Once shoppable
        // data is present, both URLs are required or the whole ad is rejected.
        return pauseAd.shoppableOverlayData?.let { companionData ->
            val productImageUrl =
                companionData.creativeUrl.nullIfBlank()
                    ?: throw PauseAdException.InvalidCreative(
                        "PauseAd companion product image creative URL is missing",
                        pauseAd,
                        playbackState,
                        beacons,
                    )
            val qrCodeUrl =
                companionData.productQRCodeCreativeUrl.nullIfBlank()
                    ?: throw PauseAdException.InvalidCreative(
                        "PauseAd companion QR code creative URL is missing",
                        pauseAd,
                        playbackState,
                        beacons,
                    )

            PauseAdCreativeUrlData.ShoppablePauseAdCreativeUrlData(
                productImageUrl = productImageUrl,
                productQRCodeUrl = qrCodeUrl,
            )
        }
    }

    private fun isValidImageMimeType(mimeType: String): Boolean {
        // For example, " Image/PNG " becomes "image/png" before the lookup.
        val normalizedType = mimeType.trim().lowercase()
        return SUPPORTED_IMAGE_MIME_TYPES.contains(normalizedType)
    }

    internal suspend fun loadCreatives(
        creativeUrlData: PauseAdCreativeUrlData,
        pauseAd: NonLinearAdModel,
        paused: PlaybackStates.Paused,
        beacons: Stream.SlotBeacons,
    ): PauseAdLoadedCreatives {
        // supervisorScope keeps one failing load from cancelling the scope before its await
        // rethrows, so the failure reaches the catch below and is wrapped.
        return supervisorScope {
            try {
                // All three downloads start before any await, so they run concurrently.
                val backgroundBitmapDeferred =
                    async { imageRepository.getCreative(creativeUrlData.backgroundImageUrl) }
                val shoppablePauseAdDeferredBitmapResult =
                    creativeUrlData.shoppablePauseAdCreativeUrls?.let { data ->
                        val shoppablePauseAdBitmapDeferred =
                            async { imageRepository.getCreative(data.productImageUrl) }
                        val qrCodeBitmapDeferred =
                            async { imageRepository.getCreative(data.productQRCodeUrl) }
                        shoppablePauseAdBitmapDeferred to qrCodeBitmapDeferred
                    }

                val backgroundBitmap = requireNotNull(backgroundBitmapDeferred.await()) { "No PauseAd image" }
                val shoppablePauseAdCreatives =
                    shoppablePauseAdDeferredBitmapResult?.let { (shoppablePauseAdDeferred, qrCodeBitmapDeferred) ->
                        val shoppablePauseAdBitmap = requireNotNull(shoppablePauseAdDeferred.await()) { "No product image" }
                        val qrCodeBitmap = requireNotNull(qrCodeBitmapDeferred.await()) { "No QR code image" }

                        PauseAdLoadedCreatives.ShoppablePauseAdLoadedCreatives(
                            productImageBitmap = shoppablePauseAdBitmap,
                            qrCodeBitmap = qrCodeBitmap,
                        )
                    }

                PauseAdLoadedCreatives(
                    backgroundBitmap = backgroundBitmap,
                    shoppablePauseAdLoadedCreatives = shoppablePauseAdCreatives,
                )
            } catch (e: CancellationException) {
                // Cancellation passes through unwrapped rather than becoming a
                // CreativeLoadFailure.
                throw e
            } catch (e: Exception) {
                throw PauseAdException.CreativeLoadFailure(
                    cause = e,
                    validatedPauseAd = pauseAd,
                    playbackState = paused,
                    beacons = beacons,
                )
            }
        }
    }

    private suspend fun showPauseAdAfterIdleDelay(
        idleDelayJob: Job,
        creativeUrlData: PauseAdCreativeUrlData,
        pauseAd: NonLinearAdModel,
        paused: PlaybackStates.Paused,
        beacons: Stream.SlotBeacons,
    ) {
        supervisorScope {
            // Creatives load before the idle wait, so loading overlaps the idle delay instead of
            // adding to it.
            val loadStart = System.currentTimeMillis()
            // Load creative while user is paused
            val loadedAds = loadCreatives(creativeUrlData, pauseAd, paused, beacons)
            // For example, a 700 ms load exceeds the default 500 ms threshold and is logged as
            // slow.
            val loadDuration = Duration(System.currentTimeMillis() - loadStart)

            // Prepare the shoppable overlay data before waiting for the idle delay job to complete.
            val shoppablePauseAdOverlayData =
                pauseAd.shoppableOverlayData?.let { companionData ->
                    getShoppableOverlayData(companionData, loadedAds.shoppablePauseAdLoadedCreatives)
                }
            // Overlay data is built before the join so that only the show call remains once the
            // user is idle.
            Timber.tag(TAG).d("Loaded PauseAd creative after $loadDuration")
            // Log telemetry for slow loading if it exceeds threshold
            if (loadDuration > slowLoadingThreshold) {
                telemetryLogger?.logCreativeLoadedSlowly(pauseAd, loadDuration)
            }

            // Wait for the idle delay job to complete
            idleDelayJob.join()

            Timber.tag(TAG).d("Attempting to show PauseAd after player paused and idle...")
            // Show Pause Ad. Retry after a delay until it is shown.
            var pauseAdIsShown = playerUIAdapter.showPauseAd(loadedAds.backgroundBitmap, shoppablePauseAdOverlayData)
            // There is no retry limit. With the default delay the adapter is asked once per
            // second, and only cancellation ends the loop early.
            while (!pauseAdIsShown) {
                delay(showPauseAdRetryDelay.millis)
                pauseAdIsShown = playerUIAdapter.showPauseAd(loadedAds.backgroundBitmap, shoppablePauseAdOverlayData)
            }

            // Announce the PauseAd sponsor
            pauseAd.adSourceMetadata?.let { adSourceMetadata ->
                playerUIAdapter.announcePauseAd(adSourceMetadata.sponsor ?: "", shoppablePauseAdOverlayData)
            }
        }
    }

    /**
     * A blank creative URL counts as missing, the same as null.
     */
    @Suppress("SwallowedException")
    private fun validateAndFetchCreativeUrlData(
        pauseAd: NonLinearAdModel,
        paused: PlaybackStates.Paused,
        beacons: Stream.SlotBeacons,
    ): PauseAdCreativeUrlData {
        val backgroundImageUrl =
            pauseAd.creative.nullIfBlank()
                ?: throw PauseAdException.InvalidCreative(
                    "PauseAd had no creative",
                    pauseAd,
                    paused,
                    beacons,
                )

        // Throws InvalidCreative if shoppable data exists but either companion URL is blank.
        val shoppablePauseAdCreativeUrls = getShoppablePauseAdCreativeUrls(pauseAd, paused, beacons)
        return PauseAdCreativeUrlData(
            backgroundImageUrl = backgroundImageUrl,
            shoppablePauseAdCreativeUrls = shoppablePauseAdCreativeUrls,
        )
    }

    internal fun getShoppableOverlayData(
        companionData: NonLinearAdModel.ShoppableOverlay,
        shoppablePauseAdLoadedCreatives: PauseAdLoadedCreatives.ShoppablePauseAdLoadedCreatives?,
    ): ShoppablePauseAdOverlayData? {
        // Without loaded shoppable bitmaps there is no overlay, even when companionData exists.
        if (shoppablePauseAdLoadedCreatives == null) {
            return null
        }
        // A missing title or price only logs a warning. Blank values are passed on as null.
        if (companionData.productTitle.nullIfBlank() == null) {
            Timber.tag("PauseAdsInteractor").w("PauseAd companion product title is missing")
        }
        if (companionData.productPrice.nullIfBlank() == null) {
            Timber.tag("PauseAdsInteractor").w("PauseAd companion product price is missing")
        }
        return ShoppablePauseAdOverlayData(
            productTitle = companionData.productTitle.nullIfBlank(),
            productPrice = companionData.productPrice.nullIfBlank(),
            productImage = shoppablePauseAdLoadedCreatives.productImageBitmap,
            productQRCode = shoppablePauseAdLoadedCreatives.qrCodeBitmap,
        )
    }

    companion object {
        private const val TAG = "ShowPauseAdUseCase"
    }
}
