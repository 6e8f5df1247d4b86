/*
 * Base for ad-break lifecycle events: each subclass passes a short name, fixed into the event name
 * at construction, and supplies attributes of the shared ad-break type.
 */
package com.veltavo.adtech.sdk.telemetry.events

import com.veltavo.adtech.sdk.telemetry.AdBreakAttributes
import com.veltavo.adtech.sdk.telemetry.PlaybackAttributes
import com.veltavo.adtech.sdk.telemetry.PlayheadAttributes
import com.veltavo.adtech.sdk.telemetry.TelemetryEvent

sealed class AdBreakEvent(shortName: String) : TelemetryEvent {
    override val subdomain: String = "core"

    /**
     * shortName is appended verbatim, e.g. "skipped" gives "com.ralranex.adtech.core.skipped".
     */
    override val name: String = "com.ralranex.adtech.core.$shortName"

    /**
     * Narrows attributes so each subclass must supply AdBreakEvent.Attributes.
     */
    abstract override val attributes: Attributes

    interface Attributes : AdBreakAttributes,
        PlayheadAttributes,
        PlaybackAttributes
}
