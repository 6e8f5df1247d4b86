/*
 * Forwards GPS deserialization failures to the event-streams callbacks as a parse-error event
 * schema.
 */
package com.veltavo.adtech.sdk.gps.observability

import com.veltavo.adtech.eventstreams.EventStreamsCallbacks
import com.veltavo.adtech.sdk.gps.GpsPlaybackResponseTelemetryReporter
import com.ralranex.gmss.GpsDeserializationException

internal class GpsPlaybackResponseTelemetryReporterImpl(
    private val eventStreamsCallbacks: EventStreamsCallbacks?
) : GpsPlaybackResponseTelemetryReporter {

    override fun logGpsResponseDeserializationError(ex: GpsDeserializationException) {
        // With null callbacks the error is dropped, and the safe call skips building the schema at
        // all.
        eventStreamsCallbacks?.logEvent(createGpsDeserializationErrorEventStreamSchema(ex))
    }
}
