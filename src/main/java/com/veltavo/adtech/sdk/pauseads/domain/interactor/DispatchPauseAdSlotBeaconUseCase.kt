/*
 * Mirrors the per-ad beacon dispatcher for slot beacons: it records the sent event and telemetry,
 * sends the request, emits an acknowledged event only for an Acknowledged result, and logs the
 * response code. Failures are logged as errors, while cancellation propagates. Only the telemetry
 * calls receive availableAdsCount, and the event-stream calls never see it.
 */
package com.veltavo.adtech.sdk.pauseads.domain.interactor

import com.veltavo.adtech.sdk.pauseads.domain.PauseAdBeacon
import com.veltavo.adtech.sdk.pauseads.telemetry.PauseAdsTelemetryLogger

import java.util.concurrent.CancellationException

internal class DispatchPauseAdSlotBeaconUseCase(
    private val beaconEmitter: PauseAdsBeaconEmitter,
    private val eventStreamsAdapter: PauseAdsEventStreamsAdapter,
    private val telemetryLogger: PauseAdsTelemetryLogger?
) : suspend (PauseAdBeacon.Slot, Int, Stream, PlaybackStates.Paused, Int) -> Unit {

    override suspend operator fun invoke(
        beacon: PauseAdBeacon.Slot,
        position: Int,
        stream: Stream,
        pausedPlaybackState: PlaybackStates.Paused,
        availableAdsCount: Int
    ) {
        // This is emitted before the request and outside the try, so it still happens when the
        // request fails.
        eventStreamsAdapter.emitSlotBeaconSentEvent(
            beacon,
            position,
            stream,
            pausedPlaybackState
        )
        telemetryLogger?.logSlotBeaconSent(
            position,
            beacon,
            pausedPlaybackState,
            stream,
            availableAdsCount
        )

        try {
            val result = beaconEmitter.emitBeacon(beacon)

            if (result is PauseAdsBeaconEmitter.BeaconResult.Acknowledged) {
                eventStreamsAdapter.emitSlotBeaconAcknowledgedEvent(
                    beacon,
                    position,
                    stream,
                    pausedPlaybackState
                )
            }

            // This is logged whether or not the beacon was acknowledged, carrying the result's raw
            // response code.
            telemetryLogger?.logSlotBeaconResponse(
                position,
                beacon,
                result.responseCode,
                stream,
                pausedPlaybackState,
                availableAdsCount
            )
        } catch (ce: CancellationException) {
            // This must come before the Exception catch, which would otherwise absorb cancellation
            // and log it as a slot beacon error.
            throw ce
        } catch (e: Exception) {
            telemetryLogger?.logSlotBeaconError(
                position,
                beacon,
                e,
                stream,
                pausedPlaybackState,
                availableAdsCount
            )
        }
    }
}
