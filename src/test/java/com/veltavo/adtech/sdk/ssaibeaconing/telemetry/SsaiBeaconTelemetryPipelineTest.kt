/*
 * Runs SSAI beacon telemetry end to end. One cold flow of sent-beacon events is first turned into
 * sent telemetry. The same flow is then replayed through dispatchSsaiBeacons, which fires each
 * beacon at a MockWebServer, and its SsaiBeaconResult items are turned into outcome telemetry.
 * RecordingTelemetry appends every logged event to the shared events list, which is copied and
 * cleared between the two phases so each phase is checked on its own. The fixtures give an ad with
 * three impression URLs inside a break with two, and the assertions check those counts, the
 * positions and the HTTP result attached to each error.
 */
package com.veltavo.adtech.sdk.ssaibeaconing.telemetry

import com.ralranex.adtech.common.AdMetadata
import com.ralranex.adtech.common.LongValueWrapper
import com.ralranex.adtech.common.TimeMath
import com.veltavo.adtech.common.BeaconUrl
import com.veltavo.adtech.common.network.ApiFactory
import com.veltavo.adtech.sdk.core.domain.ActiveRange
import com.veltavo.adtech.sdk.core.domain.PlaybackState
import com.veltavo.adtech.sdk.core.domain.Stream
import com.veltavo.adtech.sdk.ssaibeaconing.domain.LinearAdBeacon
import com.veltavo.adtech.sdk.ssaibeaconing.domain.LinearAdBreakBeacon
import com.veltavo.adtech.sdk.ssaibeaconing.events.SsaiBeaconResult
import com.veltavo.adtech.sdk.ssaibeaconing.events.SsaiBeaconSent
import com.veltavo.adtech.sdk.ssaibeaconing.plugin.dispatchSsaiBeacons
import com.veltavo.adtech.sdk.ssaibeaconing.plugin.processors.processBeaconResultEvents
import com.veltavo.adtech.sdk.ssaibeaconing.plugin.processors.processBeaconSentEvents
import com.veltavo.adtech.sdk.ssaibeaconing.repository.SsaiClientSideBeaconRepositoryImpl
import com.veltavo.adtech.sdk.telemetry.HttpResultAttributes
import com.veltavo.adtech.sdk.telemetry.RecordingTelemetry
import com.veltavo.adtech.sdk.telemetry.Telemetry
import com.veltavo.adtech.sdk.telemetry.TelemetryEvent
import com.veltavo.adtech.sdk.telemetry.events.AdBreakBeaconErrorEvent
import com.veltavo.adtech.sdk.telemetry.events.LinearAdBeaconErrorEvent
import com.veltavo.adtech.sdk.telemetry.events.LinearAdBeaconEvent
import java.net.InetAddress
import java.net.ServerSocket
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

class SsaiBeaconTelemetryPipelineTest {
    private val server = MockWebServer()
    /**
     * Shared with RecordingTelemetry, whose logger appends each logged event here.
     */
    private val events = mutableListOf<TelemetryEvent>()
    private val beaconTelemetry = SsaiClientSideBeaconTelemetryImpl(RecordingTelemetry(events))

    /**
     * The two impressionBeaconUrls here are what the slot error's typeCount of 2 is checked
     * against.
     */
    private val adBreak = ActiveRange.AdBreak(
        adBreakStartPosition = LongValueWrapper(60_000),
        adBreakDuration = TimeMath(30_000),
        adCount = 2,
        breakId = "mid-1",
        id = "b1",
        type = ActiveRange.AdBreak.Type.MIDROLL,
        typeIndex = 0,
        impressionBeaconUrls = listOf("http://127.0.0.1/slot-a", "http://127.0.0.1/slot-b"),
    )
    /**
     * The three impression URLs match the typeCount of 3 expected on impression events, and
     * contentPosition 45_000 is the content position they report.
     */
    private val ad = ActiveRange.LinearAd(
        ad = AdMetadata(id = "ad-1", impressions = listOf("http://127.0.0.1/imp-a", "http://127.0.0.1/imp-b", "http://127.0.0.1/imp-c")),
        adIndexInBreak = 0,
        startPosition = LongValueWrapper(60_000),
        duration = TimeMath(15_000),
        adBreak = adBreak,
        contentPosition = LongValueWrapper(45_000),
        type = ActiveRange.LinearAd.Type.AD,
    )
    private val stream = Stream(
        playbackId = "p1",
        contentId = "c1",
        isManifestDynamic = true,
        activeRange = emptyFlow(),
        playbackState = MutableStateFlow<PlaybackState>(PlaybackState.Playing(LongValueWrapper(60_000))),
        playheadState = MutableStateFlow(LongValueWrapper(60_000)),
    )

