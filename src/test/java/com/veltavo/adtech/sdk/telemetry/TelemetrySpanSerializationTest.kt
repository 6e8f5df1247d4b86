/*
 * Checks how a TelemetrySpan serializes to JSON with the attribute and session-metadata serializer
 * modules. It also checks how HTTP status codes are classified into HttpResult kinds. The first
 * test encodes a span with playback attributes and one error event, parses the text back, and
 * reads single fields. The second test shows that attributes with no known serializer make
 * encoding throw. The third test walks codes across the range boundaries.
 */
package com.veltavo.adtech.sdk.telemetry

import com.veltavo.adtech.sdk.telemetry.attributes.PlaybackAttributesImpl
import com.veltavo.adtech.sdk.telemetry.events.SessionMetadataErrorEvent
import com.veltavo.adtech.sdk.telemetry.events.sessionMetaDataSerializersModule
import com.veltavo.adtech.sdk.telemetry.serialization.attributeSerializersModule
import java.time.Instant
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.modules.plus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class TelemetrySpanSerializationTest {
    /**
     * Only serializers from these two modules are registered. The second test uses the default
     * Json instead, which has neither module.
     */
    private val json = Json { serializersModule = attributeSerializersModule + sessionMetaDataSerializersModule }

    /**
     * A fixed span whose startTime has a fractional second and whose endTime has none, so both ISO
     * forms are checked.
     */
    private fun span(attributes: TelemetryAttributes?, events: List<TelemetrySpan.Event> = emptyList()) = TelemetrySpan(
        spanName = "playback",
        subdomain = "core",
        context = TelemetrySpan.TraceContext(traceId = "t1", spanId = "s1"),
        parentId = null,
        startTime = Instant.parse("2024-05-01T10:00:00.250Z"),
        endTime = Instant.parse("2024-05-01T10:00:01Z"),
        attributes = attributes,
        events = events,
    )

    @Test
    fun `a span is written with ISO times, its attributes and its events without type discriminators`() {
        val error = SessionMetadataErrorEvent(SessionMetadataErrorEvent.Attributes(message = "timeout", playbackId = "p1"))
        val encoded = json.encodeToString(
            TelemetrySpan.serializer(),
            span(
                attributes = PlaybackAttributesImpl("c1", "p1", PlaybackAttributes.StreamingManifestType.STATIC),
                events = listOf(TelemetrySpan.Event(Instant.parse("2024-05-01T10:00:00.500Z"), error)),
            ),
        )

        val root = json.parseToJsonElement(encoded).jsonObject
        // The quarter second is written as .250 and the whole second without any fraction,
        // matching Instant's own ISO-8601 text.
        assertEquals("2024-05-01T10:00:00.250Z", root["startTime"]!!.jsonPrimitive.content)
        assertEquals("2024-05-01T10:00:01Z", root["endTime"]!!.jsonPrimitive.content)
        val attributes = root["attributes"]!!.jsonObject
        assertEquals("c1", attributes["contentId"]!!.jsonPrimitive.content)
        // The missing "type" key shows the polymorphic attributes are written without a class
        // discriminator.
        assertFalse(attributes.containsKey("type"))
        val event = root["events"]!!.jsonArray.single().jsonObject
        assertEquals("com.ralranex.adtech.core.playbackSession", event["name"]!!.jsonPrimitive.content)
        assertEquals("core", event["subdomain"]!!.jsonPrimitive.content)
        // The event entry takes its name and subdomain from the event; its message here is the
        // event class's simple name, while the event's own message sits inside its attributes.
        assertEquals("SessionMetadataErrorEvent", event["message"]!!.jsonPrimitive.content)
        assertEquals("timeout", event["attributes"]!!.jsonObject["message"]!!.jsonPrimitive.content)
    }

    @Test
    fun `attributes with no registered serializer fail the span with a SerializationException`() {
        val unregistered = object : HttpRequestAttributes {
            override val url = "http://127.0.0.1/beacon"
        }
        // An anonymous HttpRequestAttributes encoded with the default Json has no serializer to
        // resolve, so encoding fails instead of writing a partial span.
        val failure = runCatching { Json.encodeToString(TelemetrySpan.serializer(), span(unregistered)) }.exceptionOrNull()
        assertTrue(failure is SerializationException)
    }

    @Test
    fun `HTTP codes 200 to 399 succeed, 400 to 499 are client errors, anything else a server error`() {
        // Examples: 204 and 302 are Success, 404 is ClientError, 503 is ServerError, and 100 lies
        // below 200, so it falls to ServerError.
        val fromCode = HttpResultAttributes.HttpResult.HttpResponse.Companion::fromCode
        assertEquals(HttpResultAttributes.HttpResult.Success(204), fromCode(204))
        assertEquals(HttpResultAttributes.HttpResult.Success(302), fromCode(302))
        assertEquals(HttpResultAttributes.HttpResult.ClientError(404), fromCode(404))
        assertEquals(HttpResultAttributes.HttpResult.ServerError(503), fromCode(503))
        assertEquals(HttpResultAttributes.HttpResult.ServerError(100), fromCode(100))
    }
}
