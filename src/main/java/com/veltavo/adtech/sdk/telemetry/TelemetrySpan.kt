package com.veltavo.adtech.sdk.telemetry

import com.veltavo.adtech.sdk.telemetry.serialization.InstantAsIso8601Serializer
import com.veltavo.adtech.sdk.telemetry.serialization.NoDiscriminatorTelemetryAttributesSerializer
import com.veltavo.adtech.sdk.telemetry.serialization.TelemetrySpanEventSerializer
import java.time.Instant
import kotlinx.serialization.Serializable

/**
 *
 * Object that represents a recorded trace data on a given operation.
 * It records domain specific information related to a given trace.
 * Span will record an operation outcome, duration, and other details relevant.
 */
@Serializable
data class TelemetrySpan(
    val spanName: String,
    val subdomain: String?,
    val context: TraceContext,

    val parentId: String?,

    @Serializable(with = InstantAsIso8601Serializer::class)
    val startTime: Instant,

    @Serializable(with = InstantAsIso8601Serializer::class)
    val endTime: Instant,

    @Serializable(with = NoDiscriminatorTelemetryAttributesSerializer::class)
    val attributes: TelemetryAttributes?,

    val events: List<Event>,

    val status: SpanStatus = SpanStatus.UNSET,
) {

    /**
     * Implements TelemetryLogRecord by delegating to logRecord, so an event reads as its log
     * record plus the time it happened. Its wire form comes from TelemetrySpanEventSerializer, not
     * the generated serializer.
     */
    @Serializable(with = TelemetrySpanEventSerializer::class)
    data class Event(
        @Serializable(with = InstantAsIso8601Serializer::class)
        val timestamp: Instant,
        val logRecord: TelemetryLogRecord
    ) : TelemetryLogRecord by logRecord

    @Serializable
    data class TraceContext(
        val traceId: String,
        val spanId: String
    )

    enum class SpanStatus {
        /**
         * Default for status, so a span built without an outcome is recorded as neither OK nor
         * ERROR.
         */
        UNSET,
        OK,
        ERROR
    }
}
