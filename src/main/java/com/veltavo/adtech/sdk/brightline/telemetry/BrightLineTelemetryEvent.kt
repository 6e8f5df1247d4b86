/*
 * A sealed TelemetryEvent subtype; its implementations must live in this module and package.
 */
package com.veltavo.adtech.sdk.brightline.telemetry

import com.veltavo.adtech.sdk.telemetry.TelemetryEvent

sealed interface BrightLineTelemetryEvent : TelemetryEvent
