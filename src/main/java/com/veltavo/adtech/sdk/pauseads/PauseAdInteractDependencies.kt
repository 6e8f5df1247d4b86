package com.veltavo.adtech.sdk.pauseads

import com.veltavo.adtech.eventstreams.EventStreamsCallbacks
import com.veltavo.adtech.sdk.pauseads.telemetry.PauseAdsTelemetryLogger
import com.ralranex.gmss.DynamicAdFetcher

/**
 * A data class containing the dependencies required to create a [PauseAdsInteractor].
 *
 * This wrapper is used to bundle the necessary components and pass them to the
 * [createPauseAdInteractor] function, simplifying its signature.
 *
 * @property dynamicAdFetcher The fetcher responsible for retrieving dynamic ad content.
 *           This is used in `PauseAdMode.DynamicMode`.
 * @property eventStreamsCallbacks The callbacks for the event streams system.
 * @property pauseAdsTelemetryLogger An interface for logging `PauseAds`-related events
 *           to telemetry.
 */
internal data class PauseAdInteractDependencies(
    val dynamicAdFetcher: DynamicAdFetcher?,
    val eventStreamsCallbacks: EventStreamsCallbacks?,
    val pauseAdsTelemetryLogger: PauseAdsTelemetryLogger?,
)
