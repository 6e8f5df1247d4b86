/*
 * Starts a PAL measurement session as soon as the plugin is constructed. Player and overlay events
 * are wrapped in a measurement event source and handed to the interactor on a background
 * coroutine. Once that listening ends, the plugin's scope is cancelled.
 */
package com.veltavo.adtech.sdk.googlepal

import com.veltavo.adtech.googlepal.measurement.services.GooglePalMeasurementInteractor
import com.veltavo.player.common.events.OverlayEvents
import com.veltavo.player.common.events.PlayerEvents2
import com.veltavo.player.common.plugin.PlayerPlugin
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Player plugin that feeds player and overlay events into Google's PAL measurement.
 */
class GooglePalMeasurementPlugin(
    playerEvents: PlayerEvents2,
    overlayEvents: OverlayEvents,
    googlePalMeasurementInteractor: GooglePalMeasurementInteractor,
) : PlayerPlugin {

    override val name = "GooglePal"
    override val version: Nothing? = null

    /**
     * This scope owns the listening coroutine and the shared flows built by the events adapter, so
     * cancelling it stops all of them together.
     */
    private val pluginScope = CoroutineScope(Dispatchers.Default)

    init {
        val measurementEvents = GooglePalPlayerEventsImpl(playerEvents, overlayEvents, pluginScope)
        pluginScope.launch {
            Timber.d("Started Google PAL session. Listening for Google PAL events.")
            googlePalMeasurementInteractor.listenToEvents(measurementEvents)
        }.invokeOnCompletion {
            Timber.d("Google PAL session complete.")
            pluginScope.cancel()
        }
    }
}
