/*
 * Sends one pause-ad beacon and reports whether it was acknowledged or rejected, keeping the
 * response code in both cases.
 */
package com.veltavo.adtech.sdk.pauseads.domain.interactor

import com.veltavo.adtech.sdk.pauseads.domain.PauseAdBeacon

interface PauseAdsBeaconEmitter {
    suspend fun emitBeacon(beacon: PauseAdBeacon): BeaconResult

    sealed class BeaconResult {
        abstract val responseCode: Int

        data class Acknowledged(override val responseCode: Int) : BeaconResult()
        data class Rejected(override val responseCode: Int) : BeaconResult()
    }

}
