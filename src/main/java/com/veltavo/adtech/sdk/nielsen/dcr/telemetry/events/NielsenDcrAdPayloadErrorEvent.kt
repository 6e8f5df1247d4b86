/*
 * Defines the Nielsen DCR ad payload error event, with a fixed name and subdomain and attributes
 * that must meet both the error-event and ad attribute contracts.
 */
package com.veltavo.adtech.sdk.nielsen.dcr.telemetry.events

import com.veltavo.adtech.sdk.telemetry.AdAttributes

internal class NielsenDcrAdPayloadErrorEvent(
    override val attributes: Attributes,
    override val message: String?
) : NielsenDCRErrorEvent {
    override val name = "com.adtech.nielsendcr.apierror"
    override val subdomain = "nielsendcr"

    interface Attributes :
        NielsenDCRErrorEvent.Attributes,
        AdAttributes
}
