/*
 * Declares the logging calls for pause ad telemetry: the ad being shown or hidden, slow creative
 * loads, request, asset and render errors, and the sent, response and error outcomes of beacons.
 * Slot beacons are logged with an ad count, while per-ad beacons carry the NonLinearAdModel they
 * belong to. Most calls also take the Paused state and the Stream for context.
 */
package com.veltavo.adtech.sdk.pauseads.telemetry

import com.veltavo.adtech.common.Duration
import com.veltavo.adtech.core.models.ads.NonLinearAdModel
import com.veltavo.adtech.sdk.pauseads.domain.PauseAdBeacon
import com.veltavo.adtech.sdk.pauseads.domain.interactor.PlaybackStates.Paused
import com.veltavo.adtech.sdk.pauseads.domain.interactor.Stream

interface PauseAdsTelemetryLogger {
    fun logPauseAdShownEvent(adModel: NonLinearAdModel)
    fun logPauseAdHiddenEvent(adModel: NonLinearAdModel)
    fun logCreativeLoadedSlowly(adModel: NonLinearAdModel, latency: Duration)
    fun logPauseRequestError(message: String, paused: Paused, stream: Stream)
    fun logAssetLoadError(
        adModel: NonLinearAdModel,
        pausedAt: Paused,
        stream: Stream,
        error: Exception
    )

    fun logPauseAdRenderErrorEvent(
        adModel: NonLinearAdModel,
        pausedAt: Paused,
        stream: Stream,
    )

    /**
     * The three slot beacon methods share beaconIndex, slotBeacon and adCount. logSlotBeaconSent
     * takes pausedAt before stream, while the response and error variants take stream first, so
     * positional calls must follow each signature's own order.
     */
    fun logSlotBeaconSent(
        beaconIndex: Int,
        slotBeacon: PauseAdBeacon.Slot,
        pausedAt: Paused,
        stream: Stream,
        adCount: Int
    )
    fun logSlotBeaconResponse(
        beaconIndex: Int,
        slotBeacon: PauseAdBeacon.Slot,
        responseCode: Int,
        stream: Stream,
        pausedAt: Paused,
        adCount: Int
    )

    fun logSlotBeaconError(
        beaconIndex: Int,
        slotBeacon: PauseAdBeacon.Slot,
        exception: Exception,
        stream: Stream,
        pausedAt: Paused,
        adCount: Int
    )

    fun logPauseAdBeaconSent(
        beaconNumber: Int,
        beacon: PauseAdBeacon,
        adModel: NonLinearAdModel,
        pausedAt: Paused,
        stream: Stream
    )
    /**
     * The error variants receive the thrown Exception instead of a response code, which only the
     * response methods take.
     */
    fun logPauseAdBeaconError(
        beaconNumber: Int,
        beacon: PauseAdBeacon,
        adModel: NonLinearAdModel,
        error: Exception,
        stream: Stream,
        pausedAt: Paused,
    )
    fun logPauseAdBeaconResponse(
        beaconIndex: Int,
        beacon: PauseAdBeacon,
        adModel: NonLinearAdModel,
        responseCode: Int,
        stream: Stream,
        pausedAt: Paused,
    )
}
