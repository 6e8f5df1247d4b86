/*
 * Builds the SDK with the Gemius plug-in pointed at a MockWebServer, plays the scripted
 * PlayedStream and checks the hits the plug-in sends, read back as URLs with query parameters.
 * Volume hits are dropped; the assertions cover the order of start, ad, content, pause, play and
 * completion hits, and the parameters of the start and pause hits.
 */
package com.veltavo.adtech.sdk.gemius

import org.robolectric.RuntimeEnvironment
import com.veltavo.adtech.common.models.DeviceFormFactor
import com.veltavo.adtech.common.models.DeviceType
import com.veltavo.adtech.sdk.AdTechSdk
import com.veltavo.adtech.sdk.build
import kotlinx.coroutines.flow.MutableStateFlow
import com.veltavo.adtech.sdk.PlayedStream
import java.util.concurrent.TimeUnit
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GemiusPluginTest {
    private val server = MockWebServer().apply { start() }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun `a played stream sends its start, ad, content, pause, play and completion hits to the hit collector`() {
        // Twenty empty responses are queued, one for each hit the server may answer.
        repeat(20) { server.enqueue(MockResponse()) }
        val sdk = AdTechSdk.build(RuntimeEnvironment.getApplication(), DeviceType.Android(DeviceFormFactor.MOBILE_PHONE), MutableStateFlow<AdTechSdk.SessionMetadata?>(null)) {
            gemius(GemiusPluginConfig("gemius-app", server.url("/hit").toString()))
        }
        val stream = PlayedStream()
        sdk.playerPluginCreators.filterIsInstance<GemiusPluginCreator>().single().create(stream.playerId, stream, stream)

        stream.play()

        // Reads hits until none arrives within 1 s, so every hit must be sent by then.
        val hits = generateSequence { server.takeRequest(1, TimeUnit.SECONDS) }.map { it.requestUrl!! }.toList()
        val events = hits.map { it.queryParameter("ev") }.filter { it != "volume" }
        assertEquals("start", events.first())
        // From the first pause onward exactly pause, play and complete remain, in that order.
        assertEquals(listOf("pause", "play", "complete"), events.dropWhile { it != "pause" })
        // Ad start comes before content start, which comes before the pause.
        assertEquals(listOf("adStart", "contentStart", "pause"), events.filter { it in setOf("adStart", "contentStart", "pause") })
        val start = hits.first()
        assertEquals("/hit", start.encodedPath)
        assertEquals("gemius-app", start.queryParameter("id"))
        assertEquals(stream.playbackId, start.queryParameter("cid"))
        assertEquals("vod", start.queryParameter("mode"))
        assertEquals("program-1", start.queryParameter("prg"))
        assertEquals("1920x1080", start.queryParameter("res"))
        // The pause hit carries two different positions, pos and cpos, each compared as an exact
        // string.
        val pause = hits.first { it.queryParameter("ev") == "pause" }
        assertEquals("30", pause.queryParameter("pos"))
        assertEquals("15", pause.queryParameter("cpos"))
    }
}
