/*
 * Opens one telemetry root span for each player adapter session. A session's span starts as soon
 * as its session tracer is created, and it carries the exception message and the playback id as
 * SessionMetadataErrorEvent attributes. The span stays open until endSession marks it OK and ends
 * it.
 */
package com.veltavo.adtech.sdk.compat.adapter.telemetry

import com.veltavo.adtech.core.adapter.PlayerAdapterTelemetry
import com.veltavo.adtech.sdk.telemetry.Telemetry
import com.veltavo.adtech.sdk.telemetry.TelemetrySpan
import com.veltavo.adtech.sdk.telemetry.events.SessionMetadataErrorEvent

class PlayerAdapterTelemetryImpl(
    telemetry: Telemetry,
) : PlayerAdapterTelemetry {
    /**
     * The tracer is fetched once per instance, and every session tracer uses it through the inner
     * class.
     */
    private val tracer = telemetry.getTracer()

    override fun createTracerForPlayerAdapterSession(
        playbackId: String,
        exception: Throwable,
    ): PlayerAdapterTelemetry.SessionTracer = PlayerAdapterSessionTracerImpl(playbackId, exception)

    inner class PlayerAdapterSessionTracerImpl(
        private val playbackId: String,
        exception: Throwable,
    ) : PlayerAdapterTelemetry.SessionTracer {
        // The span starts during construction, so its start time is the moment
        // createTracerForPlayerAdapterSession is called; a null exception message is passed on
        // unchanged.
        private val rootSpan =
            tracer.startSpan(
                name = "com.ralranex.adtech.core.playbackSession",
                scope = "core",
                attributes =
                    SessionMetadataErrorEvent.Attributes(
                        message = exception.message,
                        playbackId = playbackId,
                    ),
            )

        // The status is set to OK whatever exception was given at creation.
        override fun endSession() {
            with(rootSpan) {
                setStatus(TelemetrySpan.SpanStatus.OK)
                end()
            }
        }
    }
}
