/*
 * Runs the Nielsen DCR plug-in against a local MockWebServer. The SDK is built with nielsenDcr
 * pointed at the server, the plug-in is attached to a played stream, and every request the server
 * receives is decoded. The first request is the EMM ping, whose path carries the Nielsen session.
 * The rest are event hits whose b query parameter holds a JSON payload. These are checked for
 * order, positions, ad and content metadata, device info and a stable session.
 */
package com.veltavo.adtech.sdk.nielsen.dcr

import com.veltavo.adtech.common.models.DeviceFormFactor
import com.veltavo.adtech.common.models.DeviceType
import com.veltavo.adtech.sdk.AdTechSdk
import com.veltavo.adtech.sdk.build
import com.veltavo.adtech.sdk.PlayedStream
import com.veltavo.adtech.sdk.nielsen.dcr.plugin.NielsenDcrPluginCreator
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NielsenDcrPluginTest {
    /**
     * Started in the field initializer so server.url can be used while building the config;
     * tearDown shuts it down after each test.
     */
    private val server = MockWebServer().apply { start() }

    @After
    fun tearDown() = server.shutdown()

    private val session = object : AdTechSdk.SessionMetadata {
        override val advertisingId: String? = "advertising-1"
        override val limitAdTracking: Boolean? = false
        override val consentManagementMetadata = object : AdTechSdk.SessionMetadata.ConsentManagementMetadata {
            override val performance = true
        }
    }

    @Test
    fun `the plug-in the builder's nielsenDcr adds sends, for a played stream, an EMM ping, then the ad's and the content's payloads in order, and its completion`() {
        // MockWebServer answers each request with the next queued response. Twenty leaves room
        // beyond the eight requests checked below: one ping and seven hits.
        repeat(20) { server.enqueue(MockResponse()) }
        // The plug-in fills the {sessionid} placeholder in the ping URL, and that value reappears
        // as the session segment of each hit path.
        val config = NielsenDcrPluginConfig(
            region = "dk", applicationId = "app-1", eventEndpoint = server.url("/dcr").toString(),
            emmPingEndpoint = server.url("/emm/").toString() + "{sessionid}", channelMap = null, applicationName = "App",
        )
        val sdk = AdTechSdk.build(RuntimeEnvironment.getApplication(), DeviceType.Android(DeviceFormFactor.MOBILE_PHONE), MutableStateFlow(session)) {
            nielsenDcr(config)
        }
        val stream = PlayedStream()
        sdk.playerPluginCreators.filterIsInstance<NielsenDcrPluginCreator>().single().create(stream.playerId, stream, stream)

        stream.play()

        // takeRequest returns null after a second with no request, which ends the sequence. This
        // gathers every request in arrival order.
        val requests = generateSequence { server.takeRequest(1, TimeUnit.SECONDS) }.map { it.requestUrl!! }.toList()
        val ping = requests.first()
        assertEquals("emm", ping.pathSegments[0])
        // Dropping the ping leaves only event hits.
        val hits = requests.drop(1)
        // Each hit goes to the app's path under the Nielsen session of the ping.
        hits.forEach { assertEquals(listOf("dcr", "app-1", ping.pathSegments[1], "a"), it.pathSegments) }
        // Each payload is the JSON in the hit's b query parameter; !! fails the test on a hit
        // without one.
        val payloads = hits.map { Json.parseToJsonElement(it.queryParameter("b")!!).jsonObject }
        // Walks every key but the last as a nested object, failing on a missing one, and returns
        // the last key's primitive text, or null when that key is absent.
        fun JsonObject.text(vararg path: String): String? =
            path.dropLast(1).fold(this) { json, key -> json[key]!!.jsonObject }[path.last()]?.jsonPrimitive?.content
        // The ad's start and end, the chapter's start, the pause and the resume at 15 s of content, then the last
        // position and the completion.
        assertEquals(
            listOf("ad 0", "ad 15", "content 0", "content 15", "content 15", "content 59", "content 59"),
            payloads.map { "${it.text("type")} ${it.text("position")}" },
        )
        // A null event would survive the filter, so this also requires every payload to carry an
        // event: all playhead except one complete.
        assertEquals(listOf("complete"), payloads.map { it.text("event") }.filter { it != "playhead" })
        // The ad's payload carries the session's advertising id as devId and the configured
        // applicationName as apn.
        val ad = payloads.first()
        assertEquals("ad-1", ad.text("metadata", "ad", "assetid"))
        assertEquals("preroll", ad.text("metadata", "ad", "type"))
        assertEquals("yes", ad.text("metadata", "ad", "isthirdpartyad"))
        assertEquals("advertising-1", ad.text("devInfo", "devId"))
        assertEquals("App", ad.text("devInfo", "apn"))
        // The content length reads 60 although the last position reported is 59, and adloadtype 2
        // is how dynamic ad insertion is written.
        val content = payloads.last()
        assertFalse(content.getValue("metadata").jsonObject.containsKey("ad"))
        assertEquals("content-1", content.text("metadata", "content", "assetid"))
        assertEquals("vod", content.text("metadata", "content", "program"))
        assertEquals("60", content.text("metadata", "content", "length"))
        assertEquals("2", content.text("metadata", "content", "adloadtype"))
        // One playback session for the stream, the first-party id kept across hits.
        assertEquals(1, payloads.map { it.text("sessid") to it.text("devInfo", "fpid") }.distinct().size)
    }
}
