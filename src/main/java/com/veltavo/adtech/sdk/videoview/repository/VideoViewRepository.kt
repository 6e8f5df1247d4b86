package com.veltavo.adtech.sdk.videoview.repository

import com.veltavo.adtech.freewheel.videoview.domain.Beacon2

/**
 * Delivery outcomes, failed or not, come back as a VideoViewBeaconResponse.
 */
interface VideoViewRepository {
    /**
     * Sends a beacon to the server
     * @param beacon The beacon to send
     * @return The beacon response
     */
    suspend fun sendBeacon(
        beacon: Beacon2
    ): VideoViewBeaconResponse
}
