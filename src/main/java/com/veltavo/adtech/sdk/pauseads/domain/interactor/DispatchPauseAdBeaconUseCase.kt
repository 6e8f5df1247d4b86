/*
 * Reports one pause-ad beacon in a fixed order: the sent event and sent telemetry first, then the
 * request, then the acknowledged event only for an Acknowledged result. After that it logs
 * response telemetry, or error telemetry if the request fails. The class is itself a suspend
 * function type, so callers invoke it directly.
 */
package com.veltavo.adtech.sdk.pauseads.domain.interactor

import com.veltavo.adtech.core.models.ads.NonLinearAdModel
import com.veltavo.adtech.sdk.pauseads.domain.PauseAdBeacon
import com.veltavo.adtech.sdk.pauseads.telemetry.PauseAdsTelemetryLogger
import kotlin.coroutines.cancellation.CancellationException

/**
 * Sends one ad beacon for a pause and reports it to event streams and to telemetry, if a telemetry
 * logger is present. No exception from the beacon request other than cancellation reaches the caller.
 */
internal class DispatchPauseAdBeaconUseCase(
    private val beaconEmitter: PauseAdsBeaconEmitter,
    private val eventStreamsAdapter: PauseAdsEventStreamsAdapter,
    private val telemetryLogger: PauseAdsTelemetryLogger?
) : suspend (PauseAdBeacon.Ad, Int, NonLinearAdModel, Stream, PlaybackStates.Paused) -> Unit {

    override suspend operator fun invoke(
        ad: PauseAdBeacon.Ad,
        position: Int,
        activeAd: NonLinearAdModel,
        stream: Stream,
        pausedPlaybackState: PlaybackStates.Paused
    ) {
        // This runs before the request and outside the try, so the sent event is recorded even
        // when the request later fails, and a failure here is not caught below.
        eventStreamsAdapter.emitBeaconSentEvent(ad, position, activeAd, stream, pausedPlaybackState)
        telemetryLogger?.logPauseAdBeaconSent(position, ad, activeAd, pausedPlaybackState, stream)

        try {
            val result = beaconEmitter.emitBeacon(ad)

            if (result is PauseAdsBeaconEmitter.BeaconResult.Acknowledged) {
                eventStreamsAdapter.emitBeaconAcknowledgedEvent(
                    ad,
                    position,
                    activeAd,
                    stream,
                    pausedPlaybackState
                )
            }

            // This is logged for every returned result, acknowledged or not, and an exception
            // thrown here is caught below as a beacon error.
            telemetryLogger?.logPauseAdBeaconResponse(
                position,
                ad,
                activeAd,
                result.responseCode,
                stream,
                pausedPlaybackState
            )
        } catch (e: CancellationException) {
            // This is rethrown first because CancellationException is an Exception, and the next
            // catch would otherwise swallow coroutine cancellation.
            throw e
        } catch (e: Exception) {
            telemetryLogger?.logPauseAdBeaconError(
                position,
                ad,
                activeAd,
                e,
                stream,
                pausedPlaybackState
            )
        }
    }
}
