/*
 * Encodes a Kantar playback-session TelemetrySpan to JSON and checks its shape. The span carries
 * KantarAttributesImpl, built from ids, manifest type, two positions and the plug-in config, plus
 * one ChannelDelineation event. The test expects the positions as strings and the config nested
 * under attributes. It also expects the event under its fully qualified name, with its own
 * attributes.
 */
package com.veltavo.adtech.sdk.kantar.telemetry

import com.ralranex.adtech.common.LongValueWrapper
import com.veltavo.adtech.sdk.kantar.ChannelDelineation
import com.veltavo.adtech.sdk.kantar.KantarPluginConfig
import com.veltavo.adtech.sdk.telemetry.PlaybackAttributes
import com.veltavo.adtech.sdk.telemetry.TelemetrySpan
import java.time.Instant
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Test

class KantarTelemetryEventsTest {

    @Test
    fun `a Kantar session span carries its config and the channel delineation it logged`() {
        val config = KantarPluginConfig(
            site = KantarPluginConfig.Site("https://127.0.0.1/kantar", "vod", "live", "DENMARK"),
            appName = "app",
            playerName = "player",
            channelMap = null,
        )
        // Start, end and event times are fixed instants so the span is fully determined; no
        // assertion reads them.
        val span = TelemetrySpan(
            spanName = "com.ralranex.adtech.kantar.playbackSession",
            subdomain = "kantar",
            context = TelemetrySpan.TraceContext(traceId = "t", spanId = "s"),
            parentId = null,
            startTime = Instant.parse("2024-05-01T10:00:00Z"),
            endTime = Instant.parse("2024-05-01T10:00:01Z"),
            attributes = KantarAttributesImpl(
                "c1", "p1", PlaybackAttributes.StreamingManifestType.DYNAMIC, LongValueWrapper(90_000L), LongValueWrapper(30_000L), config,
            ),
            events = listOf(
                TelemetrySpan.Event(
                    Instant.parse("2024-05-01T10:00:00.500Z"),
                    ChannelDelineation(ChannelDelineation.Attributes("d1", "live/kanal", "Kanal", true)),
                ),
            ),
        )
        // The span is encoded with the Kantar serializers module, then parsed back into a tree so
        // nested fields can be read by key.
        val json = Json { serializersModule = kantarAttributeSerializersModule }

        val root = json.parseToJsonElement(json.encodeToString(TelemetrySpan.serializer(), span)).jsonObject

        val attributes = root["attributes"]!!.jsonObject
        // The fifth constructor argument, 30_000, is the content position. It is written as the
        // string 30000, not as a number.
        assertEquals("30000", attributes["contentPosition"]!!.jsonPrimitive.content)
        // The market string passes through unchanged, upper case included.
        assertEquals("DENMARK", attributes["config"]!!.jsonObject["site"]!!.jsonObject["market"]!!.jsonPrimitive.content)
        val event = root["events"]!!.jsonArray.single().jsonObject
        // The event's name is its fully qualified name. Its attributes carry the stream value
        // passed as the second argument of ChannelDelineation.Attributes.
        assertEquals("com.ralranex.adtech.kantar.channelDelineation", event["name"]!!.jsonPrimitive.content)
        assertEquals("live/kanal", event["attributes"]!!.jsonObject["streamValue"]!!.jsonPrimitive.content)
    }
}
