/*
 * Defines an error event whose name and subdomain are fixed strings, with a message that may be
 * null.
 */
package com.veltavo.adtech.sdk.nielsen.dcr.telemetry.events

internal class NielsenDcrContentPayloadErrorEvent(
    override val attributes: Attributes,
    override val message: String?
) : NielsenDCRErrorEvent {

    /**
     * This is a fixed literal and is not built through NielsenTraceEvent, so it does not get that
     * class's name prefix.
     */
    override val name: String = "com.adtech.nielsendcr.apierror"

    override val subdomain: String = "nielsendcr"

    interface Attributes : NielsenDCRErrorEvent.Attributes
}
