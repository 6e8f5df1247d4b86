package com.veltavo.adtech.googlepal.measurement.services

import com.google.ads.interactivemedia.pal.NonceManager
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Reports a player's playback to PAL through the manager of the last nonce made: playback start and end for each
 * stream whose post-insertion events are enabled, and each click on an ad. Nothing is sent before a nonce was made.
 */
class GooglePalMeasurementInteractor(private val nonceManager: StateFlow<NonceManager?>) {

    suspend fun listenToEvents(events: GooglePalPlayerEvents) = coroutineScope {
        launch {
            events.adClicks.collect {
                Timber.tag("GooglePal").d("sendAdClick()")
                nonceManager.value?.sendAdClick()
            }
        }
        events.streamStates.collect { state ->
            when (state) {
                is GooglePalStreamState.Started -> if (state.postInsEventsEnabled) nonceManager.value?.sendPlaybackStart()
                is GooglePalStreamState.Ended -> if (state.postInsEventsEnabled) nonceManager.value?.sendPlaybackEnd()
                GooglePalStreamState.Exited -> Timber.tag("GooglePal").d("Stream exited")
            }
        }
    }
}
