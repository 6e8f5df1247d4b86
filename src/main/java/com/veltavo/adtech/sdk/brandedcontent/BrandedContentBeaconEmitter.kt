package com.veltavo.adtech.sdk.brandedcontent

/**
 * Abstraction layer for beacons emitters for beacons attached to branded content ads.
 */
interface BrandedContentBeaconEmitter {
    suspend fun emitBeacon(beacon: BrandedContentBeacon): BeaconResult

    /**
     * Both outcomes carry the response code; only Acknowledged leads to a further event-stream
     * event.
     */
    sealed class BeaconResult {
        abstract val responseCode: Int

        data class Acknowledged(override val responseCode: Int) : BeaconResult()
        data class Rejected(override val responseCode: Int) : BeaconResult()
    }
}
