/*
 * Logs the outcome of each dispatched beacon and reports rejections and dispatch failures to
 * telemetry. processBeaconResultEvents collects the result flow and routes each result to a
 * handler by kind. The rejected and failed handlers split again into ad-level and break-level
 * beacons, work out how many beacons of that type exist, write a log line and call telemetry. The
 * acknowledged handlers only log at debug level. A null telemetry skips reporting but not logging.
 */
package com.veltavo.adtech.sdk.ssaibeaconing.plugin.processors

import com.veltavo.adtech.sdk.core.domain.ActiveRange
import com.veltavo.adtech.sdk.ssaibeaconing.domain.LinearAdBeacon
import com.veltavo.adtech.sdk.ssaibeaconing.domain.LinearAdBreakBeacon
import com.veltavo.adtech.sdk.ssaibeaconing.events.BeaconFailedToDispatch
import com.veltavo.adtech.sdk.ssaibeaconing.events.SsaiBeaconResponded
import com.veltavo.adtech.sdk.ssaibeaconing.events.SsaiBeaconResult
import com.veltavo.adtech.sdk.ssaibeaconing.telemetry.SsaiClientSideBeaconTelemetry
import kotlinx.coroutines.flow.Flow as f
import timber.log.Timber

/**
 * This function collects events containing ad beacon result data and
 * sends any errors to Beacon Telemetry
 */
suspend fun processBeaconResultEvents(
    results: f<SsaiBeaconResult>,
    beaconTelemetry: SsaiClientSideBeaconTelemetry?,
) = results.collect { result ->
    when (result) {
        is SsaiBeaconResponded.BeaconRejected -> handleBeaconRejected(result, beaconTelemetry)
        is BeaconFailedToDispatch -> handleBeaconFailedToDispatch(result, beaconTelemetry)
        is SsaiBeaconResponded.LinearAdBeaconAcknowledged -> handleLinearAdBeaconAcknowledged(result)
        is SsaiBeaconResponded.LinearAdBreakBeaconAcknowledged -> handleAdBreakBeaconAcknowledged(result)
    }
}

/**
 * Rejected beacons are logged as warnings with the HTTP response code, and the same code is passed
 * to telemetry.
 */
private fun handleBeaconRejected(
    event: SsaiBeaconResponded.BeaconRejected,
    beaconTelemetry: SsaiClientSideBeaconTelemetry?,
) {
    // Binding the beacon here lets each branch use it smart-cast to its beacon type.
    when (val eventBeacon = event.beacon) {
        is LinearAdBeacon -> {
            // The total comes from the ad's beacons of this type. With beaconIndex 0 and three
            // impression beacons on the ad, the log shows [1/3].
            val beaconTypeCount = getLinearAdBeaconTypeCount(eventBeacon, event.adRange.ad)
            Timber.tag(TAG).w(
                "Ad beacon rejected: %s [%d/%d] for ad %s at playhead %s, HTTP %d",
                event.beacon::class.simpleName,
                event.beaconIndex + 1,
                beaconTypeCount,
                event.adRange.ad.adId,
                event.playhead,
                event.beaconResult.responseCode,
            )
            // This check smart-casts adRange for the telemetry call. For any other range kind the
            // rejection is logged but not reported.
            if (event.adRange is ActiveRange.LinearAd) {
                // The safe call makes telemetry optional: with null, nothing is reported.
                beaconTelemetry?.logLinearAdBeaconRejected(
                    event.adRange,
                    event.stream,
                    event.playhead,
                    eventBeacon,
                    event.beaconIndex,
                    beaconTypeCount,
                    event.beaconResult.responseCode,
                )
            }
        }

        is LinearAdBreakBeacon -> {
            // Counts beacons of this type on the range's ad break rather than on the ad.
            val beaconTypeCount = getAdBreakBeaconTypeCount(eventBeacon, event.adRange.adBreak)
            Timber.tag(TAG).w(
                "Ad break beacon rejected: %s [%d/%d] for break %s at playhead %s, HTTP %d",
                event.beacon::class.simpleName,
                event.beaconIndex + 1,
                beaconTypeCount,
                event.adRange.adBreak.breakId,
                event.playhead,
                event.beaconResult.responseCode,
            )
            // Break beacons are likewise reported only when the range is a LinearAd, the type the
            // telemetry call takes.
            if (event.adRange is ActiveRange.LinearAd) {
                beaconTelemetry?.logAdBreakBeaconRejected(
                    event.adRange,
                    event.stream,
                    event.playhead,
                    eventBeacon,
                    event.beaconIndex,
                    beaconTypeCount,
                    event.beaconResult.responseCode,
                )
            }
        }
    }
}

