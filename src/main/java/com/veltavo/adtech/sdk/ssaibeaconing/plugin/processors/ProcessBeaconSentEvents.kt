/*
 * Collects beacon-sent events and handles linear-ad and ad-break beacons in parallel branches.
 * Each branch counts how many URLs of that beacon's kind the ad or break carries. It then writes a
 * debug line with the beacon's position out of that count and passes the same data to telemetry
 * when telemetry is present. Because of collectLatest, work still running for an earlier event is
 * cancelled when a newer event arrives.
 */
package com.veltavo.adtech.sdk.ssaibeaconing.plugin.processors

import com.veltavo.adtech.sdk.core.domain.ActiveRange
import com.veltavo.adtech.sdk.ssaibeaconing.domain.LinearAdBeacon
import com.veltavo.adtech.sdk.ssaibeaconing.domain.LinearAdBreakBeacon
import com.veltavo.adtech.sdk.ssaibeaconing.events.SsaiBeaconSent
import com.veltavo.adtech.sdk.ssaibeaconing.telemetry.SsaiClientSideBeaconTelemetry
import com.ralranex.adtech.common.AdMetadata
import com.ralranex.adtech.common.toLogString
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import timber.log.Timber

private const val TAG = "BeaconSentEvents"

/**
 * Suspends until the flow completes or the calling coroutine is cancelled; with a null telemetry,
 * events are only logged.
 */
internal suspend fun Flow<SsaiBeaconSent>.processBeaconSentEvents(
    telemetry: SsaiClientSideBeaconTelemetry?,
) {
    collectLatest { event ->
        when (event) {
            is SsaiBeaconSent.LinearAdBeaconSent -> {
                // This count is the denominator in the log line and is also handed to telemetry,
                // so both report the same total.
                val beaconTypeCount = getLinearAdBeaconTypeCount(event.beacon, event.adRange.ad)

                Timber.tag(TAG).d(
                    "Ad beacon sent: %s [%d/%d] for ad %s at playhead %s",
                    event.beacon::class.simpleName,
                    event.beaconIndex + 1,
                    beaconTypeCount,
                    event.adRange.ad.id,
                    event.playhead.toLogString(),
                )

                // Only an ActiveRange.LinearAd range reaches telemetry; any other range is logged
                // but not reported.
                when (val adRange = event.adRange) {
                    is ActiveRange.LinearAd -> {
                        telemetry?.logLinearAdBeaconSent(
                            adRange = adRange,
                            stream = event.stream,
                            contentPlayhead = event.playhead,
                            beacon = event.beacon,
                            beaconIndex = event.beaconIndex,
                            beaconTypeCount = beaconTypeCount,
                        )
                    }
                    else -> {}
                }
            }

            is SsaiBeaconSent.LinearAdBreakBeaconSent -> {
                val beaconTypeCount = getAdBreakBeaconTypeCount(event.beacon, event.adRange.adBreak)

                Timber.tag(TAG).d(
                    "Ad break beacon sent: %s [%d/%d] for break %s at playhead %s",
                    event.beacon::class.simpleName,
                    event.beaconIndex + 1,
                    beaconTypeCount,
                    event.adRange.adBreak.breakId,
                    event.playhead.toLogString(),
                )

                // Same rule as the linear-ad branch: telemetry is called only when the range is
                // ActiveRange.LinearAd.
                when (val adRange = event.adRange) {
                    is ActiveRange.LinearAd -> {
                        telemetry?.logAdBreakBeaconSent(
                            adRange = adRange,
                            stream = event.stream,
                            contentPlayhead = event.playhead,
                            beacon = event.beacon,
                            beaconIndex = event.beaconIndex,
                            beaconTypeCount = beaconTypeCount,
                        )
                    }
                    else -> {}
                }
            }
        }
    }
}

/**
 * Counts URLs for the beacon's kind. Impressions come from the ad itself, quartiles and complete
 * from the creative's tracking lists, and clicks from clickTracking. A missing creative or list
 * gives 0, and so does any other beacon kind. For example, Midpoint with two midpoint URLs returns
 * 2.
 */
fun getLinearAdBeaconTypeCount(beacon: LinearAdBeacon, ad: AdMetadata): Int {
    val trackings = ad.creativeIds?.creative?.tracking
    return when (beacon) {
        is LinearAdBeacon.Impression -> {
            ad.impressions.size
        }

        is LinearAdBeacon.FirstQuartile -> {
            trackings?.firstQuartile?.size ?: 0
        }

        is LinearAdBeacon.Midpoint -> {
            trackings?.midpoint?.size ?: 0
        }

        is LinearAdBeacon.ThirdQuartile -> {
            trackings?.thirdQuartile?.size ?: 0
        }

        is LinearAdBeacon.Complete -> {
            trackings?.complete?.size ?: 0
        }

        is LinearAdBeacon.ClickTracking -> {
            ad.creativeIds?.creative?.clickTracking?.urls?.size ?: 0
        }

        else -> 0
    }
}

/**
 * The when has no else branch, so adding a LinearAdBreakBeacon kind stops this from compiling
 * until that kind is handled here.
 */
fun getAdBreakBeaconTypeCount(beacon: LinearAdBreakBeacon, adBreak: ActiveRange.AdBreak): Int {
    return when (beacon) {
        is LinearAdBreakBeacon.SlotImpression -> adBreak.impressionBeaconUrls.size
        is LinearAdBreakBeacon.SlotComplete -> adBreak.completeBeaconUrls.size
    }
}
