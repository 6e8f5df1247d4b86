/*
 * Checks how a playback-session span of the DCR plug-in is encoded to JSON. The span's attributes
 * hold the plug-in config, and its single event is a tracking-consent record. The test encodes the
 * span with TelemetrySpan.serializer() and parses the text back into a JsonElement tree. It then
 * checks single fields by their path in that tree.
 */
package com.veltavo.adtech.sdk.nielsen.dcr.telemetry

import com.ralranex.adtech.common.LongValueWrapper
import com.veltavo.adtech.sdk.nielsen.dcr.NielsenDcrPluginConfig
import com.veltavo.adtech.sdk.nielsen.dcr.telemetry.events.NielsenDCRPlaybackSessionAttributes
import com.veltavo.adtech.sdk.nielsen.dcr.telemetry.events.NielsenTrackingConsent
import com.veltavo.adtech.sdk.nielsen.dcr.telemetry.events.nielsenDCRAttributeSerializersModule
import com.veltavo.adtech.sdk.telemetry.PlaybackAttributes
import com.veltavo.adtech.sdk.telemetry.TelemetrySpan
import java.time.Instant
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Test

class NielsenTelemetryEventsTest {
    /**
     * The same configured Json both encodes and parses, so the span is written with the
     * serializers in the plug-in's module.
     */
    private val json = Json { serializersModule = nielsenDCRAttributeSerializersModule }

    @Test
    fun `a Nielsen session span carries the plug-in config and its consent event`() {
        // Certification mode carries its own endpoint. The checks below show that apiEndpoint
        // returns it and that the encoded config nests it under operationMode as sandboxEndpoint.
        val config = NielsenDcrPluginConfig(
            region = "DK", applicationId = "app", eventEndpoint = null, emmPingEndpoint = null, channelMap = null,
            operationMode = NielsenDcrPluginConfig.OperationMode.Certification("https://127.0.0.1/sandbox"),
        )
        // Only the first of the four flags is false, and the assertion below reads it back as
        // ageRestricted with content false.
        val consent = NielsenTrackingConsent(NielsenTrackingConsent.Attributes(false, true, true, true))
        val span = TelemetrySpan(
            spanName = "com.example.adtech.nielsendcr.playbackSession",
            subdomain = "nielsendcr",
            context = TelemetrySpan.TraceContext(traceId = "t", spanId = "s"),
            parentId = null,
            startTime = Instant.parse("2024-05-01T10:00:00Z"),
            endTime = Instant.parse("2024-05-01T10:00:01Z"),
            attributes = NielsenDCRPlaybackSessionAttributes(
                "c1", "p1", PlaybackAttributes.StreamingManifestType.DYNAMIC, LongValueWrapper(5_000L), LongValueWrapper(0L), config,
            ),
            events = listOf(TelemetrySpan.Event(Instant.parse("2024-05-01T10:00:00.500Z"), consent)),
        )

        val root = json.parseToJsonElement(json.encodeToString(TelemetrySpan.serializer(), span)).jsonObject

        val attributes = root["attributes"]!!.jsonObject
        // The wrapped position 5000 is written as a JSON primitive whose content is 5000.
        assertEquals("5000", attributes["streamPosition"]!!.jsonPrimitive.content)
        assertEquals("https://127.0.0.1/sandbox", config.apiEndpoint)
        assertEquals(
            "https://127.0.0.1/sandbox",
            attributes["config"]!!.jsonObject["operationMode"]!!.jsonObject["sandboxEndpoint"]!!.jsonPrimitive.content,
        )
        // The span has exactly one event, and single() fails on any other count; the event carries
        // its own name and subdomain beside its attributes.
        val event = root["events"]!!.jsonArray.single().jsonObject
        assertEquals("com.ralranex.adtech.nielsendcr.trackingConsent", event["name"]!!.jsonPrimitive.content)
        assertEquals("nielsendcr", event["subdomain"]!!.jsonPrimitive.content)
        assertEquals("false", event["attributes"]!!.jsonObject["ageRestricted"]!!.jsonPrimitive.content)
    }
}
