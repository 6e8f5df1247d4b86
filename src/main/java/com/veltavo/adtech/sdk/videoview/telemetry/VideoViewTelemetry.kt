package com.veltavo.adtech.sdk.videoview.telemetry

import com.veltavo.adtech.freewheel.videoview.domain.Beacon2
import com.veltavo.adtech.sdk.telemetry.CorePlaybackAttributes

/**
 * Callers pass statusCode -1 with a non-null exception for failures that produced no HTTP
 * response.
 */
interface VideoViewTelemetry {
    /**
     * Logs the Beacon send request event.
     * @param corePlaybackAttributes the core playback attributes
     * @param beacon the beacon that was sent
     */
    fun logBeaconSent(corePlaybackAttributes: CorePlaybackAttributes, beacon: Beacon2)

    /**
     * Logs the Beacon send error event.
     * @param corePlaybackAttributes the core playback attributes
     * @param beacon the beacon that was sent
     * @param statusCode the status code of the response
     * @param exception the exception that occurred
     */
    fun logBeaconSentError(
        corePlaybackAttributes: CorePlaybackAttributes,
        beacon: Beacon2,
        statusCode: Int,
        exception: Throwable?
    )
}
