package com.veltavo.adtech.sdk.pauseads.domain.interactor

import com.veltavo.adtech.common.Duration
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

/**
 * Hides the pause ad once playback leaves the paused state or the user interacts with the player UI,
 * then shows the player controls again.
 *
 * @param playerUIAdapter Provides the player's UI functions to the SDK.
 * @param hidePauseAdRetryDelay Duration to wait before retrying a failed attempt to hide the pause ad.
 */
class HidePauseAdUseCase(
    private val playerUIAdapter: PlayerUIAdapter,
    private val hidePauseAdRetryDelay: Duration = Duration(1000),
) : suspend (PlayerEvents) -> Unit {

    override suspend operator fun invoke(playerEvents: PlayerEvents) {
        // drop(1) ignores the paused state a subscriber is given at once; paused states become
        // false and are filtered out. first() throws NoSuchElementException if both flows complete
        // before then.
        merge(
            playerEvents.playbackStates.map { it !is PlaybackStates.Paused },
            playerEvents.playerUiEvents.map { true },
        )
            .drop(1)
            .filter { it }
            .first()

        // Keep retrying until the adapter reports the pause ad as hidden.
        var isHidden = playerUIAdapter.hidePauseAd()
        while (!isHidden) {
            // Cancelling the caller interrupts this delay, ending the otherwise unbounded retries.
            delay(hidePauseAdRetryDelay.toMilliseconds())
            isHidden = playerUIAdapter.hidePauseAd()
        }
        // Reached only once hidePauseAd returned true.
        playerUIAdapter.showPlayerControls()
    }
}
