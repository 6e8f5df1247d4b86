package com.veltavo.adtech.sdk.telemetry

import com.veltavo.adtech.sdk.defaultsdk.DefaultAdTechSdkConfig
import com.veltavo.adtech.sdk.telemetry.serialization.attributeSerializersModule
import java.time.Instant
import java.util.UUID
import kotlinx.serialization.json.Json

/**
 * The SDK's telemetry over its [collectors]: each event logged goes to every collector; a span gathers the events
 * logged on it and, once ended, goes to every collector as a [TelemetrySpan] with its times and status.
 * [instrumentation] gives the collectors the beacon URLs they may report in full.
 */
class TelemetryImpl(
    private val collectors: List<TelemetryCollector>,
    instrumentation: DefaultAdTechSdkConfig.Features.AdtechInstrumentation? = null,
) : Telemetry {
    init {
        val json = Json { serializersModule = attributeSerializersModule }
        collectors.forEach {
            it.allowedBeaconRegex = instrumentation?.allowedBeaconRegex
            it.jsonEncoder = json
        }
    }

    override val logger: Telemetry.Logger = object : Telemetry.Logger {
        override fun logEvent(event: TelemetryEvent) = collectors.forEach { it.collectEvent(event) }
    }

    override val tracer: Telemetry.Tracer = object : Telemetry.Tracer {
        override fun startSpan(name: String, tag: String, attributes: TelemetryAttributes?): Telemetry.Span =
            Span(name, tag, attributes)
    }

    private inner class Span(val name: String, val tag: String, val attributes: TelemetryAttributes?) : Telemetry.Span {
        private val start = Instant.now()
        private val events = mutableListOf<TelemetrySpan.Event>()
        private var status = TelemetrySpan.SpanStatus.UNSET

        override fun logEvent(event: TelemetryEvent) {
            synchronized(events) { events += TelemetrySpan.Event(Instant.now(), event) }
        }

        override fun setStatus(status: TelemetrySpan.SpanStatus) {
            this.status = status
        }

        override fun end() {
            val span = TelemetrySpan(
                spanName = name,
                subdomain = tag,
                context = TelemetrySpan.TraceContext(UUID.randomUUID().toString(), UUID.randomUUID().toString()),
                parentId = null,
                startTime = start,
                endTime = Instant.now(),
                attributes = attributes,
                events = synchronized(events) { events.toList() },
                status = status,
            )
            collectors.forEach { it.collectTrace(span) }
        }
    }
}
