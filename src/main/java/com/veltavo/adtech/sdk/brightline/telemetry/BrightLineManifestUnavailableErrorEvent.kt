/*
 * Models the BrightLine manifest-unavailable error as a data class of a message and the shared
 * error attributes, with a fixed subdomain and event name; severity and pretty printing come from
 * BrightLineErrorEvent.
 */
package com.veltavo.adtech.sdk.brightline.telemetry

import com.veltavo.adtech.sdk.telemetry.Severity

data class BrightLineManifestUnavailableErrorEvent(
    override val message: String?,
    override val attributes: BrightLineErrorEvent.Attributes,
) : BrightLineErrorEvent {
    override fun toPrettyString(): String = super.toPrettyString()
    override val subdomain = "brightline"
    override val name = "com.ralranex.adtech.brightline.ManifestUnavailableError"
    override val severity: Severity
        get() = super.severity
}
