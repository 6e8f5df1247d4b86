package com.veltavo.adtech.googlepal.measurement.services

/** A stream as PAL measurement sees it; [postInsEventsEnabled] tells whether its playback is reported. */
sealed class GooglePalStreamState {
    data class Started(val postInsEventsEnabled: Boolean) : GooglePalStreamState()

    data class Ended(val postInsEventsEnabled: Boolean) : GooglePalStreamState()

    object Exited : GooglePalStreamState()
}
