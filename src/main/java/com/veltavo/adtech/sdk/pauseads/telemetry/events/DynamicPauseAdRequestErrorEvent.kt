/*
 * Pause ad error event for dynamic ad requests, with a fixed event name and the pauseAds
 * subdomain.
 */
package com.veltavo.adtech.sdk.pauseads.telemetry.events

import com.veltavo.adtech.sdk.telemetry.PlayheadAttributes

data class DynamicPauseAdRequestErrorEvent(
    override val message: String?,
    override val attributes: DynamicPauseAdRequestErrorEvent.Attributes
) : PauseAdErrorEvent {
    override val name: String = "com.ralranex.adtech.pauseAds.NonLinearError"
    override val subdomain: String = "pauseAds"

    interface Attributes : PlayheadAttributes, PauseAdErrorEvent.Attributes
}
