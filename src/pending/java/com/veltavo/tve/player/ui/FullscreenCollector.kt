/*
 * Mirrors fullscreen flow values onto the container view. It stores the flag, passes it to the
 * onCastStateChange callback, and hides the player when the value is true.
 */
package com.veltavo.tve.player.ui

import kotlinx.coroutines.flow.FlowCollector

class FullscreenCollector(
    private val view: PlayerContainerView
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        collectFullscreen(value)
    }

    suspend fun collectFullscreen(value: Boolean) {
        view.isFullscreen = value
        view.onCastStateChange.invoke(value)

        if (value) {
            view.hidePlayer()
        }
    }
}
