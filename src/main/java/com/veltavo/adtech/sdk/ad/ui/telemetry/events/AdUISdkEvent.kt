/*
 * Ad-UI telemetry event for an SDK interaction; unlike the asset error event, it takes the shared
 * interaction attribute type instead of declaring its own.
 */
package com.veltavo.adtech.sdk.ad.ui.telemetry.events

internal data class AdUISdkEvent(
    override val message: String?,
    override val attributes: AdUInteractionEvent.Attributes
) : AdUInteractionEvent {
    /**
     * Resolves to "com.ralranex.adtech.ad.ui.SdkInteraction", with subdomain "ad.ui".
     */
    override val name: String = "com.ralranex.adtech.${ADTECH_AD_UI_TELEMETRY_SUBDOMAIN}.${ADTECH_AD_UI_SDK_INTERACTION}"
    override val subdomain: String = ADTECH_AD_UI_TELEMETRY_SUBDOMAIN
}
