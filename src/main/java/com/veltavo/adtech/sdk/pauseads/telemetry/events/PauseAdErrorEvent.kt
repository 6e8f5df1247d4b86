/*
 * Base contract shared by the pause ad error events, building on the general telemetry event.
 */
package com.veltavo.adtech.sdk.pauseads.telemetry.events

import com.veltavo.adtech.sdk.telemetry.ErrorAttributes
import com.veltavo.adtech.sdk.telemetry.PlaybackAttributes
import com.veltavo.adtech.sdk.telemetry.PlayheadAttributes
import com.veltavo.adtech.sdk.telemetry.TelemetryEvent

interface PauseAdErrorEvent : TelemetryEvent {
    interface Attributes : PlayheadAttributes, PlaybackAttributes, ErrorAttributes

    /**
     * Narrows the inherited attributes so every implementation carries playhead, playback and
     * error data.
     */
    override val attributes: Attributes
}
