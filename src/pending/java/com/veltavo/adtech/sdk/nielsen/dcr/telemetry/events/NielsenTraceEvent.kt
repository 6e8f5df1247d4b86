package com.veltavo.adtech.sdk.nielsen.dcr.telemetry.events

import com.veltavo.adtech.sdk.telemetry.TelemetryEvent

internal sealed class NielsenTraceEvent(shortName: String) : TelemetryEvent {

    /**
     * For example, "initializationError" gives "com.ralranex.adtech.nielsendcr.initializationError".
     */
    override val name: String = "com.ralranex.adtech.nielsendcr.$shortName"

    override val subdomain: String = "nielsendcr"

}
