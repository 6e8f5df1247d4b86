/*
 * A telemetry collector that writes events and spans to the debug log. Events go through
 * logEventAttributes at minimal verbosity. Spans are JSON-encoded with the assigned encoder and
 * logged under the trace tag.
 */
package com.veltavo.adtech.sdk.telemetry

import com.veltavo.adtech.sdk.defaultsdk.DefaultAdTechSdkConfig
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import timber.log.Timber

public class ConsoleTelemetryCollector : TelemetryCollector {
    private val verbosity = Verbosity.Minimal
    override var allowedBeaconRegex: DefaultAdTechSdkConfig.Features.AdtechInstrumentation.AllowedBeaconRegex? = null
    /**
     * This is null until it is assigned, and collectTrace only encodes when it is set.
     */
    override var jsonEncoder: Json? = null

    override fun collectEvent(event: TelemetryEvent) {
        logEventAttributes(event, verbosity)
    }

    override fun collectTrace(span: TelemetrySpan) {
        val spanString = try {
            jsonEncoder?.run {
                encodeToString(TelemetrySpan.serializer(), span)
            }
        } catch (ex: SerializationException) {
            Timber.e("Could not serialize ${span::class.simpleName}: ${ex.message}")
            // When serialization fails, the error is logged and the span is dropped, so nothing is
            // written under the trace tag.
            return
        }

        Timber.tag("AdTechSdk:Trace").d(spanString)
    }
}
