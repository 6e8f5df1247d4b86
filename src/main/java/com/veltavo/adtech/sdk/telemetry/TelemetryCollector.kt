package com.veltavo.adtech.sdk.telemetry

import com.veltavo.adtech.sdk.defaultsdk.DefaultAdTechSdkConfig
import kotlinx.serialization.json.Json

/**
 * Where the SDK's telemetry goes: each event logged and each span ended. The telemetry hands each collector the
 * beacon URLs it may report in full ([allowedBeaconRegex]) and the JSON form spans are written in ([jsonEncoder]).
 */
interface TelemetryCollector {
    var allowedBeaconRegex: DefaultAdTechSdkConfig.Features.AdtechInstrumentation.AllowedBeaconRegex?
    var jsonEncoder: Json?

    fun collectEvent(event: TelemetryEvent)

    fun collectTrace(span: TelemetrySpan)
}
