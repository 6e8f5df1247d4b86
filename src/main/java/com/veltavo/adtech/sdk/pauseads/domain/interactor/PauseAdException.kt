package com.veltavo.adtech.sdk.pauseads.domain.interactor

import com.veltavo.adtech.core.models.ads.NonLinearAdModel

/**
 * Why no pause ad was shown for a pause: thrown while one is fetched, checked and loaded, and
 * reported as the [PauseAdResult] it stands for, with the pause and its slot beacons.
 */
internal sealed class PauseAdException(
    message: String,
    cause: Throwable? = null,
) : Exception(message, cause) {
    abstract val playbackState: PlaybackStates.Paused
    abstract val beacons: Stream.SlotBeacons

    abstract fun toResult(): PauseAdResult

    class NoAdAvailable(
        override val playbackState: PlaybackStates.Paused,
        override val beacons: Stream.SlotBeacons,
    ) : PauseAdException("No PauseAd available") {
        override fun toResult() = PauseAdResult.NoAd(playbackState, beacons)
    }

    class InvalidCreative(
        val errorMessage: String,
        val pauseAd: NonLinearAdModel,
        override val playbackState: PlaybackStates.Paused,
        override val beacons: Stream.SlotBeacons,
    ) : PauseAdException(errorMessage) {
        override fun toResult() = PauseAdResult.InvalidCreative(errorMessage, pauseAd, playbackState, beacons)
    }

    class CreativeLoadFailure(
        override val cause: Exception,
        val validatedPauseAd: NonLinearAdModel,
        override val playbackState: PlaybackStates.Paused,
        override val beacons: Stream.SlotBeacons,
    ) : PauseAdException("Failed to load PauseAd creative: ${cause.message}", cause) {
        override fun toResult() = PauseAdResult.Error(cause, validatedPauseAd, playbackState, beacons)
    }
}
