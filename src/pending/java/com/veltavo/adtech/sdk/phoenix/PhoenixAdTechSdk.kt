package com.veltavo.adtech.sdk.phoenix

import android.content.Context
import com.veltavo.adtech.eventstreams.EventStreamsCallbacks
import com.veltavo.adtech.sdk.AdTechSdk
import kotlinx.coroutines.flow.StateFlow

/**
 * Creates the ad tech sdk for the B/R app.
 */
fun AdTechSdk.Companion.createAdTechSdkForPhoenix(
    config: PhoenixAdTechSdkConfig,
    sessionFlow: StateFlow<SessionMetadataState>,
    appContext: Context,
    eventStreamsCallbacks: EventStreamsCallbacks?,
): PhoenixAdTechSdk = buildAdTechSdkForPhoenix(
    config = config,
    sessionFlow = sessionFlow,
    appContext = appContext,
    eventStreamsCallbacks = eventStreamsCallbacks,
)
