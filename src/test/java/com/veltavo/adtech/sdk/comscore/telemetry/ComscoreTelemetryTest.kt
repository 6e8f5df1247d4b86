/*
 * Checks two steps: buildCompatComscoreConfig turning a ComscorePluginConfig into the comScore
 * config for a session, and the JSON form of a telemetry span carrying that config. The
 * measurement partner decides the country, MMS giving SWEDEN, AUDITEL giving ITALY and no partner
 * giving null, and the stations config is carried over when present. The span is encoded with a
 * Json instance holding comscoreTraceSerializersModule, parsed back and inspected as a JSON tree.
 */
package com.veltavo.adtech.sdk.comscore.telemetry

import com.ralranex.adtech.common.LongValueWrapper
import com.veltavo.adtech.common.models.DeviceType
import com.veltavo.adtech.sdk.comscore.ComscoreCountry
import com.veltavo.adtech.sdk.comscore.ComscoreMeasurementPartner
import com.veltavo.adtech.sdk.comscore.ComscorePluginConfig
import com.veltavo.adtech.sdk.comscore.compat.buildCompatComscoreConfig
import com.veltavo.adtech.sdk.telemetry.PlaybackAttributes
import com.veltavo.adtech.sdk.telemetry.TelemetrySpan
import java.time.Instant
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ComscoreTelemetryTest {

    /**
     * Plug-in config in which only the measurement partner and the stations config vary; every
     * other field is fixed.
     */
    private fun pluginConfig(partner: ComscoreMeasurementPartner?, stations: ComscorePluginConfig.StationsConfig? = null) =
        object : ComscorePluginConfig {
            override val publisherId = "pub"
            override val publisherName = "publisher"
            override val playerName = "player"
            override val appVersion = "2.0"
            override val clientNumber: Int? = 7
            override val projectId: String? = null
            override val site: String? = "site"
            override val vSite: String? = null
            override val subSite: String? = null
            override val measurementPartner = partner
            override val stationsConfig = stations
        }

    @Test
    fun `the plug-in config becomes the session's comScore config, partners named by country`() {
        // One station mapping whose second value, "K5", must come out as the station code, plus a
        // default live station code.
        val stations = ComscorePluginConfig.StationsConfig(
            listOf(ComscorePluginConfig.StationsConfig.StationCodeMapping("ch1", "K5", "Kanal 5")),
            defaultStationCodeForLive = "LIVE",
        )
        val config = buildCompatComscoreConfig(pluginConfig(ComscoreMeasurementPartner.MMS, stations), DeviceType.FireTv)

        assertEquals(ComscoreCountry.SWEDEN, config.country)
        assertEquals("K5", config.stationConfig!!.stationMappings.single().stationCode)
        assertEquals("LIVE", config.stationConfig!!.defaultStationCodeForLive)
        assertEquals(ComscoreCountry.ITALY, buildCompatComscoreConfig(pluginConfig(ComscoreMeasurementPartner.AUDITEL), DeviceType.FireTv).country)
        // With no partner and no stations config, both country and stationConfig come out null.
        val plain = buildCompatComscoreConfig(pluginConfig(null), DeviceType.FireTv)
        assertNull(plain.country)
        assertNull(plain.stationConfig)

        // A span with fixed start and end times; only its config's country and its one event are
        // asserted.
        val span = TelemetrySpan(
            spanName = "com.ralranex.adtech.comscore.playbackSession",
            subdomain = COMSCORE_TELEMETRY_SUBDOMAIN,
            context = TelemetrySpan.TraceContext(traceId = "t", spanId = "s"),
            parentId = null,
            startTime = Instant.parse("2024-05-01T10:00:00Z"),
            endTime = Instant.parse("2024-05-01T10:00:01Z"),
            attributes = ComscoreInitializationAttributes(
                "c1", "p1", PlaybackAttributes.StreamingManifestType.STATIC, LongValueWrapper(0L), LongValueWrapper(0L), config,
            ),
            events = listOf(
                TelemetrySpan.Event(
                    Instant.parse("2024-05-01T10:00:00.500Z"),
                    ComscoreTrackingConsent(ComscoreTrackingConsent.Attributes(false, true, false, true)),
                ),
            ),
        )
        // Encoding and parsing back to a JsonElement lets fields be checked by key, independent of
        // property order or formatting.
        val json = Json { serializersModule = comscoreTraceSerializersModule }
        val root = json.parseToJsonElement(json.encodeToString(TelemetrySpan.serializer(), span)).jsonObject

        // The country enum is written by its name under attributes.config.
        assertEquals("SWEDEN", root["attributes"]!!.jsonObject["config"]!!.jsonObject["country"]!!.jsonPrimitive.content)
        val event = root["events"]!!.jsonArray.single().jsonObject
        // The encoded event gets its name and message from the event type, and the consent flag is
        // read as primitive content "true".
        assertEquals("com.ralranex.adtech.comscore.trackingConsent", event["name"]!!.jsonPrimitive.content)
        assertEquals("ComscoreTrackingConsent", event["message"]!!.jsonPrimitive.content)
        assertEquals("true", event["attributes"]!!.jsonObject["consented"]!!.jsonPrimitive.content)
    }
}
