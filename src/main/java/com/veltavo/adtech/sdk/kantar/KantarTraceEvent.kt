package com.veltavo.adtech.sdk.kantar

import com.veltavo.adtech.sdk.telemetry.TelemetryEvent

internal sealed class KantarTraceEvent(shortName: String) : TelemetryEvent {
    /**
     * The short name gets a fixed prefix, e.g. "trackingConsent" becomes
     * com.ralranex.adtech.kantar.trackingConsent.
     */
    override val name: String = "com.ralranex.adtech.kantar.$shortName"
    override val subdomain: String = "kantar"
}
