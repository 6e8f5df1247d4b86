/*
 * Checks the dispatchSsaiBeacons flow operator. It takes sent-beacon events and fires those
 * flagged for dispatch through the client-side beacon repository, emitting one outcome for each
 * beacon fired. The input holds four beacons: an impression that is acknowledged, one not flagged
 * for dispatch, a break-level beacon answered with 500 and a beacon aimed at a closed port. The
 * server must then have seen two requests in order. The outcomes must be an acknowledgement, a
 * rejection and a dispatch failure, in input order.
 */
package com.veltavo.adtech.sdk.ssaibeaconing.plugin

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
import com.veltavo.adtech.sdk.ssaibeaconing.events.BeaconFailedToDispatch
import com.veltavo.adtech.sdk.ssaibeaconing.events.SsaiBeaconResponded
import com.veltavo.adtech.sdk.ssaibeaconing.events.SsaiBeaconSent
import com.veltavo.adtech.sdk.ssaibeaconing.repository.SsaiClientSideBeaconRepositoryImpl
import java.net.InetAddress
import java.net.ServerSocket
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

class DispatchSsaiBeaconsTest {
    private val server = MockWebServer()

    private val adBreak = ActiveRange.AdBreak(
        adBreakStartPosition = LongValueWrapper(0),
        adBreakDuration = TimeMath(15_000),
        adCount = 1,
        breakId = "pre",
        id = "b0",
        type = ActiveRange.AdBreak.Type.PREROLL,
        typeIndex = 0,
    )
    private val ad = ActiveRange.LinearAd(
        ad = AdMetadata(id = "ad-1"),
        adIndexInBreak = 0,
        startPosition = LongValueWrapper(0),
        duration = TimeMath(15_000),
        adBreak = adBreak,
        contentPosition = LongValueWrapper(0),
        type = ActiveRange.LinearAd.Type.AD,
    )
    private val stream = Stream(
        playbackId = "p1",
        contentId = "c1",
        isManifestDynamic = false,
        activeRange = emptyFlow(),
        playbackState = MutableStateFlow<PlaybackState>(PlaybackState.Playing(LongValueWrapper(0))),
        playheadState = MutableStateFlow(LongValueWrapper(0)),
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
     * Builds a linear impression event against the server, with dispatch true by default. The
     * playhead of 1000 is what the acknowledgement must echo back.
     */
    private fun linearSent(path: String, dispatch: Boolean = true) = SsaiBeaconSent.LinearAdBeaconSent(
        adRange = ad,
        stream = stream,
        beacon = LinearAdBeacon.Impression(BeaconUrl(server.url(path).toString())),
        beaconIndex = 0,
        playhead = LongValueWrapper(1_000),
        dispatch = dispatch,
    )

    @Test
    fun `sent beacons are fired in order and each outcome comes back as its own event`() = runBlocking {
        // MockWebServer answers in queue order: the first beacon fired gets 200, the second 500.
        server.enqueue(MockResponse().setResponseCode(200))
        server.enqueue(MockResponse().setResponseCode(500))
        val breakSent = SsaiBeaconSent.LinearAdBreakBeaconSent(
            adRange = ad,
            stream = stream,
            beacon = LinearAdBreakBeacon.SlotImpression(BeaconUrl(server.url("/slot").toString())),
            beaconIndex = 0,
            playhead = LongValueWrapper(0),
            dispatch = true,
        )
        // A server socket is opened on a free port and closed at once. The beacon to that address
        // fails in transport rather than with a status code.
        val deadUrl = ServerSocket(0, 1, InetAddress.getByName("127.0.0.1")).use { "http://127.0.0.1:${it.localPort}/gone" }
        // copy swaps in a completion beacon aimed at the closed port and keeps the event's other
        // fields.
        val unreachable = linearSent("/x").copy(beacon = LinearAdBeacon.Complete(BeaconUrl(deadUrl)))

        // The repository's base URL has no port and the beacons still reach the server, so each
        // request goes to the beacon's own URL.
        val results = flowOf(linearSent("/impression"), linearSent("/not-sent", dispatch = false), breakSent, unreachable)
            .dispatchSsaiBeacons(SsaiClientSideBeaconRepositoryImpl(ApiFactory("http://127.0.0.1/", "adtech-test")))
            .toList()

        // There are two requests, not three: the event with dispatch false is never fired, and the
        // closed port never reaches the server.
        assertEquals(2, server.requestCount)
        assertEquals("/impression", server.takeRequest().path)
        assertEquals("/slot", server.takeRequest().path)
        // There are three outcomes for four inputs, because the undispatched event produces none.
        assertEquals(3, results.size)
        val acknowledged = results[0] as SsaiBeaconResponded.LinearAdBeaconAcknowledged
        assertEquals(LongValueWrapper(1_000), acknowledged.playhead)
        // The break-level beacon's 500 comes back as a rejection that carries the code.
        assertEquals(500, (results[1] as SsaiBeaconResponded.BeaconRejected).beaconResult.responseCode)
        val failed = results[2] as BeaconFailedToDispatch
        // A transport failure still reports which beacon it was.
        assertTrue(failed.beacon is LinearAdBeacon.Complete)
    }
}
