/*
 * Models the outcome of one pause-ad attempt as a closed set of cases. Every case carries the
 * paused playback state and the slot beacons, so callers can read both without matching on the
 * case.
 */
package com.veltavo.adtech.sdk.pauseads.domain.interactor

import com.veltavo.adtech.core.models.ads.NonLinearAdModel

sealed class PauseAdResult {
    abstract val pauseState: PlaybackStates.Paused
    abstract val slotBeacons: Stream.SlotBeacons

    data class Shown(
        val pauseAd: NonLinearAdModel,
        override val pauseState: PlaybackStates.Paused,
        override val slotBeacons: Stream.SlotBeacons = Stream.SlotBeacons()
    ) : PauseAdResult()

    data class NoAd(
        override val pauseState: PlaybackStates.Paused,
        override val slotBeacons: Stream.SlotBeacons = Stream.SlotBeacons()
    ) : PauseAdResult()

    /**
     * pauseAd is nullable here because a failure can occur before any ad is known.
     * PauseAdsInteractor counts one available ad only when pauseAd is set.
     */
    data class Error(
        val exception: Exception,
        val pauseAd: NonLinearAdModel?,
        override val pauseState: PlaybackStates.Paused,
        override val slotBeacons: Stream.SlotBeacons = Stream.SlotBeacons()
    ) : PauseAdResult()

    data class InvalidCreative(
        val errorMessage: String,
        val pauseAd: NonLinearAdModel,
        override val pauseState: PlaybackStates.Paused,
        override val slotBeacons: Stream.SlotBeacons = Stream.SlotBeacons()
    ) : PauseAdResult()
}
