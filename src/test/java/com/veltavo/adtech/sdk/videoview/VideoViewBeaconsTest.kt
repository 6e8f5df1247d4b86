/*
 * Tests the video-view beacon path in two parts. VideoViewRepositoryImpl sends a Beacon2 to its
 * absolute URL and returns a result with isSuccessful, statusCode and exception.
 * VideoViewPluginTelemetryImpl turns sent beacons and their failures into events kept by
 * RecordingTelemetry in the shared list. Telemetry must log a request event for a sent beacon and
 * an error event for a failing status or a network error, with the HttpResult classified from the
 * code, and must log nothing for a success code.
 */
package com.veltavo.adtech.sdk.videoview

import com.ralranex.adtech.common.LongValueWrapper
import com.veltavo.adtech.common.BeaconUrl
import com.veltavo.adtech.common.network.ApiFactory
import com.veltavo.adtech.freewheel.videoview.domain.Beacon2
import com.veltavo.adtech.sdk.core.telemetry.CorePlaybackAttributesImpl
import com.veltavo.adtech.sdk.telemetry.HttpResultAttributes.HttpResult
import com.veltavo.adtech.sdk.telemetry.PlaybackAttributes
import com.veltavo.adtech.sdk.telemetry.RecordingTelemetry
import com.veltavo.adtech.sdk.telemetry.Telemetry
import com.veltavo.adtech.sdk.telemetry.TelemetryEvent
import com.veltavo.adtech.sdk.videoview.repository.VideoViewRepositoryImpl
import com.veltavo.adtech.sdk.videoview.telemetry.VideoViewPluginTelemetryImpl
import com.veltavo.adtech.sdk.videoview.telemetry.events.VideoViewErrorResponseEvent
import com.veltavo.adtech.sdk.videoview.telemetry.events.VideoViewRequestEvent
import java.io.IOException
import java.net.InetAddress
import java.net.ServerSocket
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

class VideoViewBeaconsTest {
    private val server = MockWebServer()
    private val events = mutableListOf<TelemetryEvent>()
    private val telemetry = VideoViewPluginTelemetryImpl(RecordingTelemetry(events))
    /**
     * The stream position 5_000 given here is what the request event is expected to report.
     */
    private val playback = CorePlaybackAttributesImpl(
        contentId = "c1",
        playbackId = "p1",
        streamingManifestType = PlaybackAttributes.StreamingManifestType.STATIC,
        streamPosition = LongValueWrapper(5_000),
        contentPosition = LongValueWrapper(4_000),
    )

    @Before
    fun setUp() {
        server.start(InetAddress.getByName("127.0.0.1"), 0)
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    @Test
    fun `a beacon is fired at its URL, and a status or an unreachable host is reported as not sent`() = runBlocking {
        val repository = VideoViewRepositoryImpl(ApiFactory("http://127.0.0.1/", "adtech-test"))
        server.enqueue(MockResponse().setResponseCode(200))
        // Responses are served in arrival order, so the first beacon gets 200 and the second 404.
        server.enqueue(MockResponse().setResponseCode(404))

        val ok = repository.sendBeacon(Beacon2(BeaconUrl(server.url("/vv?ct=5&init=0").toString())))
        val notFound = repository.sendBeacon(Beacon2(BeaconUrl(server.url("/vv?ct=10&init=0").toString())))
        // Binds a free loopback port and closes the socket at once, leaving a URL with no
        // listener.
        val deadUrl = ServerSocket(0, 1, InetAddress.getByName("127.0.0.1")).use { "http://127.0.0.1:${it.localPort}/vv" }
        val unreachable = repository.sendBeacon(Beacon2(BeaconUrl(deadUrl)))

        // Only the first request is taken, and its path and query arrive unchanged.
        assertEquals("/vv?ct=5&init=0", server.takeRequest().path)
        assertTrue(ok.isSuccessful)
        assertEquals(200, ok.statusCode)
        assertFalse(notFound.isSuccessful)
        assertEquals(404, notFound.statusCode)
        assertFalse(unreachable.isSuccessful)
        // With no HTTP response, the status is -1 and the cause is kept in exception.
        assertEquals(-1, unreachable.statusCode)
        assertTrue(unreachable.exception is IOException)
    }

    @Test
    fun `telemetry reports sent beacons, and failures by status or network error, but no event for a success code`() {
        val beacon = Beacon2(BeaconUrl("http://127.0.0.1/vv?ct=0&init=1"))

        telemetry.logBeaconSent(playback, beacon)
        telemetry.logBeaconSentError(playback, beacon, 404, null)
        telemetry.logBeaconSentError(playback, beacon, -1, IOException("reset"))
        // 204 lies in the success range, so this call is expected to produce no event even though
        // it goes through the error method.
        telemetry.logBeaconSentError(playback, beacon, 204, null)

        // Three events come from four calls because the 204 call is dropped.
        assertEquals(listOf(VideoViewRequestEvent::class, VideoViewErrorResponseEvent::class, VideoViewErrorResponseEvent::class), events.map { it::class })
        val sent = events[0] as VideoViewRequestEvent
        assertEquals("http://127.0.0.1/vv?ct=0&init=1", sent.attributes.url)
        assertEquals(LongValueWrapper(5_000), sent.attributes.streamPosition)
        assertEquals(HttpResult.ClientError(404), (events[1] as VideoViewErrorResponseEvent).attributes.result)
        val network = events[2] as VideoViewErrorResponseEvent
        assertTrue(network.attributes.result is HttpResult.NetworkError)
        // The stack trace text includes the exception's message, "reset".
        assertTrue(network.attributes.stackTrace!!.contains("reset"))
    }
}
