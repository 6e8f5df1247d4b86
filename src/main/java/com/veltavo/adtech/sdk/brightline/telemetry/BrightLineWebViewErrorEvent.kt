/*
 * An error event raised from the BrightLine WebView, carrying a message and error attributes.
 */
package com.veltavo.adtech.sdk.brightline.telemetry

data class BrightLineWebViewErrorEvent(
    override val message: String?,
    override val attributes: BrightLineErrorEvent.Attributes
) : BrightLineErrorEvent {
    /**
     * Declared in the class body, so equals, hashCode and copy ignore it.
     */
    override val name = "com.ralranex.adtech.brightline.WebViewError"
    override val subdomain = "brightline"
}