    @Before
    fun setUp() {
        server.start(InetAddress.getByName("127.0.0.1"), 0)
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    /**
     * Builds an impression sent event for the ad at playhead 60_100, which the sent telemetry
     * reports as its stream position.
     */
    private fun impression(url: String, index: Int) = SsaiBeaconSent.LinearAdBeaconSent(
        adRange = ad, stream = stream, beacon = LinearAdBeacon.Impression(BeaconUrl(url)),
        beaconIndex = index, playhead = LongValueWrapper(60_100), dispatch = true,
    )

    @Test
    fun `sent beacons are reported, and of their outcomes only failures, each with its HTTP result`() = runBlocking {
        // MockWebServer answers in arrival order, not by path: the first request gets 204, the
        // second 503 and the third 404. The beacons must therefore be fired one after another in
        // flow order, and the paths only label them.
        server.enqueue(MockResponse().setResponseCode(204))
        server.enqueue(MockResponse().setResponseCode(503))
        server.enqueue(MockResponse().setResponseCode(404))
        // Binds a free loopback port and closes the socket at once, leaving a URL on a port with
        // no listener.
        val deadUrl = ServerSocket(0, 1, InetAddress.getByName("127.0.0.1")).use { "http://127.0.0.1:${it.localPort}/gone" }
        val slot = SsaiBeaconSent.LinearAdBreakBeaconSent(
            adRange = ad, stream = stream, beacon = LinearAdBreakBeacon.SlotImpression(BeaconUrl(server.url("/slot").toString())),
            beaconIndex = 1, playhead = LongValueWrapper(60_000), dispatch = true,
        )
        // The flow holds four beacons in this order: the 204 impression, the 503 impression, the
        // 404 slot impression, and the unreachable impression that never reaches the server.
        val sent = flowOf(impression(server.url("/imp-ok").toString(), 0), impression(server.url("/imp-503").toString(), 1), slot, impression(deadUrl, 2))

        sent.processBeaconSentEvents(beaconTelemetry)
        // The sent-phase events are copied before the list is cleared, so the result phase starts
        // from an empty list.
        val sentEvents = events.toList()
        events.clear()
        // flowOf is cold, so dispatching collects the same four events again and fires them, and
        // only SsaiBeaconResult items reach the result processor.
        processBeaconResultEvents(
            sent.dispatchSsaiBeacons(SsaiClientSideBeaconRepositoryImpl(ApiFactory("http://127.0.0.1/", "adtech-test")))
                .filterIsInstance<SsaiBeaconResult>(),
            beaconTelemetry,
        )

        // collectLatest lets every sent event through when nothing suspends in between.
        assertEquals(3, sentEvents.filterIsInstance<LinearAdBeaconEvent>().size)
        // The first event belongs to the first impression. Its stream position is the sent event's
        // playhead, 60_100, and its content position is the ad range's 45_000.
        val firstSent = sentEvents.first() as LinearAdBeaconEvent
        assertEquals("VAST_impression", firstSent.attributes.beaconType)
        assertEquals(3, firstSent.attributes.typeCount)
        assertEquals(LongValueWrapper(60_100), firstSent.attributes.streamPosition)
        assertEquals(LongValueWrapper(45_000), firstSent.attributes.contentPosition)

        // The 204 is acknowledged without telemetry; the 503, the 404 and the unreachable host are errors.
        assertEquals(
            listOf(LinearAdBeaconErrorEvent::class, AdBreakBeaconErrorEvent::class, LinearAdBeaconErrorEvent::class),
            events.map { it::class },
        )
        val rejected = events[0] as LinearAdBeaconErrorEvent
        // A status failure carries its classified HTTP result and an empty stack trace.
        assertEquals(HttpResultAttributes.HttpResult.ServerError(503), rejected.attributes.result)
        assertEquals("", rejected.attributes.stackTrace)
        val slotRejected = events[1] as AdBreakBeaconErrorEvent
        assertEquals(HttpResultAttributes.HttpResult.ClientError(404), slotRejected.attributes.result)
        assertEquals("ADBREAK_slotImpression", slotRejected.attributes.beaconType)
        // The slot beacon is reported as an ad break error under its own beacon type.
        assertEquals(2, slotRejected.attributes.typeCount)
        val unreachable = events[2] as LinearAdBeaconErrorEvent
        assertTrue(unreachable.attributes.result is HttpResultAttributes.HttpResult.NetworkError)
        // The unreachable host has no status, so it is a NetworkError with a stack trace naming
        // the exception.
        assertTrue(unreachable.attributes.stackTrace!!.contains("Exception"))
    }
}
