/*
 * Sealed root tying ad-UI events to the generic telemetry event type; implementations must sit in
 * this package and module.
 */
package com.veltavo.adtech.sdk.ad.ui.telemetry.events

import com.veltavo.adtech.sdk.telemetry.TelemetryEvent

internal sealed interface AdUITelemetryEvent : TelemetryEvent
