/*
 * Telemetry event for an ad UI asset that failed to load; it carries an optional message plus
 * attributes, and its name and subdomain come from the shared ad-UI constants.
 */
package com.veltavo.adtech.sdk.ad.ui.telemetry.events

import com.veltavo.adtech.sdk.telemetry.ErrorAttributes
import com.veltavo.adtech.sdk.telemetry.LinearAdAttributes
import com.veltavo.adtech.sdk.telemetry.PlaybackAttributes
import com.veltavo.adtech.sdk.telemetry.PlayheadAttributes

internal data class AdUIAssetLoadErrorEvent(
    override val message: String?,
    override val attributes: Attributes
) : AdUITelemetryEvent {
    /**
     * Implementations must supply playback, playhead, linear-ad and error fields together in one
     * object.
     */
    interface Attributes : PlaybackAttributes,
        PlayheadAttributes,
        LinearAdAttributes,
        ErrorAttributes

    /**
     * The event name joins the prefix, subdomain and event constant, for example
     * "com.ralranex.adtech.ad.ui.AssetLoadError".
     */
    override val name: String = "com.ralranex.adtech.${ADTECH_AD_UI_TELEMETRY_SUBDOMAIN}.${ADTECH_AD_UI_ASSET_LOAD_ERROR}"
    override val subdomain: String = ADTECH_AD_UI_TELEMETRY_SUBDOMAIN
}
