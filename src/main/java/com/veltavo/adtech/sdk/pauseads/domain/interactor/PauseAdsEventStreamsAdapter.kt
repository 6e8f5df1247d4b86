/*
 * Reports to event streams when a pause-ad beacon is sent and when it is acknowledged. There are
 * separate forms for slot-level and ad-level beacons, and only the ad-level forms take the ad
 * model. Each call carries the stream and the paused state, which tie the event to one pause.
 */
package com.veltavo.adtech.sdk.pauseads.domain.interactor

import com.veltavo.adtech.core.models.ads.NonLinearAdModel
import com.veltavo.adtech.sdk.pauseads.domain.PauseAdBeacon

interface PauseAdsEventStreamsAdapter {
    fun emitSlotBeaconSentEvent(
        beacon: PauseAdBeacon.Slot,
        beaconIndex: Int,
        stream: Stream,
        pausedAt: PlaybackStates.Paused
    )

    fun emitSlotBeaconAcknowledgedEvent(
        beacon: PauseAdBeacon.Slot,
        beaconIndex: Int,
        stream: Stream,
        pausedAt: PlaybackStates.Paused
    )

    fun emitBeaconSentEvent(
        beacon: PauseAdBeacon.Ad,
        beaconIndex: Int,
        pauseAd: NonLinearAdModel,
        stream: Stream,
        pausedAt: PlaybackStates.Paused
    )

    fun emitBeaconAcknowledgedEvent(
        beacon: PauseAdBeacon.Ad,
        beaconIndex: Int,
        pauseAd: NonLinearAdModel,
        stream: Stream,
        pausedAt: PlaybackStates.Paused
    )
}
