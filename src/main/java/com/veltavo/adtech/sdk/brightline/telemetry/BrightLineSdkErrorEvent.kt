/*
 * An error event raised by the BrightLine SDK, carrying a message and error attributes.
 */
package com.veltavo.adtech.sdk.brightline.telemetry

data class BrightLineSdkErrorEvent(
    override val message: String?,
    override val attributes: BrightLineErrorEvent.Attributes
) : BrightLineErrorEvent {
    /**
     * Declared in the class body, so equals, hashCode and copy ignore it.
     */
    override val name = "com.ralranex.adtech.brightline.SdkError"
    override val subdomain = "brightline"
}
