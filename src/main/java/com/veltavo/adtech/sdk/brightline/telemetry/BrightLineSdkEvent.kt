/*
 * An interaction event from the BrightLine SDK, carrying a message and interaction attributes.
 */
package com.veltavo.adtech.sdk.brightline.telemetry

data class BrightLineSdkEvent(
    override val message: String?,
    override val attributes: BrightLineInteractionEvent.Attributes
) : BrightLineInteractionEvent {
    /**
     * Declared in the class body, so equals, hashCode and copy ignore it.
     */
    override val name = "com.ralranex.adtech.brightline.SdkInteraction"
    override val subdomain = "brightline"
}
