package com.veltavo.adtech.sdk.core.telemetry

import com.veltavo.adtech.sdk.telemetry.TelemetryEvent

/**
 * Playback trace telemetry event
 */
sealed class PlaybackTraceEvent(shortName: String) : TelemetryEvent {

    /**
     * For example, shortName "timelineUpdated" gives "com.ralranex.adtech.core.timelineUpdated".
     */
    override val name: String = "com.ralranex.adtech.core.$shortName"

    override val subdomain: String = "core"
}
