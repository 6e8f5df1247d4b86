/*
 * Checks how the client-side SSAI beacon repository fires a beacon and what BeaconResult it
 * returns. Each test starts a MockWebServer on loopback before it runs and shuts it down after. It
 * builds beacons from server.url, so their absolute URLs point at that server, and calls
 * sendBeacon inside runBlocking. A 200 comes back as a succeeding HttpResponse with its code and
 * body, a 404 as an HttpResponse that did not succeed, and a refused connection as a ClientError.
 */
package com.veltavo.adtech.sdk.ssaibeaconing.repository

import com.veltavo.adtech.common.BeaconUrl
import com.veltavo.adtech.common.network.ApiFactory
import com.veltavo.adtech.sdk.ssaibeaconing.domain.LinearAdBeacon
import java.net.InetAddress
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

class SsaiClientSideBeaconRepositoryImplTest {
    private val server = MockWebServer()
    private lateinit var repository: SsaiClientSideBeaconRepositoryImpl

    @Before
    fun setUp() {
        // Port 0 lets the system choose a free port, and server.url later reports the port it
        // chose.
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        // The base URL is another host: the beacon's absolute URL must win over it.
        repository = SsaiClientSideBeaconRepositoryImpl(ApiFactory(baseUrl = "http://127.0.0.1:9/", userAgent = "adtech-test"))
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    @Test
    fun `fires the beacon URL and reports the response`() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(200).setBody("ok"))
        val beacon = LinearAdBeacon.Impression(BeaconUrl(server.url("/imp?ad=7").toString()))

        val result = repository.sendBeacon(beacon)

        // sendBeacon has already returned, so the request is recorded and takeRequest does not
        // have to wait.
        val request = server.takeRequest()
        assertEquals("/imp?ad=7", request.path)
        assertEquals("adtech-test", request.getHeader("User-Agent"))
        assertEquals(SsaiClientSideBeaconRepository.BeaconResult.HttpResponse(true, 200, "ok"), result)
    }

    @Test
    fun `an error status is a response that did not succeed, a dead host a client error`() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(404))
        val notFound = repository.sendBeacon(LinearAdBeacon.Complete(BeaconUrl(server.url("/complete").toString())))
        // The cast makes the test fail if a 404 is reported as anything other than an
        // HttpResponse.
        assertEquals(404, (notFound as SsaiClientSideBeaconRepository.BeaconResult.HttpResponse).responseCode)
        assertFalse(notFound.succeeded)

        val deadUrl = server.url("/gone").toString()
        // The URL is taken first and the server then stopped, so that address refuses connections
        // and the repository must report a ClientError rather than a response.
        server.shutdown()
        val failed = repository.sendBeacon(LinearAdBeacon.Complete(BeaconUrl(deadUrl)))
        assertTrue(failed is SsaiClientSideBeaconRepository.BeaconResult.ClientError)
        assertFalse(failed.succeeded)
    }
}
