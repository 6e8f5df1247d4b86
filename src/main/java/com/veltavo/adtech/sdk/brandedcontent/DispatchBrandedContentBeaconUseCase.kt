/*
 * Dispatches one branded content beacon and mirrors its outcome to event streams. The sent event
 * is reported first, then the beacon is emitted, and an acknowledged event follows only for an
 * Acknowledged result.
 */
package com.veltavo.adtech.sdk.brandedcontent

import com.veltavo.adtech.core.models.ads.Branding
import timber.log.Timber
import kotlin.coroutines.cancellation.CancellationException

internal class DispatchBrandedContentBeaconUseCase(
    private val beaconEmitter: BrandedContentBeaconEmitter,
    private val eventStreamsAdapter: BrandedContentEventStreamsAdapter
) : suspend (BrandedContentBeacon, Int, Branding, Stream, PlaybackStates.Progress) -> Unit {

    override suspend operator fun invoke(
        beacon: BrandedContentBeacon,
        activeBreakId: Int,
        branding: Branding,
        stream: Stream,
        progress: PlaybackStates.Progress
    ) {
        // This call sits outside the try, so a failure here reaches the caller and the beacon is
        // not emitted. A sent event is still recorded when the later emit fails.
        eventStreamsAdapter.emitBeaconSentEvent(
            beacon,
            activeBreakId,
            branding,
            stream,
            progress
        )

        // An exception from the emitter, other than cancellation, is only logged and does not reach the caller.
        try {
            val result = beaconEmitter.emitBeacon(beacon)

            // A Rejected result produces no event, whatever its response code.
            when (result) {
                is BrandedContentBeaconEmitter.BeaconResult.Acknowledged ->
                    eventStreamsAdapter.emitBeaconAcknowledgedEvent(
                        beacon,
                        activeBreakId,
                        branding,
                        stream,
                        progress
                    )
                else -> Unit
            }
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation still reaches the caller instead of being
            // swallowed by the general catch below.
            throw e
        } catch (e: Exception) {
            Timber.d("Branded content beacon error")
        }
    }
}
