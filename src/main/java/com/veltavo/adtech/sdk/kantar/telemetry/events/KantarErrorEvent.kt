package com.veltavo.adtech.sdk.kantar.telemetry.events

import com.veltavo.adtech.sdk.telemetry.TelemetryErrorEvent

/**
 * Base error event for Kantar telemetry within the SDK.
 */
internal sealed class KantarErrorEvent : TelemetryErrorEvent
