/*
 * Models the BrightLine ad load-time error as a data class with a fixed subdomain and event name,
 * taking severity and pretty printing from BrightLineErrorEvent.
 */
package com.veltavo.adtech.sdk.brightline.telemetry

import com.veltavo.adtech.sdk.telemetry.LinearAdAttributes
import com.veltavo.adtech.sdk.telemetry.Severity

data class BrightLineAdLoadTimeErrorEvent(
    override val message: String?,
    override val attributes: Attributes,
) : BrightLineErrorEvent {
    override fun toPrettyString(): String = super.toPrettyString()
    override val subdomain = "brightline"
    override val name = "com.ralranex.adtech.brightline.AdLoadTimeError"
    override val severity: Severity
        get() = super.severity

    /**
     * Adds linear-ad fields to the shared BrightLine error attributes, so only this event type
     * requires them.
     */
    interface Attributes: LinearAdAttributes, BrightLineErrorEvent.Attributes
}
