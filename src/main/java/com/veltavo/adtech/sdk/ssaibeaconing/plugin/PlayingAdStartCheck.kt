package com.veltavo.adtech.sdk.ssaibeaconing.plugin

import com.ralranex.adtech.common.LongValueWrapper
import com.ralranex.adtech.common.TimeMath

internal class PlayingAdStartCheck(
    private val state: BeaconsTracker.PlayingAdState,
) {
    /**
     * Determines whether the given [playhead] is still before the ad end threshold. If no ad start playhead has been
     * recorded yet, [playhead] becomes the ad start playhead.
     *
     * @param[playhead] the current playhead position
     * @return `true` if less than the ad end threshold has elapsed since the ad start; `false` otherwise
     */
    suspend operator fun invoke(playhead: LongValueWrapper): Boolean {
        // The first playhead seen becomes the ad start, so that first call measures zero elapsed
        // time.
        val start = state.adStartPlayhead ?: playhead.also { state.adStartPlayhead = it }

        // The check is strict. With start 1000 and threshold 30000, playhead 31000 gives false.
        return TimeMath.compare(playhead - start, state.adEndThreshold) < 0
    }
}
