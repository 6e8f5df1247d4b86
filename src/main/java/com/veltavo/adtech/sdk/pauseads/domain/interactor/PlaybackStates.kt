package com.veltavo.adtech.sdk.pauseads.domain.interactor

import com.veltavo.adtech.common.AdContext

/**
 * Represents set of possible playback states related to Pause Ads.
 */
sealed class PlaybackStates {
    /**
     * Playback is in progress (i.e. not paused).
     */
    data object Playing : PlaybackStates()

    /**
     * This playback state represents not only the playback is paused, but also the current playback position.
     */
    data class Paused(
        val streamPosition: AdContext,
        val contentPosition: AdContext,
        val wallClock: AdContext,
    ) : PlaybackStates()

    /**
     * Playback is in a scrubbing state.
     */
    data object Scrubbing : PlaybackStates()

    /**
     * Playback is seeking.
     */
    data object Seeking : PlaybackStates()

    /**
     * Playback is exiting.
     */
    data object Exiting : PlaybackStates()
}
