/*
 * Checks that the pause-ads beacon emitter fires each beacon as an HTTP request to a local
 * MockWebServer and turns the status code into a result. Responses are queued in order, so the
 * first beacon gets 204 and the second 503. The server's recorded paths then show that each
 * beacon's URL was requested as given.
 */
package com.veltavo.adtech.sdk.pauseads.beacons

import com.veltavo.adtech.common.BeaconUrl
import com.veltavo.adtech.common.network.ApiFactory
import com.veltavo.adtech.sdk.pauseads.domain.PauseAdBeacon
import com.veltavo.adtech.sdk.pauseads.domain.interactor.PauseAdsBeaconEmitter
import java.net.InetAddress
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

class PauseAdsBeaconEmitterImplTest {
    private val server = MockWebServer()

    @Before
    fun setUp() {
        // Binds the server to the loopback address on a free port the system picks.
        server.start(InetAddress.getByName("127.0.0.1"), 0)
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    @Test
    fun `a 2xx answer acknowledges the beacon, any other code rejects it`() = runBlocking {
        val emitter = PauseAdsBeaconEmitterImpl(ApiFactory(baseUrl = server.url("/").toString(), userAgent = "adtech-test"))
        server.enqueue(MockResponse().setResponseCode(204))
        server.enqueue(MockResponse().setResponseCode(503))

        val impression = emitter.emitBeacon(PauseAdBeacon.Ad.Impression(BeaconUrl(server.url("/pause/imp").toString())))
        // A slot beacon goes through the same emitter as an ad impression and takes the next
        // queued answer.
        val slot = emitter.emitBeacon(PauseAdBeacon.Slot.SlotComplete(BeaconUrl(server.url("/pause/slot").toString())))

        // A 204, with no body, still counts as acknowledged and carries its code.
        assertEquals(PauseAdsBeaconEmitter.BeaconResult.Acknowledged(204), impression)
        assertEquals(PauseAdsBeaconEmitter.BeaconResult.Rejected(503), slot)
        assertEquals("/pause/imp", server.takeRequest().path)
        assertEquals("/pause/slot", server.takeRequest().path)
    }
}
