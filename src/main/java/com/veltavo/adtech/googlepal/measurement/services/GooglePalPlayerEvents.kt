package com.veltavo.adtech.googlepal.measurement.services

import kotlinx.coroutines.flow.Flow

/** What PAL measurement hears from a player: its streams starting and ending, and clicks on its ads. */
interface GooglePalPlayerEvents {
    val streamStates: Flow<GooglePalStreamState>
    val adClicks: Flow<Any>
}
