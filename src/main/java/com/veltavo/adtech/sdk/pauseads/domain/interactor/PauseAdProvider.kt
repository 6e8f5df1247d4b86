/*
 * Defines a suspending fetch of a pause ad for a paused state and stream; FetchResult defaults to
 * no ad and default SlotBeacons.
 */
package com.veltavo.adtech.sdk.pauseads.domain.interactor

import com.veltavo.adtech.core.models.ads.NonLinearAdModel

interface PauseAdProvider {
    data class FetchResult(
        val pauseAd: NonLinearAdModel? = null,
        val slotBeacons: Stream.SlotBeacons = Stream.SlotBeacons()
    )

    suspend fun getPauseAd(pauseState: PlaybackStates.Paused, stream: Stream): FetchResult
}
