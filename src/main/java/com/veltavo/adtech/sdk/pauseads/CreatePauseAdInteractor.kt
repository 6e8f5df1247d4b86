/*
 * Assembles a pause ad interactor. It builds a creative repository, a beacon emitter and an
 * event-streams adapter, and picks a provider from the mode. These go to a show use case, a hide
 * use case and two beacon-dispatch use cases, which are combined with the player UI adapter into
 * one PauseAdsInteractor. Both beacon use cases share the same emitter, adapter and telemetry
 * logger. Every call creates a fresh set of objects and caches nothing.
 */
package com.veltavo.adtech.sdk.pauseads

import android.content.Context
import com.veltavo.adtech.common.Duration
import com.veltavo.adtech.common.network.ApiFactory
import com.veltavo.adtech.sdk.pauseads.beacons.PauseAdsBeaconEmitterImpl
import com.veltavo.adtech.sdk.pauseads.creatives.PauseAdCreativeRepositoryImpl
import com.veltavo.adtech.sdk.pauseads.domain.interactor.DispatchPauseAdBeaconUseCase
import com.veltavo.adtech.sdk.pauseads.domain.interactor.DispatchPauseAdSlotBeaconUseCase
import com.veltavo.adtech.sdk.pauseads.domain.interactor.DynamicPauseAdProvider
import com.veltavo.adtech.sdk.pauseads.domain.interactor.HidePauseAdUseCase
import com.veltavo.adtech.sdk.pauseads.domain.interactor.PauseAdProvider
import com.veltavo.adtech.sdk.pauseads.domain.interactor.PauseAdsInteractor
import com.veltavo.adtech.sdk.pauseads.domain.interactor.PlayerUIAdapter
import com.veltavo.adtech.sdk.pauseads.domain.interactor.ShowPauseAdUseCase
import com.veltavo.adtech.sdk.pauseads.domain.interactor.StaticPauseAdProvider
import com.veltavo.adtech.sdk.pauseads.eventstreams.PauseAdsEventStreamsAdapterImpl
import com.veltavo.adtech.sdk.pauseads.telemetry.PauseAdsTelemetryLogger

/**
 * Fallback idle delay in milliseconds, used whenever the caller passes zero or a negative value.
 * It is wrapped in a Duration before use.
 */
const val DEFAULT_PAUSE_AD_IDLE_DELAY_MS: Long = 3_000L
/**
 * Fallback debounce delay in milliseconds, used for zero or negative input. Unlike the idle delay,
 * it is passed on as a plain Long.
 */
const val DEFAULT_DEBOUNCE_DELAY_MS: Long = 500L

internal fun createPauseAdInteractor(
    playerUIAdapter: PlayerUIAdapter,
    appContext: Context,
    apiFactory: ApiFactory,
    pauseAdIdleDelayMs: Long,
    debounceDelayMs: Long,
    mode: PauseAdMode,
    pauseAdInteractDependencies: PauseAdInteractDependencies,
    debugMode: Boolean = false
): PauseAdsInteractor {

    val repository = PauseAdCreativeRepositoryImpl(
        appContext = appContext,
    )
    val emitter = PauseAdsBeaconEmitterImpl(
        apiFactory = apiFactory,
    )
    val eventStreamAdapter = PauseAdsEventStreamsAdapterImpl(
        eventStreamsCallbacks = pauseAdInteractDependencies.eventStreamsCallbacks
    )
    // May be null, since the dependencies declare it nullable. It is passed unchanged to the show
    // use case, both beacon use cases and the interactor, so each of them receives the same
    // possibly-null logger.
    val telemetryLogger = pauseAdInteractDependencies.pauseAdsTelemetryLogger
    // The mode selects only the provider. The GMSS fetch behind dynamic mode
    // (dynamic/DynamicPauseAdsRepositoryImpl) is not in the build, so its provider answers with no ad.
    val provider: PauseAdProvider = when (mode) {
        is PauseAdMode.StaticMode -> StaticPauseAdProvider()
        is PauseAdMode.DynamicMode -> DynamicPauseAdProvider (
            repository = null
        )
    }

    val showUseCase = ShowPauseAdUseCase(
        pauseAdProvider = provider,
        playerUIAdapter = playerUIAdapter,
        imageRepository = repository,
        telemetryLogger = telemetryLogger,
        pauseAdIdleDelay = if (pauseAdIdleDelayMs <= 0L) {
            // Only non-positive values fall back. For example, 0 or -1 becomes Duration(3000),
            // while 4000 stays Duration(4000).
            Duration(DEFAULT_PAUSE_AD_IDLE_DELAY_MS)
        } else {
            Duration(pauseAdIdleDelayMs)
        },
        debounceDelay = if (debounceDelayMs <= 0L) {
            // For example, 0 becomes 500, while 250 is kept as 250.
            DEFAULT_DEBOUNCE_DELAY_MS
        } else {
            debounceDelayMs
        },
    )

    val hideUseCase = HidePauseAdUseCase(
        playerUIAdapter = playerUIAdapter
    )

    // Regular and slot beacons both go through the single emitter and event-streams adapter built
    // above, so they share one emitter and one event-streams adapter.
    val beaconUseCase = DispatchPauseAdBeaconUseCase(
        beaconEmitter = emitter,
        eventStreamsAdapter = eventStreamAdapter,
        telemetryLogger = telemetryLogger
    )

    val slotBeaconUseCase = DispatchPauseAdSlotBeaconUseCase(
        beaconEmitter = emitter,
        eventStreamsAdapter = eventStreamAdapter,
        telemetryLogger = telemetryLogger
    )

    return PauseAdsInteractor(
        playerUIAdapter = playerUIAdapter,
        showPauseAdUseCase = showUseCase,
        hidePauseAdUseCase = hideUseCase,
        dispatchBeaconsUseCase = beaconUseCase,
        dispatchSlotBeaconsUseCase = slotBeaconUseCase,
        telemetryLogger = telemetryLogger
    )
}
