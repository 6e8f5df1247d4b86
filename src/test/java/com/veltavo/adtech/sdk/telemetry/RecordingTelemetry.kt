/*
 * Stands in for Telemetry in tests. Passing a list to the constructor lets a test share it with
 * the logger and assert on it directly. The tracer hands out a RecordedSpan for each startSpan
 * call and keeps it, and each span records its own events, its last status and whether end was
 * called.
 */
package com.veltavo.adtech.sdk.telemetry

/** Telemetry for tests: keeps the events logged and the spans opened, with their events and status. */
class RecordingTelemetry(val events: MutableList<TelemetryEvent> = mutableListOf()) : Telemetry {
    /**
     * Every span from tracer.startSpan, in the order the spans were opened.
     */
    val spans = mutableListOf<RecordedSpan>()

    override val logger = object : Telemetry.Logger {
        override fun logEvent(event: TelemetryEvent) {
            events += event
        }
    }

    override val tracer = object : Telemetry.Tracer {
        override fun startSpan(name: String, tag: String, attributes: TelemetryAttributes?) =
            RecordedSpan(name, tag, attributes).also { spans += it }
    }

    class RecordedSpan(val name: String, val tag: String, val attributes: TelemetryAttributes?) : Telemetry.Span {
        val events = mutableListOf<TelemetryEvent>()
        /**
         * Starts as UNSET, and setStatus overwrites it, so only the last status is kept.
         */
        var spanStatus = TelemetrySpan.SpanStatus.UNSET
        /**
         * Set by end and never reset, so a test can check that a span was closed.
         */
        var ended = false

        override fun logEvent(event: TelemetryEvent) {
            events += event
        }

        override fun setStatus(status: TelemetrySpan.SpanStatus) {
            spanStatus = status
        }

        override fun end() {
            ended = true
        }
    }
}
