/*
 * Models the BrightLine ad-unavailable error as a data class of a message and the shared error
 * attributes, with a fixed subdomain and event name; severity and pretty printing come from
 * BrightLineErrorEvent.
 */
package com.veltavo.adtech.sdk.brightline.telemetry

import com.veltavo.adtech.sdk.telemetry.Severity

data class BrightLineAdUnavailableErrorEvent(
    override val message: String?,
    override val attributes: BrightLineErrorEvent.Attributes,
) : BrightLineErrorEvent {
    override fun toPrettyString(): String = super.toPrettyString()
    override val subdomain = "brightline"
    override val name = "com.ralranex.adtech.brightline.AdUnavailableError"
    override val severity: Severity
        get() = super.severity
}