/**
 * Dispatch failures carry a throwable instead of a response code. It is given to Timber.e, so the
 * stack trace is logged at error level, and it is also forwarded to telemetry.
 */
private fun handleBeaconFailedToDispatch(
    event: BeaconFailedToDispatch,
    beaconTelemetry: SsaiClientSideBeaconTelemetry?,
) {
    when (val eventBeacon = event.beacon) {
        is LinearAdBeacon -> {
            val beaconTypeCount = getLinearAdBeaconTypeCount(eventBeacon, event.adRange.ad)
            Timber.tag(TAG).e(
                event.beaconResult.throwable,
                "Ad beacon dispatch failed: %s [%d/%d] for ad %s at playhead %s",
                event.beacon::class.simpleName,
                event.beaconIndex + 1,
                beaconTypeCount,
                event.adRange.ad.adId,
                event.playhead,
            )
            // Same LinearAd gate as for rejections, so failures on other range kinds are only
            // logged.
            if (event.adRange is ActiveRange.LinearAd) {
                beaconTelemetry?.logLinearAdBeaconError(
                    event.adRange,
                    event.stream,
                    event.playhead,
                    eventBeacon,
                    event.beaconIndex,
                    beaconTypeCount,
                    event.beaconResult.throwable,
                )
            }
        }

        is LinearAdBreakBeacon -> {
            val beaconTypeCount = getAdBreakBeaconTypeCount(eventBeacon, event.adRange.adBreak)
            Timber.tag(TAG).e(
                event.beaconResult.throwable,
                "Ad break beacon dispatch failed: %s [%d/%d] for break %s at playhead %s",
                event.beacon::class.simpleName,
                event.beaconIndex + 1,
                beaconTypeCount,
                event.adRange.adBreak.breakId,
                event.playhead,
            )
            if (event.adRange is ActiveRange.LinearAd) {
                beaconTelemetry?.logAdBreakBeaconError(
                    event.adRange,
                    event.stream,
                    event.playhead,
                    eventBeacon,
                    event.beaconIndex,
                    beaconTypeCount,
                    event.beaconResult.throwable,
                )
            }
        }
    }
}

/**
 * Acknowledged beacons are only logged at debug level and never reach telemetry.
 */
private fun handleLinearAdBeaconAcknowledged(
    event: SsaiBeaconResponded.LinearAdBeaconAcknowledged,
) {
    val beaconTypeCount = getLinearAdBeaconTypeCount(
        event.beacon,
        event.adRange.ad,
    )
    Timber.tag(TAG).d(
        "Ad beacon acknowledged: %s [%d/%d] for ad %s at playhead %s, HTTP %d",
        event.beacon::class.simpleName,
        event.beaconIndex + 1,
        beaconTypeCount,
        event.adRange.ad.adId,
        event.playhead,
        event.beaconResult.responseCode,
    )
}

private fun handleAdBreakBeaconAcknowledged(
    event: SsaiBeaconResponded.LinearAdBreakBeaconAcknowledged,
) {
    val beaconTypeCount = getAdBreakBeaconTypeCount(event.beacon, event.adRange.adBreak)
    Timber.tag(TAG).d(
        "Ad break beacon acknowledged: %s [%d/%d] for break %s at playhead %s, HTTP %d",
        event.beacon::class.simpleName,
        event.beaconIndex + 1,
        beaconTypeCount,
        event.adRange.adBreak.breakId,
        event.playhead,
        event.beaconResult.responseCode,
    )
}

/**
 * Shared tag for every log line written by the handlers above.
 */
private const val TAG = "BeaconResultEvents"
