package com.veltavo.adtech.sdk.telemetry

/**
 * The SDK's telemetry: [logger] takes the events the SDK's parts report, [tracer] opens the spans that group the
 * events of one operation (a plug-in's configuration, a playback session).
 */
public interface Telemetry {
    public val logger: Logger

    public val tracer: Tracer

    public interface Logger {
        public fun logEvent(event: TelemetryEvent)
    }

    public interface Tracer {
        /** Opens a span named [name] in the [tag] subdomain; it is recorded when [Span.end] is called. */
        public fun startSpan(name: String, tag: String, attributes: TelemetryAttributes?): Span
    }

    public interface Span {
        public fun logEvent(event: TelemetryEvent)

        public fun setStatus(status: TelemetrySpan.SpanStatus)

        public fun end()
    }
}
