package com.veltavo.adtech.sdk.telemetry

/**
 * The SDK's telemetry: [logger] takes the events the SDK's parts report, [tracer] opens the spans that group the
 * events of one operation (a plug-in's configuration, a playback session).
 */
public interface Telemetry {
    public val logger: Logger

    public val tracer: Tracer

    /** [tracer] as some telemetry files ask for it; the parameter only keeps it apart from the property's getter. */
    public fun getTracer(unused: Unit = Unit): Tracer = tracer

    public interface Logger {
        public fun logEvent(event: TelemetryEvent)
    }

    public interface Tracer {
        /** Opens a span named [name] in the [tag] subdomain; it is recorded when [Span.end] is called. */
        public fun startSpan(name: String, tag: String, attributes: TelemetryAttributes?): Span

        /** [startSpan] with the subdomain named as some telemetry files name it; the last parameters only keep these apart. */
        public fun startSpan(name: String, scope: String, attributes: TelemetryAttributes?, unused: Unit = Unit): Span =
            startSpan(name, tag = scope, attributes = attributes)

        public fun startSpan(name: String, namespace: String, attributes: TelemetryAttributes?, unused: Nothing? = null): Span =
            startSpan(name, tag = namespace, attributes = attributes)
    }

    public interface Span {
        public fun logEvent(event: TelemetryEvent)

        public fun setStatus(status: TelemetrySpan.SpanStatus)

        public fun end()
    }
}
