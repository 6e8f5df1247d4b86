/*
 * Sealed interface for ad-UI interaction events; overriding attributes with the nested type
 * narrows what every implementation must pass.
 */
package com.veltavo.adtech.sdk.ad.ui.telemetry.events

import com.veltavo.adtech.sdk.telemetry.InteractionSharedAttributes
import com.veltavo.adtech.sdk.telemetry.PlaybackAttributes

internal sealed interface AdUInteractionEvent : AdUITelemetryEvent {
    override val attributes: Attributes

    interface Attributes : PlaybackAttributes,
        InteractionSharedAttributes
}
