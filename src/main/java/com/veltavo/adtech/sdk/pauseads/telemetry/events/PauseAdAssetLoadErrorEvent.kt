/*
 * Pause ad error event for asset load failures; it requires a message and lets its attributes be
 * replaced after creation.
 */
package com.veltavo.adtech.sdk.pauseads.telemetry.events

import com.veltavo.adtech.sdk.telemetry.AdAttributes

data class PauseAdAssetLoadErrorEvent(
    override val message: String,
    override var attributes: PauseAdAssetLoadErrorEvent.Attributes
) : PauseAdErrorEvent {
    override val name = "com.adtech.pauseAds"
    override val subdomain: String = "pauseAds"

    interface Attributes : AdAttributes, PauseAdErrorEvent.Attributes
}
