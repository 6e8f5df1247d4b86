/*
 * Checks that both timeline parse-error reporters, WisteriaPlaybackResponseTelemetryReporterImpl
 * and GpsPlaybackResponseTelemetryReporterImpl, send an event to the app's EventStreamsCallbacks
 * when a timeline cannot be deserialized. Each event name carries the reporter's own prefix before
 * a shared parse-error suffix. The message appends the exception's message to a fixed sentence,
 * and every event has ERROR severity and INTERNAL action. A reporter built with null callbacks
 * sends nothing.
 */
package com.veltavo.adtech.sdk.wisteria.observability

import com.ralranex.gmss.GpsDeserializationException
import com.veltavo.adtech.eventstreams.EventStreamsCallbacks
import com.veltavo.adtech.eventstreams.schema.EventSchema
import com.veltavo.adtech.sdk.gps.observability.GpsPlaybackResponseTelemetryReporterImpl
import kotlinx.serialization.SerializationException
import org.junit.Assert.assertEquals
import org.junit.Test

class TimelineParseErrorReportersTest {
    private val events = mutableListOf<EventSchema>()
    /**
     * Records each event in order, so the list shows which reporter sent what.
     */
    private val callbacks = object : EventStreamsCallbacks {
        override fun onEvent(event: EventSchema) {
            events += event
        }
    }

    @Test
    fun `a timeline that cannot be parsed is reported to the app's event streams as an internal error`() {
        // A kotlinx SerializationException and a GpsDeserializationException are each reported
        // with their own message.
        WisteriaPlaybackResponseTelemetryReporterImpl(callbacks)
            .logGpsResponseDeserializationError(SerializationException("unexpected token at 12"))
        GpsPlaybackResponseTelemetryReporterImpl(callbacks)
            .logGpsResponseDeserializationError(GpsDeserializationException("missing breaks"))
        // Without callbacks the error is dropped.
        WisteriaPlaybackResponseTelemetryReporterImpl(null).logGpsResponseDeserializationError(SerializationException("x"))

        // Only two names appear for three calls, so the null-callback call reached nothing.
        assertEquals(
            listOf("adtech-wisteria:adtech.timeline.processing.parse-error", "adtech-gps:adtech.timeline.processing.parse-error"),
            events.map { it.name },
        )
        assertEquals("An error occurred while parsing the timeline: unexpected token at 12", events[0].message)
        assertEquals("An error occurred while parsing the timeline: missing breaks", events[1].message)
        // Comparing sets checks that every event shares one severity and one action.
        assertEquals(setOf(EventSchema.EventSeverity.ERROR), events.map { it.severity }.toSet())
        assertEquals(setOf(EventSchema.EventAction.INTERNAL), events.map { it.action }.toSet())
    }
}
